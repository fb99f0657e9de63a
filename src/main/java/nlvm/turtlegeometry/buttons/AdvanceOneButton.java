/*
 * Paints a 3-pixel bar at x 10 with a triangle pointing at it from x 30 to x 15, in HIGHLIGHT or
 * INACTIVE, shifted one pixel right and down while the mouse is down.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class AdvanceOneButton extends MButton
{
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? MColor.HIGHLIGHT : MColor.INACTIVE );
        g.fillPolygon( new int[] {30+offset,15+offset,30+offset},
                    new int[] {10+offset,20+offset,30+offset}, 3 );
        g.fillRect( new Rectangle (10+offset, 10+offset, 3,20) );
        // Reset to raised on every paint before the press check, so releasing restores the raised
        // look at the next redraw.
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public AdvanceOneButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        setBounds(ix,iy,iwidth,iheight);
        setBackground( MColor.BACKGROUND );
    }
}
