/*
 * Draws the end-of-loop marker as a ring on a 40-pixel tile placed at the strip's scroll x. It
 * turns on no kind flag, so every kind flag stays false for it.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MColor;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class EndLoopCommand extends CommandButton {

	public EndLoopCommand(CommandStrip turtle) {
		super(turtle.getScrollX(), 5, 40, 40);
		pressed = false;
		buttonColor = MColor.BACKGROUND;
		color = new MColor(176,32,32);
	}

	public void draw(MGraphics g) {
		g.setColor(buttonColor);
		g.fillRect(this);
		if (isPressed()) {
			g.setColor(MColor.HIGHLIGHT);
			g.drawRect(this);
		}
		g.setColor(color);
		// The ring is a disc of radius 16 with a background disc of radius 11 drawn over it at the
		// same centre, which leaves a band 5 pixels wide.
		g.fillCircle( new Circle(new Point(getPosition().x+20, getPosition().y+20), 16));
		g.setColor(MColor.BACKGROUND);
		g.fillCircle( new Circle(new Point(getPosition().x+20, getPosition().y+20), 11));
		g.setColor(color);
		

	}
}
