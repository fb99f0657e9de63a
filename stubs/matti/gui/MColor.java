package matti.gui;

/** Stand-in for the matti GUI library: a colour, and the library's named colours. */
public class MColor extends java.awt.Color {
    public static final MColor BLACK = new MColor(0, 0, 0);
    public static final MColor WHITE = new MColor(255, 255, 255);
    public static final MColor YELLOW = new MColor(240, 200, 0);
    public static final MColor ACCENT = new MColor(230, 120, 0);
    /** Text, lines and the pen. */
    public static final MColor DEFAULT_FOREGROUND = BLACK;
    /** The applet's own background. */
    public static final MColor DEFAULT_BACKGROUND = new MColor(200, 200, 200);
    /** The face of buttons and command tiles. */
    public static final MColor BACKGROUND = WHITE;
    /** What an active control draws with, and the outline of a selected tile. */
    public static final MColor HIGHLIGHT = BLACK;
    /** What an inactive control draws with. */
    public static final MColor INACTIVE = new MColor(128, 128, 128);

    public MColor(int r, int g, int b) {
        super(r, g, b);
    }
}
