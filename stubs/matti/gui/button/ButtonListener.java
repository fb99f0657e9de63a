package matti.gui.button;

/** Stand-in for the matti GUI library: hears a Button go down and come up again. */
public interface ButtonListener {
    void buttonPressed(Button b);

    void buttonReleased(Button b);
}
