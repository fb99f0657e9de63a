package nlvm.turtlegeometry;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.KeyEvent;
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
        if (EventQueue.isDispatchThread()) {
            r.run();
            return;
        }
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

    void step() {
        click(applet.buttons[3]);
    }

    /** Forward, then the box's button for 2 to 5 units. */
    void forward(int units) {
        click(applet.buttons[4]);
        choose(applet.messageBoxes[0], units - 1, 95, 40);
    }

    void right(int degrees) {
        click(applet.buttons[5]);
        choose(applet.messageBoxes[1], degrees / 15, 85, 35);
    }

    void left(int degrees) {
        click(applet.buttons[6]);
        choose(applet.messageBoxes[2], degrees / 15, 85, 35);
    }

    /** Color, then swatch 1 to 6: red, yellow, green, blue, purple, black. */
    void color(int swatch) {
        click(applet.buttons[12]);
        choose(applet.messageBoxes[4], swatch, 85, 40);
    }

    /** The k-th button, from 1, of a box's two-column grid whose rows start at top, step apart. */
    private void choose(Component box, int k, int top, int step) {
        clickAt(box, (k % 2 == 1 ? 15 : 60) + 10, top + (k - 1) / 2 * step + 10);
    }

    /** Play, with the play timer held still so that the test ticks it. */
    void play() {
        on(() -> {
            click(applet.buttons[0]);
            applet.playTimer.stop();
        });
    }

    void tick() {
        on(() -> applet.onTimerTick(applet.playTimer));
    }

    void playToEnd() {
        play();
        on(() -> {
            while (applet.commandQueue.locked)
                tick();
        });
    }

    /** A key typed on the keyboard, which hands it to the applet. */
    void type(char c) {
        key(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c);
    }

    /** A key such as an arrow, which types no character. */
    void press(int keyCode) {
        key(KeyEvent.KEY_PRESSED, keyCode, KeyEvent.CHAR_UNDEFINED);
    }

    private void key(int id, int keyCode, char c) {
        on(() -> applet.dispatchEvent(new KeyEvent(applet, id, System.currentTimeMillis(), 0, keyCode, c)));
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
