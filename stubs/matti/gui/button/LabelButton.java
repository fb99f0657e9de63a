package matti.gui.button;

import java.awt.Color;
import java.awt.Container;

/** Stand-in for the matti GUI library: a Button with a coloured face and label. */
public class LabelButton extends Button {
    public LabelButton(Container parent, String label) {
        super(parent, label);
    }

    public void setFaceColor(Color c) {
        setBackground(c);
    }

    public void setLabelColor(Color c) {
        setForeground(c);
    }
}
