package matti.gui;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Toolkit;

/** Stand-in for the matti GUI library: a component to draw on, in a plain or sunken frame. */
public class MCanvas extends MComponent {
    private CanvasStyle style = CanvasStyle.PLAIN;

    public MCanvas(Container parent) {
        super(parent);
    }

    public void setStyle(CanvasStyle style) {
        this.style = style;
    }

    public void refresh() {
        repaint();
    }

    /** Loads the image resource of that name from the subclass's own package. */
    public MImage loadImage(String name) {
        return new MImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource(name)));
    }

    public void paint(Graphics g) {
        super.paint(g);
        if (style == CanvasStyle.SUNKEN) {
            g.setColor(getBackground());
            g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, false);
        }
    }
}
