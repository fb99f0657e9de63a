package matti.gui.controls;

import java.awt.Color;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import matti.gui.MColor;
import matti.gui.MGraphics;

/** Stand-in for the matti GUI library: a push button with a centred label and a 3D frame. */
public class PushButton extends ButtonBase {
    private final List<ButtonListener> listeners = new ArrayList<>();
    boolean raised = true;
    Color borderColor;

    public PushButton(Container parent, String label) {
        super(parent, label);
    }

    public void addButtonListener(ButtonListener l) {
        listeners.add(l);
    }

    public void setPressed(boolean pressed) {
        mouseDown = pressed;
        repaint();
    }

    protected void fire(boolean down) {
        for (ButtonListener l : listeners)
            if (down)
                l.buttonPressed(this);
            else
                l.buttonReleased(this);
    }

    public void draw(MGraphics g) {
        FontMetrics m = getFontMetrics(getFont());
        g.setFont(getFont());
        g.setColor(isActive() ? getForeground() : MColor.INACTIVE);
        g.drawString(label, (getWidth() - m.stringWidth(label)) / 2,
                (getHeight() + m.getAscent() - m.getDescent()) / 2);
    }

    /** The frame is a flat line in the border colour if one is set, else raised or lowered. */
    public void paint(Graphics g) {
        super.paint(g);
        if (borderColor != null) {
            g.setColor(borderColor);
            g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        } else {
            g.setColor(getBackground());
            g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, raised && !mouseDown);
        }
    }
}
