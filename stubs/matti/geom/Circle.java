package matti.geom;

/** Stand-in for the matti GUI library: a circle by its centre and radius. */
public class Circle {
    public final Point centre;
    public final double radius;

    public Circle(Point centre, double radius) {
        this.centre = centre;
        this.radius = radius;
    }
}
