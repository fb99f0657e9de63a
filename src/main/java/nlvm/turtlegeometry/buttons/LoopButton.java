/*
 * Paints a ring by filling a circle in loopColor, or INACTIVE when not active, then covering its
 * middle with the background colour, shifting everything one pixel while the mouse is down.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class LoopButton extends MButton
{
    MColor loopColor;

    /**
     * Sizes 15 and 9 share the centre (20,20); the inner one is drawn in MColor.BACKGROUND after the outer, so
     * the order must stay.
     */
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? loopColor : MColor.INACTIVE  );
        Circle s = new Circle( new Point( 20+offset, 20+offset ), 15   );
        g.fillCircle( s );
        g.setColor( MColor.BACKGROUND );
        s = new Circle( new Point(20+offset,20+offset), 9  );
        g.fillCircle( s );
        g.setColor( isActive() ? loopColor : MColor.INACTIVE );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public LoopButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
        super( a );
        setBounds( ix,iy,iwidth,iheight );
        // Same green (38,125,75) as LoopStartButton's startColor; this ring's sizes differ by 6,
        // against 4 for the loop start and end rings, so it reads thicker.
        loopColor = new MColor( 38, 125,  75 );
        setBackground( MColor.BACKGROUND );
    }
}
