/*
 * Paints a red ring icon: the outer circle takes endColor when active and INACTIVE otherwise, and
 * the centre is covered in the background colour to leave only the band. While the mouse is down
 * every shape moves one pixel right and down and the button is unraised.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class LoopEndButton extends MButton
{
    MColor endColor;

    /**
     * Sizes 14 and 10 share the centre (20,20); the inner one in MColor.BACKGROUND must come second. endColor
     * matches ColorButton's darkRed.
     */
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? endColor : MColor.INACTIVE  );
        Circle s = new Circle( new Point(20+offset,20+offset), 14  );
        g.fillCircle( s );
        g.setColor( MColor.BACKGROUND );
        s = new Circle( new Point(20+offset,20+offset), 10 );
        g.fillCircle( s );
        g.setColor( isActive() ? endColor : MColor.INACTIVE );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public LoopEndButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
        super( a );
        setBounds(ix,iy,iwidth,iheight);
        setBorderColor( MColor.BACKGROUND );
        setBackground( MColor.BACKGROUND );
        // Unlike LoopStartButton, this constructor also sets the border colour to the background.
        endColor = new MColor( 176, 32,   32 );
    }
}
