package nlvm.turtlegeometry.buttons;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class LeftTurnButton extends MButton
{
    MColor arrowColor;
    
    /**
     * Both Circle shapes share the centre (20,18) with sizes 15 and 10; the second is drawn in MColor.BACKGROUND,
     * the value passed to setBackground in the constructor, after the first, so the order must stay.
     */
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? arrowColor : MColor.INACTIVE  );
        Circle s = new Circle( new Point(20+offset,18+offset), 15   );
        g.fillCircle( s );
        g.setColor( MColor.BACKGROUND );
        s = new Circle( new Point(20+offset,18+offset), 10  );
        g.fillCircle( s );
        g.fillBox(20+offset, 18+offset, 15, 15);
        g.setColor( isActive() ? arrowColor : MColor.INACTIVE );
        g.fillPolygon( new int[] {20+offset,28+offset,20+offset},
                    new int[] {21+offset,29+offset,37+offset}, 3  );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public LeftTurnButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        setBounds(ix,iy,iwidth,iheight);
        arrowColor = new MColor( 0, 50,  155 );
        setBackground( MColor.BACKGROUND );
    }
}
