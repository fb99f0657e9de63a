/*
 * Paints a pause symbol of two 6-by-20 bars starting at y 10, in HIGHLIGHT when active and
 * INACTIVE otherwise.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class PauseButton extends MButton
{
    /**
     * Two identical bars at x=11 and x=25, both moved by offset when isMouseDown() is true.
     */
    public void draw( MGraphics g )
    {
        g.setColor( isActive() ? MColor.HIGHLIGHT : MColor.INACTIVE  );
        int offset = isMouseDown() ? 1 : 0;
        g.fillRect( new Rectangle( 11+offset,10+offset,6,20  ) );
        g.fillRect( new Rectangle( 25+offset,10+offset,6,20  ) );
        // Set back to raised on every paint before the press check, so releasing the mouse
        // restores the raised look at the next redraw.
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public PauseButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super( a );
        setBounds( ix, iy, iwidth, iheight );
        setBackground( MColor.BACKGROUND );
    }
}
