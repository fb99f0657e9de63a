package nlvm.turtlegeometry.buttons;

import matti.d.h;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

public class LeftTurnButton extends j
{
    i arrowColor;
    
    /**
     * Both h shapes share the centre (20,18) with sizes 15 and 10; the second is drawn in i.bm,
     * the value passed to if_ in the constructor, after the first, so the order must stay.
     */
    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        g.bj( qI() ? arrowColor : i.F  );
        h s = new h( new matti.d.k(20+offset,18+offset), 15   );
        g.if_( s );
        g.bj( i.bm );
        s = new h( new matti.d.k(20+offset,18+offset), 10  );
        g.if_( s );
        g.e(20+offset, 18+offset, 15, 15);
        g.bj( qI() ? arrowColor : i.F );
        g.a( new int[] {20+offset,28+offset,20+offset},
                    new int[] {21+offset,29+offset,37+offset}, 3  );
        null_( true );
        if ( iI() ) null_( false );
    }

    public LeftTurnButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        a(ix,iy,iwidth,iheight);
        arrowColor = new i( 0, 50,  155 );
        if_( i.bm );
    }
}
