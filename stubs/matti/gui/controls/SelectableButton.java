package matti.gui.controls;

import java.awt.Container;

import matti.geom.Size;

/** Stand-in for the matti GUI library: a button that is selected or not, with a mark before its label. */
public class SelectableButton extends ButtonBase {
    /** The width of the mark before the label. */
    protected static final int MARK = 18;
    protected boolean selected, selectable = true;

    public SelectableButton(Container parent, String label) {
        super(parent, label);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        repaint();
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /** The width that the mark and the label take together. */
    public Size getTextSize() {
        return new Size(MARK + getFontMetrics(getFont()).stringWidth(label));
    }
}
