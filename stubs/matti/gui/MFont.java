package matti.gui;

/** Stand-in for the matti GUI library: a font. */
public class MFont extends java.awt.Font {
    public MFont(String name, int style, int size) {
        super(name, style, size);
    }

    public MFont(int size) {
        this("Serif", PLAIN, size);
    }
}
