package matti.gui;

import java.awt.Container;

import matti.geom.Point;

/**
 * Stand-in for the matti GUI library: a canvas drawn in world units. x runs from xMin at the left
 * edge to xMax at the right; y has the same scale and grows upwards from yMin at the bottom edge.
 */
public class MCoordinateCanvas extends MCanvas {
    private double xMin, xMax, yMin;

    public MCoordinateCanvas(Container parent) {
        super(parent);
    }

    public void setCoordinates(double xMin, double xMax, double yMin) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
    }

    /** The pixel of the world point p. */
    public java.awt.Point toScreen(Point p) {
        double scale = getWidth() / (xMax - xMin);
        return new java.awt.Point((int) Math.round((p.x - xMin) * scale),
                (int) Math.round(getHeight() - (p.y - yMin) * scale));
    }
}
