package matti.gui.controls;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MColor;
import matti.gui.MGraphics;

/**
 * Stand-in for the matti GUI library: a round option mark and its label. A click while it is
 * selectable tells its listeners, which choose what stays selected.
 */
public class RadioButton extends SelectableButton {
    private final List<RadioButtonListener> listeners = new ArrayList<>();

    public RadioButton(Container parent, String label) {
        super(parent, label);
    }

    public void addRadioButtonListener(RadioButtonListener l) {
        listeners.add(l);
    }

    protected void fire(boolean down) {
        if (!down && selectable)
            for (RadioButtonListener l : listeners)
                l.onOptionSelected(this);
    }

    public void draw(MGraphics g) {
        Point centre = new Point(MARK / 2 - 1, getHeight() / 2);
        g.setColor(MColor.WHITE);
        g.fillCircle(new Circle(centre, 6));
        g.setColor(MColor.BLACK);
        g.drawCircle(new Circle(centre, 6));
        if (selected)
            g.fillCircle(new Circle(centre, 3));
        g.setFont(getFont());
        g.drawString(label, MARK, (getHeight() + getFontMetrics(getFont()).getAscent()) / 2 - 1);
    }
}
