package matti.gui;

/**
 * Stand-in for the matti GUI library: a key typed. key is the character (127 Delete, '\b'
 * Backspace), or for the Left arrow its AWT 1.0 code, java.awt.Event.LEFT.
 */
public class MKeyEvent {
    public final char key;

    public MKeyEvent(char key) {
        this.key = key;
    }
}
