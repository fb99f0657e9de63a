package matti.gui.controls;

import java.awt.Color;
import java.awt.Container;

/** Stand-in for the matti GUI library: a push button whose subclass draws its face. */
public class MButton extends PushButton {
    public MButton(Container parent) {
        super(parent, "");
    }

    public void setRaised(boolean raised) {
        this.raised = raised;
    }

    public void setBorderColor(Color c) {
        borderColor = c;
    }
}
