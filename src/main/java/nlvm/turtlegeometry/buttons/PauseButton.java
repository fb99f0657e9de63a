package nlvm.turtlegeometry.buttons;

import matti.d.g;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

public class PauseButton extends j
{
    /**
     * Two identical bars at x=11 and x=25, both moved by offset when iI() is true.
     */
    public void draw( k g )
    {
        g.bj( qI() ? i.do_ : i.F  );
        int offset = iI() ? 1 : 0;
        g.b( new g( 11+offset,10+offset,6,20  ) );
        g.b( new g( 25+offset,10+offset,6,20  ) );
        null_( true );
        if ( iI() ) null_( false );
    }

    public PauseButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super( a );
        a( ix, iy, iwidth, iheight );
        if_( i.bm );
    }
}
