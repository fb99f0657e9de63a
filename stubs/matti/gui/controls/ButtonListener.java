package matti.gui.controls;

/** Stand-in for the matti GUI library: hears a button go down and come up again. */
public interface ButtonListener {
    void buttonPressed(ButtonBase b);

    void buttonReleased(ButtonBase b);
}
