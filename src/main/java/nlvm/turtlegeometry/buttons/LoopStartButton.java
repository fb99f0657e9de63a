/*
 * Paints a green ring with the same geometry as LoopEndButton: the outer circle takes startColor
 * when active and INACTIVE otherwise, and the centre is covered in the background colour. It moves
 * one pixel right and down and is unraised while the mouse is down.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class LoopStartButton extends MButton
{
    MColor startColor;
    
    /**
     * Sizes 14 and 10 share the centre (20,20); the inner one in MColor.BACKGROUND must come second. startColor
     * matches LoopButton's loopColor.
     */
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? startColor : MColor.INACTIVE  );
        Circle s = new Circle( new Point(20+offset,20+offset), 14  );
        g.fillCircle( s );
        g.setColor( MColor.BACKGROUND );
        s = new Circle( new Point(20+offset,20+offset), 10  );
        g.fillCircle( s );
        g.setColor( isActive() ? startColor : MColor.INACTIVE );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public LoopStartButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        setBounds( ix,iy,iwidth,iheight );
        // No setBorderColor call here, so the border keeps whatever MButton sets by default.
        startColor = new MColor( 38, 125, 75 );
        setBackground( MColor.BACKGROUND );
    }
}
