package nlvm.turtlegeometry.buttons;

import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

/**
 * Tip at (5,25), base at x=16 from y=15 to 35; the whole shape moves by offset.
 */
public class LeftScrollButton extends j
{
    public void draw( k g )
    {
        g.bj( qI() ? i.do_ : i.F );
        int offset = iI() ? 1 : 0;
        g.a( new int[] {5+offset,16+offset,16+offset},
                    new int[] {25+offset,15+offset,35+offset},3 );
        null_( true );
        if ( iI() ) null_( false );
    }

    public LeftScrollButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super( a );
        a(ix, iy, iwidth, iheight);
        if_( i.bm );
    }
}
