package nlvm.turtlegeometry.buttons;

import matti.d.h;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

public class LoopButton extends j
{
    i loopColor;

    /**
     * Sizes 15 and 9 share the centre (20,20); the inner one is drawn in i.bm after the outer, so
     * the order must stay.
     */
    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        g.bj( qI() ? loopColor : i.F  );
        h s = new h( new matti.d.k( 20+offset, 20+offset ), 15   );
        g.if_( s );
        g.bj( i.bm );
        s = new h( new matti.d.k(20+offset,20+offset), 9  );
        g.if_( s );
        g.bj( qI() ? loopColor : i.F );
        null_( true );
        if ( iI() ) null_( false );
    }

    public LoopButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
        super( a );
        a( ix,iy,iwidth,iheight );
        loopColor = new i( 38, 125,  75 );
        if_( i.bm );
    }
}
