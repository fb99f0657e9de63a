package nlvm.turtlegeometry.buttons;

import matti.d.g;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

/**
 * The triangle's tip at x=15 sits just right of the 3 px bar at x=10; every shape moves by offset.
 */
public class AdvanceOneButton extends j
{
    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        g.bj( qI() ? i.do_ : i.F );
        g.a( new int[] {30+offset,15+offset,30+offset},
                    new int[] {10+offset,20+offset,30+offset}, 3 );
        g.b( new g (10+offset, 10+offset, 3,20) );
        null_( true );
        if ( iI() ) null_( false );
    }

    public AdvanceOneButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        a(ix,iy,iwidth,iheight);
        if_( i.bm );
    }
}
