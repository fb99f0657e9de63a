package matti.gui;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;

/**
 * Stand-in for the matti GUI library: a lightweight component that paints itself through draw and
 * hands its mouse input to plain hooks. It adds itself to the parent it is made with, on top of
 * the components already there. Keys come through the applet (MApplet) to the component last
 * clicked that can gain focus.
 */
public class MComponent extends Container {
    public MComponent(Container parent) {
        setFocusable(false);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
        parent.add(this, 0);
    }

    public void place(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }

    public void redraw() {
        repaint();
    }

    public void setShown(boolean shown) {
        setVisible(shown);
    }

    public void setBackgroundColor(Color c) {
        setBackground(c);
    }

    public void draw(MGraphics g) {
    }

    public void mousePressed(Point p) {
    }

    public void mouseReleased(Point p) {
    }

    public void mouseMoved(Point p) {
    }

    public void mouseExited(Point p) {
    }

    public boolean canGainFocus() {
        return false;
    }

    public void gainFocus() {
    }

    public void loseFocus() {
    }

    public void processKeyEvent(MKeyEvent e) {
    }

    public void paint(Graphics g) {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        draw(new MGraphics(g, this));
        super.paint(g);
    }

    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            if (canGainFocus())
                for (Container c = getParent(); c != null; c = c.getParent())
                    if (c instanceof MApplet)
                        ((MApplet) c).focusOn(this);
            mousePressed(e.getPoint());
        } else if (e.getID() == MouseEvent.MOUSE_RELEASED) {
            mouseReleased(e.getPoint());
        } else if (e.getID() == MouseEvent.MOUSE_EXITED) {
            mouseExited(e.getPoint());
        }
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_MOVED)
            mouseMoved(e.getPoint());
        super.processMouseMotionEvent(e);
    }
}
