/*
 * Paints one triangle with its tip at (5,25) and its back edge at x 16 from y 15 to 35, in
 * HIGHLIGHT when active and INACTIVE otherwise, moved one pixel and unraised while pressed.
 */
package nlvm.turtlegeometry.buttons;

import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class LeftScrollButton extends MButton
{
    public void draw( MGraphics g )
    {
        g.setColor( isActive() ? MColor.HIGHLIGHT : MColor.INACTIVE );
        int offset = isMouseDown() ? 1 : 0;
        g.fillPolygon( new int[] {5+offset,16+offset,16+offset},
                    new int[] {25+offset,15+offset,35+offset},3 );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public LeftScrollButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super( a );
        setBounds(ix, iy, iwidth, iheight);
        setBackground( MColor.BACKGROUND );
    }
}
