/*
 * A thin insertion slot, 8 wide and 50 tall, placed 9 pixels left of the strip's scroll x. When
 * pressed it shows a vertical bar.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Rectangle;
import matti.gui.MColor;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class InsertButton extends CommandButton {
	CommandStrip turtle;

	public InsertButton(CommandStrip turtle) {
		super(turtle.getScrollX()-9, 0, 8, 50);
		this.turtle = turtle;
		pressed = false;
		buttonColor = new MColor(240,240,240);
	}

	public void draw(MGraphics g) {
		g.setColor(buttonColor);
		g.fillRect(this);
		if (isPressed()) {
			// The bar uses the highlight colour only while the strip is enabled. Otherwise it
			// matches the slot's fill, so nothing shows.
			g.setColor(turtle.isEnabled() ? MColor.HIGHLIGHT : new MColor(240,240,240));
			// The bar is 2 wide at x+3, centred in the 8-pixel slot, and runs from y 4 to 46.
			g.fillRect(new Rectangle(getPosition().x+3, 4, 2,42));
		}
	}
}
