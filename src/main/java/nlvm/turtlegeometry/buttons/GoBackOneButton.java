package nlvm.turtlegeometry.buttons;

import matti.d.g;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

/**
 * Mirror of AdvanceOneButton: the triangle's tip at x=25 sits just left of the bar at x=27; every
 * shape moves by offset.
 */
public class GoBackOneButton extends j
{
    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        g.bj( qI() ? i.do_ : i.F );
        g.a( new int[] {10+offset,25+offset,10+offset},
                    new int[] {10+offset,20+offset,30+offset}, 3 );
        g.b( new g( 27+offset, 10+offset, 3,20) );
        null_( true );
        if ( iI() ) null_( false );
    }

    public GoBackOneButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        a(ix,iy,iwidth,iheight);
        if_( i.bm );
    }
}
