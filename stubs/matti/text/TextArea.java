package matti.text;

import java.awt.Container;
import java.awt.FontMetrics;

import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.Widget;

/** Stand-in for the matti GUI library: a read-only text box, drawn word-wrapped when asked. */
public class TextArea extends Widget {
    private String text = "";
    private boolean wordWrap;

    public TextArea(Container parent) {
        super(parent);
    }

    /** Only read-only text is shown by this stand-in. */
    public void setEditable(boolean editable) {
    }

    public void setWordWrap(boolean wordWrap) {
        this.wordWrap = wordWrap;
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public void draw(MGraphics g) {
        FontMetrics m = getFontMetrics(getFont());
        g.setColor(MColor.BLACK);
        g.setFont(getFont());
        int y = m.getAscent() + 2;
        String line = "";
        for (String word : text.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (wordWrap && !line.isEmpty() && m.stringWidth(longer) > getWidth() - 8) {
                g.drawString(line, 4, y);
                y += m.getHeight();
                line = word;
            } else {
                line = longer;
            }
        }
        g.drawString(line, 4, y);
        super.draw(g);
    }
}
