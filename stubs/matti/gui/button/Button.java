package matti.gui.button;

import java.awt.Container;

import matti.gui.controls.ButtonBase;
import matti.gui.controls.PushButton;

/** Stand-in for the matti GUI library: a push button that tells this package's listeners. */
public class Button extends PushButton {
    public Button(Container parent, String label) {
        super(parent, label);
    }

    public void addButtonListener(ButtonListener l) {
        addButtonListener(new matti.gui.controls.ButtonListener() {
            public void buttonPressed(ButtonBase b) {
                l.buttonPressed(Button.this);
            }

            public void buttonReleased(ButtonBase b) {
                l.buttonReleased(Button.this);
            }
        });
    }
}
