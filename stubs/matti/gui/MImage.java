package matti.gui;

/** Stand-in for the matti GUI library: an image loaded for drawing. */
public class MImage {
    final java.awt.Image image;

    MImage(java.awt.Image image) {
        this.image = image;
    }
}
