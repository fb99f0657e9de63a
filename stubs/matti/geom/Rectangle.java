package matti.geom;

/** Stand-in for the matti GUI library: a rectangle that can be moved and hit-tested. */
public class Rectangle {
    public double x, y, width, height;

    public Rectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The rectangle between two opposite corners. */
    public Rectangle(Point a, Point b) {
        this(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x), Math.abs(a.y - b.y));
    }

    public java.awt.Point getPosition() {
        return new java.awt.Point((int) x, (int) y);
    }

    public void translate(double dx, double dy) {
        x += dx;
        y += dy;
    }

    public boolean contains(java.awt.Point p) {
        return p.x >= x && p.x < x + width && p.y >= y && p.y < y + height;
    }
}
