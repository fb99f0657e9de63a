/*
 * Draws a loop-start marker: a ring the same size as EndLoopCommand's, with the loop index printed
 * inside, on a 40-pixel tile at the strip's scroll x.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MColor;
import matti.gui.MFont;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class LoopStartCommand extends CommandButton {

	/**
	 * Number printed inside the ring. It is used only for drawing and has no getter here.
	 */
	int loopIndex;

	public LoopStartCommand(CommandStrip turtle, int loopIndex) {
		super(turtle.getScrollX(), 5, 40, 40);
		this.loopIndex = loopIndex;
		pressed = false;
		buttonColor = MColor.BACKGROUND;
		color = new MColor(38,125,75);

		left = true;
	}

	public void draw(MGraphics g) {
		g.setColor(buttonColor);
		g.fillRect(this);
		if (isPressed()) {
			g.setColor(MColor.HIGHLIGHT);
			g.drawRect(this);
		}
		g.setColor(color);
		// Outer disc of radius 16 and inner background disc of radius 11 at the same centre, which
		// leaves a ring 5 pixels wide.
		g.fillCircle(new Circle(new Point(getPosition().x + 20,
				getPosition().y + 20), 16));
		g.setColor(MColor.BACKGROUND);
		g.fillCircle(new Circle(new Point(getPosition().x + 20,
				getPosition().y + 20), 11));

		g.setColor(color);
		g.setFont(new MFont("timesroman", 1, 12));
		// The text starts at x+16, 4 pixels left of the ring centre at x+20, so a single digit
		// lands near the middle of the ring.
		g.drawString("" + loopIndex, getPosition().x + 16, getPosition().y
				+ 24);
	}
}
