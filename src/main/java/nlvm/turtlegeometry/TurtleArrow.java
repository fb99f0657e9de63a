/*
 * Draws a turtle-geometry arrow on a TurtleCanvas as a filled band running from origin along
 * unitDirection for length, with round caps at both ends and a black dot at origin. Points stay in
 * the canvas's own coordinates and are converted with canvas.toScreen only when the polygon is
 * built. The angle-and-length constructor gets its direction through unitVector, while the
 * end-point constructor derives angle, length and direction from the two points.
 */
package nlvm.turtlegeometry;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MColor;
import matti.gui.MGraphics;

public class TurtleArrow
{

    Point unitDirection; // unit vector in
    // direction of arrow
    double length;        // length
    /**
     * Radians, read by neither method here; the first constructor stores the caller's value before
     * wrapping, the second stores it wrapped into 0 to 2π.
     */
    double angle;
    Point origin;       // start-point of arrow
    TurtleCanvas canvas;
    MColor color;

    public void draw( MGraphics g )
    {
        // arrows in the background colour are not drawn
        if ( color.getRed() == 240  &&
                color.getGreen() == 240  &&
                color.getBlue() == 240 ) return;

        // This is the band's full width, so each long side sits 0.15 off the centre line, and each
        // end circle gets radius 3 × 0.3 / 2 = 0.45.
        double head_width = .3;

        // lower barb
        Point lower_arm_direction = unitDirection.rotate( 4.71238898038469 );// 270 degrees

        // Rotations of 270 and 90 degrees point to opposite sides, so lower_at and upper_at flank
        // origin, and each *_end point is its flank shifted by length.
        Point lower_at = origin.plus( lower_arm_direction.times( head_width/2 ) );
        Point lower_end = lower_at.plus( unitDirection.times( length ) );

        // upper barb
        Point upper_arm_direction = unitDirection.rotate( Math.PI/2 ); // 90 degrees

        Point upper_at = origin.plus( upper_arm_direction.times( head_width/2 ) );
        Point upper_end = upper_at.plus( unitDirection.times( length ) );

        int xpoints[] = new int[4];
        int ypoints[] = new int[4];
        
        // Vertices run lower_at, lower_end, upper_end, upper_at around the band; swapping the
        // middle pair would give a crossed bow-tie polygon.
        java.awt.Point first_arrow_vertex = canvas.toScreen( lower_at );
        java.awt.Point second_arrow_vertex = canvas.toScreen( lower_end );
        java.awt.Point third_arrow_vertex = canvas.toScreen( upper_end );
        java.awt.Point fourth_arrow_vertex = canvas.toScreen( upper_at );

        xpoints[0] = first_arrow_vertex.x;
        xpoints[1] = second_arrow_vertex.x;
        xpoints[2] = third_arrow_vertex.x;
        xpoints[3] = fourth_arrow_vertex.x;

        ypoints[0] = first_arrow_vertex.y;
        ypoints[1] = second_arrow_vertex.y;
        ypoints[2] = third_arrow_vertex.y;
        ypoints[3] = fourth_arrow_vertex.y;

        g.setColor( color );
        g.fillPolygon( xpoints, ypoints, 4 );

        // draw the arrow's tail ...
        g.fillCircle( new Circle( origin, ( 3.0 * head_width / 2.0 ) ) );

        // ... and beak
        g.fillCircle( new Circle( origin.plus( unitDirection.times( length ) ), ( 3.0 * head_width / 2.0 ) ) );

        // Drawn last so the black dot, radius 0.175, stays visible on top of the tail circle of
        // radius 0.45.
        g.setColor( MColor.BLACK );
        Circle dark_point = new Circle( origin, .35 * .5 );
        g.fillCircle( dark_point );
    }

    public Point unitVector( double angle )
    {
        while ( angle >= 2 * Math.PI ) angle -= 2 * Math.PI;
        while ( angle < 0 ) angle += 2 * Math.PI;
        // Truncating to whole degrees snaps angles near an axis, so 0.01 rad gives degrees 0 and
        // returns exactly (1,0), while 1.5 rad gives 85 and returns (cos 1.5, sin 1.5); each
        // quadrant branch reduces by reflection to the plain cosine and sine.
        int degrees = (int) ( angle * 180 / Math.PI );
        if ( degrees == 0 )
            return new Point( 1, 0 );
        else if ( degrees > 0 && degrees < 90 )
            return new Point( Math.cos( angle ),  Math.sin ( angle ) );
        else if ( degrees == 90 )
            return new Point( 0, 1 );
        else if ( degrees > 90 && degrees < 180 )
            return new Point( -1 * Math.cos( Math.PI - angle ),  Math.sin ( Math.PI - angle ) );
        else if ( degrees == 180 )
            return new Point( -1, 0 );
        else if ( degrees > 180 && degrees < 270 )
            return new Point( -1 * Math.cos( angle - Math.PI ),  -1 * Math.sin ( angle - Math.PI ) );
        else if ( degrees == 270 )
            return new Point( 0, -1 );
        else if ( angle > Math.PI && angle < 2 * Math.PI )
            return new Point( Math.cos(2*Math.PI-angle), -1 * Math.sin( 2 * Math.PI - angle) );
        else
            return new Point( 0,0 );
    }

    public TurtleArrow( TurtleCanvas c, Point origin_, double length_, double angle_ )
    {
        canvas = c;
        angle = angle_;
        while ( angle_ > 2 * Math.PI ) angle_ -= 2 * Math.PI;
        while ( angle_ < 0 ) angle_ += 2 * Math.PI;
        origin = origin_;
        length = length_;
        unitDirection = new Point( unitVector( angle_ ) );
        color = new MColor(64,46,150);
    }

    public TurtleArrow( TurtleCanvas c, Point origin_, Point endpoint, MColor color_ )
    {
        canvas = c;
        color = color_;
        // The reference vector works out to (1,0); because direction comes from unit() and not
        // unitVector, this constructor never snaps to an axis.
        angle = endpoint.minus( origin_ ).angle( new Point( origin_.x + 1, origin_.y ).minus( new Point( origin_.x, origin_.y ) ) );
        while ( angle > 2 * Math.PI ) angle -= 2 * Math.PI;
        while ( angle < 0 ) angle += 2 * Math.PI;
        origin = origin_;
        length = origin.distance( endpoint );
        unitDirection = endpoint.minus( origin_ ).unit();
    }
}
