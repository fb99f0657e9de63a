package matti.gui.controls;

import java.awt.Container;
import java.awt.Point;

import matti.gui.MComponent;

/**
 * Stand-in for the matti GUI library: a button with a label. It goes down under the mouse and
 * tells its listeners on the way down and up, only while it is active and shown.
 */
public class ButtonBase extends MComponent {
    protected final String label;
    protected boolean mouseDown;
    private boolean active = true;

    public ButtonBase(Container parent, String label) {
        super(parent);
        this.label = label;
    }

    public void setActive(boolean active) {
        this.active = active;
        repaint();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isMouseDown() {
        return mouseDown;
    }

    public void mousePressed(Point p) {
        if (active && isShowing()) {
            mouseDown = true;
            repaint();
            fire(true);
        }
    }

    public void mouseReleased(Point p) {
        if (mouseDown) {
            mouseDown = false;
            repaint();
            if (active && isShowing())
                fire(false);
        }
    }

    /** Tells the listeners that the button went down, or came up. */
    protected void fire(boolean down) {
    }
}
