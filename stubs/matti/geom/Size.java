package matti.geom;

/** Stand-in for the matti GUI library: the width, in pixels, that a piece of text takes. */
public class Size {
    private final int width;

    public Size(int width) {
        this.width = width;
    }

    public int width() {
        return width;
    }
}
