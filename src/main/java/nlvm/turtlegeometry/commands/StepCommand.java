/*
 * A single-step command. It sets the step flag and draws an arrow, a triangle head on a
 * rectangular shaft, with the same geometry StepButton uses but offset by the tile's position.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Rectangle;
import matti.gui.MColor;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class StepCommand extends CommandButton {

	public StepCommand(CommandStrip turtle) {
		super(turtle.getScrollX(), 5, 40, 40);
		pressed = false;
		buttonColor = MColor.BACKGROUND;
		color = new MColor(119,11,151);
		// This is the only flag set here; numberOfSteps stays 0 for this kind.
		step = true;
	}

	public void draw(MGraphics g) {
		g.setColor(buttonColor);
		g.fillRect(this);
		if (isPressed()) {
			g.setColor(MColor.HIGHLIGHT);
			g.drawRect(this);
		}
		g.setColor(color);
		int[] x = new int[3];
		int[] y = new int[3];
		x[0]= getPosition().x + 21;x[1]=getPosition().x + 30;x[2]=getPosition().x + 21;
		y[0]= getPosition().y + 12;y[1]=getPosition().y + 20;y[2]=getPosition().y + 28;
		g.fillPolygon(x,y,3);
		// The shaft runs from x+8 to x+21, meeting the head's flat edge at x+21. Its 6-pixel
		// height spans y+17 to y+23, around the tip at y+20.
		g.fillRect(new Rectangle(getPosition().x + 8, getPosition().y + 17,13,6));

	}
}
