package matti.gui;

/** Stand-in for the matti GUI library: something that draws itself. */
public interface Drawable {
    void draw(MGraphics g);

    boolean isVisible();

    void setVisible(boolean visible);
}
