/*
 * Paints two 5-by-6 blocks at x 5 and x 21 with a "+" between them and a triangle from x 26
 * pointing to x 35, all in stepColor or INACTIVE and shifted one pixel while pressed.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MFont;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class MultipleStepButton extends MButton
{
    MColor stepColor;
    
    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        g.setColor( isActive() ? stepColor : MColor.INACTIVE);
        g.fillPolygon( new int[] {26+offset,35+offset,26+offset},
                    new int[] {12+offset,20+offset,28+offset},3);
        g.fillRect( new Rectangle(5+offset,17+offset,5,6) );
        g.fillRect( new Rectangle(21+offset,17+offset,5,6) );
        // The "+" uses the colour chosen above, so it turns INACTIVE along with the blocks and
        // triangle.
        g.setFont( new MFont( "timesroman",1, 12 ));
        g.drawString( "+", 12+offset, 25+offset );
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public MultipleStepButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super( a );
        setBounds(ix,iy,iwidth,iheight);
        stepColor = new MColor( 119, 11, 151 );
        setBackground( MColor.BACKGROUND );
    }
}
