package nlvm.turtlegeometry.buttons;

import matti.d.g;
import matti.gui.MApplet;
import matti.gui.c.j;
import matti.gui.i;
import matti.gui.k;

public class ColorButton extends j
{
    i darkRed;
    i red = new i( 217, 43,  43 );
    i yellow = i.aW;
    i green = new i( 48, 156, 94 );
    i blue = new i( 0, 68, 210 );
    i purple = new i( 139, 13, 176 );
    i lightGrey = new i( 170, 170, 170 );
    i grey = new i( 160, 160, 156 );

    public void draw( k g )
    {
        int offset = iI() ? 1 : 0;
        // Five arcs start at 0, 2π/5, 4π/5, 6π/5 and 8π/5, each 2π/5 wide, together covering 2π;
        // when qI() is false they alternate i.F with two greys.
        g.bj( qI() ? darkRed : i.F  );
        g s = new g( 6, 6, 28, 28 );
        g.bj( qI() ? red : i.F );
        g.a(s,0,Math.PI*2/5);
        g.bj( qI() ? yellow : lightGrey );
        g.a(s,Math.PI*2/5,Math.PI*2/5);
        g.bj( qI() ? green : i.F );
        g.a(s,2*Math.PI*2/5,Math.PI*2/5);
        g.bj( qI() ? blue : lightGrey );
        g.a(s,3*Math.PI*2/5,Math.PI*2/5);
        g.bj( qI() ? purple : grey );
        g.a(s,4*Math.PI*2/5,Math.PI*2/5);
        null_( true );
        if ( iI() ) null_( false );
    }

    public ColorButton( MApplet a, int ix, int iy, int iwidth, int iheight )
    {
		super(a);
        a( ix,iy,iwidth,iheight );
        aK( i.bm );
        if_( i.bm );
        darkRed = new i( 176, 32,   32 );
    }
}
