package matti.gui;

import java.awt.Color;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import matti.geom.Rectangle;
import matti.gui.label.TextLabel;

/**
 * Stand-in for the matti GUI library: a filled panel that holds components and drawn items. The
 * applet has it set itself up once, after the applet's own initialize().
 */
public class Widget extends MComponent {
    private Appearance appearance = Appearance.TEXT;
    private final List<TextLabel> items = new ArrayList<>();

    public Widget(Container parent) {
        super(parent);
    }

    protected void setupComponent() {
    }

    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
    }

    public void setFillColor(Color c) {
        setBackground(c);
    }

    public Color getFillColor() {
        return getBackground();
    }

    public int currentWidth() {
        return getWidth();
    }

    public void addItem(TextLabel item) {
        items.add(item);
    }

    public void draw(MGraphics g) {
        for (TextLabel item : items)
            item.draw(g);
        if (appearance == Appearance.PANEL) {
            g.setColor(MColor.BLACK);
            g.drawRect(new Rectangle(0, 0, getWidth(), getHeight()));
        }
    }
}
