/*
 * Paints a triangle from x 10 to its tip at x 25, pointing at a 3-pixel bar at x 27, in HIGHLIGHT
 * or INACTIVE. It mirrors AdvanceOneButton's icon, and the same one-pixel shift and unraised look
 * apply while the mouse is down.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class GoBackOneButton extends MButton
{
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? MColor.HIGHLIGHT : MColor.INACTIVE );
        g.fillPolygon( new int[] {10+offset,25+offset,10+offset},
                    new int[] {10+offset,20+offset,30+offset}, 3 );
        g.fillRect( new Rectangle( 27+offset, 10+offset, 3,20) );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public GoBackOneButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        setBounds(ix,iy,iwidth,iheight);
        setBackground( MColor.BACKGROUND );
    }
}
