package nlvm.turtlegeometry;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

/** Starts the applet as its host does and works it with the mouse as a user would. */
class AppletDriver {
    final TurtleGeometryApplet applet = new TurtleGeometryApplet();
    private final Frame frame = new Frame();

    AppletDriver() {
        on(() -> {
            frame.add(applet);
            applet.init();
            frame.setSize(720, 600);
            frame.setVisible(true);
        });
    }

    /** Runs r on the AWT event thread, where the applet's timers tick too, and waits for it. */
    void on(Runnable r) {
        try {
            EventQueue.invokeAndWait(r);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    void close() {
        on(() -> {
            applet.cursorTimer.stop();
            frame.dispose();
        });
    }

    /** A click at the centre of c. */
    void click(Component c) {
        clickAt(c, c.getWidth() / 2, c.getHeight() / 2);
    }

    /** A click at (x, y) in c, delivered to whatever the user would hit there. */
    void clickAt(Component c, int x, int y) {
        mouse(c, x, y, MouseEvent.MOUSE_PRESSED);
        mouse(c, x, y, MouseEvent.MOUSE_RELEASED);
    }

    void mouse(Component c, int x, int y, int id) {
        on(() -> {
            Point p = SwingUtilities.convertPoint(c, x, y, applet);
            Component target = SwingUtilities.getDeepestComponentAt(applet, p.x, p.y);
            Point q = SwingUtilities.convertPoint(applet, p, target);
            target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), 0, q.x, q.y, 1, false,
                    MouseEvent.BUTTON1));
        });
    }

    /** What c shows on screen. */
    BufferedImage paint(Component c) {
        BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
        on(() -> c.paint(image.getGraphics()));
        return image;
    }

    /** Whether a background option shows the dot in its round mark, as the chosen one does. */
    boolean isChosen(Component option) {
        return paint(option).getRGB(8, option.getHeight() / 2) == Color.BLACK.getRGB();
    }
}
