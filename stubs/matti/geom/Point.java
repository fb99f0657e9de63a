package matti.geom;

/** Stand-in for the matti GUI library: a point, or a vector, with double coordinates. */
public class Point {
    public final double x, y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Point(Point p) {
        this(p.x, p.y);
    }

    public Point plus(Point p) {
        return new Point(x + p.x, y + p.y);
    }

    public Point minus(Point p) {
        return new Point(x - p.x, y - p.y);
    }

    public Point times(double factor) {
        return new Point(x * factor, y * factor);
    }

    /** This point moved by the vector d. */
    public Point offset(Point d) {
        return plus(d);
    }

    /** This vector turned counter-clockwise by the angle, in radians. */
    public Point rotate(double angle) {
        double cos = Math.cos(angle), sin = Math.sin(angle);
        return new Point(x * cos - y * sin, x * sin + y * cos);
    }

    /** The counter-clockwise angle, in radians, from the vector v to this one. */
    public double angle(Point v) {
        return Math.atan2(y, x) - Math.atan2(v.y, v.x);
    }

    public double distance(Point p) {
        return Math.hypot(x - p.x, y - p.y);
    }

    public Point unit() {
        double length = Math.hypot(x, y);
        return new Point(x / length, y / length);
    }
}
