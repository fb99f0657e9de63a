package nlvm.turtlegeometry.buttons;

import matti.d.g;
import matti.gui.MApplet;
import matti.gui.a;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

public class MultipleStepButton extends j
{
    i stepColor;
    
    /**
     * Two small blocks at x=5 and x=21 with a "+" at x=12 between them, then a triangle tipped at
     * x=35; the font is set on every draw.
     */
    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        g.bj( qI() ? stepColor : i.F);
        g.a( new int[] {26+offset,35+offset,26+offset},
                    new int[] {12+offset,20+offset,28+offset},3);
        g.b( new g(5+offset,17+offset,5,6) );
        g.b( new g(21+offset,17+offset,5,6) );
        g.case_( new a( "timesroman",1, 12 ));
        g.new_( "+", 12+offset, 25+offset );
        null_( true );
        if ( iI() ) null_( false );
    }

    public MultipleStepButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super( a );
        a(ix,iy,iwidth,iheight);
        stepColor = new i( 119, 11, 151 );
        if_( i.bm );
    }
}
