/*
 * Paints a colour wheel of five equal slices in the 28-pixel square at (6,6), moved one pixel
 * while pressed. When active the slices are red, yellow, green, blue and purple. When inactive the
 * slices use INACTIVE and the two greys, and the button's border and background both take
 * MColor.BACKGROUND.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class ColorButton extends MButton
{
    /**
     * Set in the constructor to (176,32,32), the same value LoopEndButton uses for endColor.
     */
    MColor darkRed;
    MColor red = new MColor( 217, 43,  43 );
    MColor yellow = MColor.YELLOW;
    MColor green = new MColor( 48, 156, 94 );
    MColor blue = new MColor( 0, 68, 210 );
    MColor purple = new MColor( 139, 13, 176 );
    MColor lightGrey = new MColor( 170, 170, 170 );
    /**
     * lightGrey at 170 fills the second and fourth slices and this slightly warmer grey fills the
     * fifth, while INACTIVE fills the first and third.
     */
    MColor grey = new MColor( 160, 160, 156 );

    public void draw( MGraphics g )
    {
        int offset = isMouseDown() ? 1 : 0;
        // Five arcs start at 0, 2π/5, 4π/5, 6π/5 and 8π/5, each 2π/5 wide, together covering 2π;
        // when isActive() is false they alternate MColor.INACTIVE with two greys.
        g.setColor( isActive() ? darkRed : MColor.INACTIVE  );
        // A 28-pixel square from (6,6) centres the wheel at (20,20), the centre the loop buttons
        // use for their rings, or at (21,21) while pressed.
        Rectangle s = new Rectangle( 6+offset, 6+offset, 28, 28 );
        g.setColor( isActive() ? red : MColor.INACTIVE );
        g.fillArc(s,0,Math.PI*2/5);
        g.setColor( isActive() ? yellow : lightGrey );
        g.fillArc(s,Math.PI*2/5,Math.PI*2/5);
        g.setColor( isActive() ? green : MColor.INACTIVE );
        g.fillArc(s,2*Math.PI*2/5,Math.PI*2/5);
        g.setColor( isActive() ? blue : lightGrey );
        g.fillArc(s,3*Math.PI*2/5,Math.PI*2/5);
        g.setColor( isActive() ? purple : grey );
        g.fillArc(s,4*Math.PI*2/5,Math.PI*2/5);
        setRaised( true );
        if ( isMouseDown() ) setRaised( false );
    }

    public ColorButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        setBounds( ix,iy,iwidth,iheight );
        setBorderColor( MColor.BACKGROUND );
        setBackground( MColor.BACKGROUND );
        darkRed = new MColor( 176, 32,   32 );
    }
}
