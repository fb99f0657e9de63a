package matti.drawing;

/** Stand-in for the matti GUI library: a shape with a position. */
public interface Figure {
    java.awt.Point getPosition();
}
