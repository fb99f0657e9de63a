package matti.gui.label;

import java.awt.Font;

import matti.gui.MColor;
import matti.gui.MGraphics;

/** Stand-in for the matti GUI library: a line of text that a Widget draws in a frame. */
public class TextLabel {
    private int x, y, height;
    private Font font;
    private String text = "";

    public void setFrame(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.height = height;
    }

    public void setLabelFont(Font font) {
        this.font = font;
    }

    public void setLabelText(String text) {
        this.text = text;
    }

    /** Draws the text from the frame's left edge, on a baseline near its bottom. */
    public void draw(MGraphics g) {
        g.setColor(MColor.BLACK);
        g.setFont(font);
        g.drawString(text, x + 4, y + height - 4);
    }
}
