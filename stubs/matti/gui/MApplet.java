package matti.gui;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import matti.timer.Timer;
import matti.timer.TimerListener;

/**
 * Stand-in for the matti GUI library: the applet that holds the components. init() calls the
 * subclass's initialize(), then has each Widget set itself up. The applet keeps the keyboard
 * focus itself and hands the keys typed to the component last clicked that can gain focus.
 */
public abstract class MApplet extends Applet {
    private MComponent focus;

    public MApplet() {
        setLayout(null);
        addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
                    deliver(e.getKeyChar());
            }

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_LEFT)
                    deliver((char) Event.LEFT);
            }
        });
    }

    protected abstract void initialize();

    public void init() {
        initialize();
        for (Component c : getComponents())
            if (c instanceof Widget)
                ((Widget) c).setupComponent();
    }

    public void setBackgroundColor(Color c) {
        setBackground(c);
    }

    public void addComponent(MComponent c) {
        add(c, 0);
    }

    /** A timer that calls the listener every ms milliseconds, on the AWT event thread. */
    public Timer startTimer(TimerListener listener, int ms) {
        return new Timer(listener, ms);
    }

    void focusOn(MComponent c) {
        if (focus != c) {
            if (focus != null)
                focus.loseFocus();
            focus = c;
            c.gainFocus();
        }
        requestFocusInWindow();
    }

    private void deliver(char key) {
        if (focus != null)
            focus.processKeyEvent(new MKeyEvent(key));
    }
}
