package nlvm.turtlegeometry.buttons;

import matti.d.h;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

public class LoopEndButton extends j
{
    i endColor;

    /**
     * Sizes 14 and 10 share the centre (20,20); the inner one in i.bm must come second. endColor
     * matches ColorButton's darkRed.
     */
    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        g.bj( qI() ? endColor : i.F  );
        h s = new h( new matti.d.k(20+offset,20+offset), 14  );
        g.if_( s );
        g.bj( i.bm );
        s = new h( new matti.d.k(20+offset,20+offset), 10 );
        g.if_( s );
        g.bj( qI() ? endColor : i.F );
        null_( true );
        if ( iI() ) null_( false );
    }

    public LoopEndButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
        super( a );
        a(ix,iy,iwidth,iheight);
        aK( i.bm );
        if_( i.bm );
        endColor = new i( 176, 32,   32 );
    }
}
