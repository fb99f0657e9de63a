package nlvm.turtlegeometry;

import matti.d.a;
import matti.d.f;
import matti.gui.i;
import matti.gui.k;
import matti.gui.m;

/**
 * Arrow on a TurtleCanvas from origin, length and unitDirection; the angle constructor always uses
 * colour (64,46,150), while the endpoint constructor takes the caller's.
 */
public class TurtleArrow
{

    f unitDirection; // unit vector in
    // direction of arrow
    double length;        // length
    double angle;
    f origin;       // start-point of arrow
    TurtleCanvas canvas;
    i color;

    /**
     * The early return needs all three values of color to equal 240, the same triple CommandStrip
     * uses for its own background.
     */
    public void draw( k g )
    {
        // arrows in the background colour are not drawn
        if ( color.for_() == 240  &&
                color.do_() == 240  &&
                color.if_() == 240 ) return;

        // Each barb is offset by head_width/2 = 0.15, and both end marks use 3 * head_width / 2 =
        // 0.45.
        double head_width = .3;

        // lower barb
        f lower_arm_direction = unitDirection.ar( 4.71238898038469 );// 270 degrees

        f while_at = origin.bs( lower_arm_direction.au( head_width/2 ) );
        f while_end = while_at.bs( unitDirection.au( length ) );

        // upper barb
        f upper_arm_direction = unitDirection.ar( Math.PI/2 ); // 90 degrees

        f whyle_at = origin.bs( upper_arm_direction.au( head_width/2 ) );
        f whyle_end = whyle_at.bs( unitDirection.au( length ) );

        // The corners run lower start, lower end, upper end, upper start, which walks round the
        // outline; swapping the two ends makes the edges cross.
        int xpoints[] = new int[4];
        int ypoints[] = new int[4];
        
        matti.d.k first_arrow_vertex = ( (m)canvas).try_( while_at );
        matti.d.k second_arrow_vertex = ( (m)canvas).try_( while_end );
        matti.d.k third_arrow_vertex = ( (m)canvas).try_( whyle_end );
        matti.d.k fourth_arrow_vertex = ( (m)canvas).try_( whyle_at );

        xpoints[0] = first_arrow_vertex.a91;
        xpoints[1] = second_arrow_vertex.a91;
        xpoints[2] = third_arrow_vertex.a91;
        xpoints[3] = fourth_arrow_vertex.a91;

        ypoints[0] = first_arrow_vertex.a90;
        ypoints[1] = second_arrow_vertex.a90;
        ypoints[2] = third_arrow_vertex.a90;
        ypoints[3] = fourth_arrow_vertex.a90;

        g.bj( color );
        g.a( xpoints, ypoints, 4 );

        // draw the arrow's tail ...
        g.a( new a( origin, ( 3.0 * head_width / 2.0 ) ) );

        // ... and beak
        g.a( new a( origin.bs( unitDirection.au( length ) ), ( 3.0 * head_width / 2.0 ) ) );

        g.bj( i.bn );
        a dark_point = new a( origin, .35 * .5 );
    }

    public f unitVector( double angle )
    {
        while ( angle >= 2 * Math.PI ) angle -= 2 * Math.PI;
        while ( angle < 0 ) angle += 2 * Math.PI;
        // degrees is truncated, so any angle from 90° up to just under 91° returns exactly (0,1);
        // the same holds at 0°, 180° and 270°.
        int degrees = (int) ( angle * 180 / Math.PI );
        if ( degrees == 0 )
            return new f( 1, 0 );
        else if ( degrees > 0 && degrees < 90 )
            return new f( Math.cos( angle ),  Math.sin ( angle ) );
        else if ( degrees == 90 )
            return new f( 0, 1 );
        else if ( degrees > 90 && degrees < 180 )
            return new f( -1 * Math.cos( Math.PI - angle ),  Math.sin ( Math.PI - angle ) );
        else if ( degrees == 180 )
            return new f( -1, 0 );
        else if ( degrees > 180 && degrees < 270 )
            return new f( -1 * Math.cos( angle - Math.PI ),  -1 * Math.sin ( angle - Math.PI ) );
        else if ( degrees == 270 )
            return new f( 0, -1 );
        else if ( angle > Math.PI && angle < 2 * Math.PI )
            return new f( Math.cos(2*Math.PI-angle), -1 * Math.sin( 2 * Math.PI - angle) );
        else
            return new f( 0,0 );
    }

    public TurtleArrow( TurtleCanvas c, f origin_, double length_, double angle_ )
    {
        canvas = c;
        // The field keeps angle_ exactly as passed; only the local copy below is reduced.
        angle = angle_;
        while ( angle_ > 2 * Math.PI ) angle_ -= 2 * Math.PI;
        while ( angle_ < 0 ) angle_ += 2 * Math.PI;
        origin = origin_;
        length = length_;
        // The loops use >, so exactly 2π survives; unitVector then reduces it to 0.
        unitDirection = new f( unitVector( angle_ ) );
        color = new i(64,46,150);
    }

    /**
     * length and unitDirection both come from endpoint relative to origin_, so moving either point
     * changes both.
     */
    public TurtleArrow( TurtleCanvas c, f origin_, f endpoint, i color_ )
    {
        canvas = c;
        color = color_;
        angle = endpoint.bq( origin_ ).bo( new f( origin_.a9U + 1, origin_.a9T ).bq( new f( origin_.a9U, origin_.a9T ) ) );
        while ( angle > 2 * Math.PI ) angle -= 2 * Math.PI;
        while ( angle < 0 ) angle += 2 * Math.PI;
        origin = origin_;
        length = origin.br( endpoint );
        unitDirection = endpoint.bq( origin_ ).Gz();
    }
}
