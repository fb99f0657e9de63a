package matti.gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import matti.geom.Circle;
import matti.geom.Point;
import matti.geom.Rectangle;

/**
 * Stand-in for the matti GUI library: drawing on a component. Raw ints are pixels; a Point, Circle
 * or Rectangle is in the component's own units, which are world units in an MCoordinateCanvas and
 * pixels elsewhere.
 */
public class MGraphics {
    private final Graphics2D g;
    private final MComponent component;

    public MGraphics(Graphics g, MComponent component) {
        this.g = (Graphics2D) g;
        this.component = component;
    }

    public void setColor(Color c) {
        g.setColor(c);
    }

    public void setFont(Font font) {
        g.setFont(font);
    }

    public void drawString(String s, int x, int y) {
        g.drawString(s, x, y);
    }

    public void drawString(String s, Point p) {
        java.awt.Point q = pixel(p);
        g.drawString(s, q.x, q.y);
    }

    public void fillPolygon(int[] xs, int[] ys, int n) {
        g.fillPolygon(xs, ys, n);
    }

    public void fillBox(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    public void fillRect(Rectangle r) {
        java.awt.Rectangle p = pixels(r);
        g.fillRect(p.x, p.y, p.width, p.height);
    }

    public void fillRectangle(Rectangle r) {
        fillRect(r);
    }

    public void drawRect(Rectangle r) {
        java.awt.Rectangle p = pixels(r);
        g.drawRect(p.x, p.y, p.width - 1, p.height - 1);
    }

    public void fillCircle(Circle c) {
        java.awt.Rectangle p = pixels(c);
        g.fillOval(p.x, p.y, p.width, p.height);
    }

    public void drawCircle(Circle c) {
        java.awt.Rectangle p = pixels(c);
        g.drawOval(p.x, p.y, p.width, p.height);
    }

    /** Fills the pie slice of the oval in r from start through extent, in radians counter-clockwise. */
    public void fillArc(Rectangle r, double start, double extent) {
        java.awt.Rectangle p = pixels(r);
        g.fillArc(p.x, p.y, p.width, p.height, (int) Math.round(Math.toDegrees(start)),
                (int) Math.round(Math.toDegrees(extent)));
    }

    public void drawLine(Point a, Point b) {
        drawThickLine(a, b, 1);
    }

    /** A line width pixels wide. */
    public void drawThickLine(Point a, Point b, int width) {
        Stroke stroke = g.getStroke();
        g.setStroke(new BasicStroke(width));
        java.awt.Point p = pixel(a), q = pixel(b);
        g.drawLine(p.x, p.y, q.x, q.y);
        g.setStroke(stroke);
    }

    /** Draws the image with its top left corner at p. */
    public void drawImage(MImage image, Point p) {
        java.awt.Point q = pixel(p);
        g.drawImage(image.image, q.x, q.y, component);
    }

    private java.awt.Point pixel(Point p) {
        if (component instanceof MCoordinateCanvas)
            return ((MCoordinateCanvas) component).toScreen(p);
        return new java.awt.Point((int) Math.round(p.x), (int) Math.round(p.y));
    }

    private java.awt.Rectangle pixels(Rectangle r) {
        java.awt.Point a = pixel(new Point(r.x, r.y)), b = pixel(new Point(r.x + r.width, r.y + r.height));
        return new java.awt.Rectangle(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.abs(a.x - b.x),
                Math.abs(a.y - b.y));
    }

    private java.awt.Rectangle pixels(Circle c) {
        Point corner = new Point(c.radius, c.radius);
        return pixels(new Rectangle(c.centre.minus(corner), c.centre.plus(corner)));
    }
}
