package matti.gui;

/** Stand-in for the matti GUI library: the frame a canvas draws round itself. */
public enum CanvasStyle {
    PLAIN, SUNKEN
}
