/*
 * Records a colour change in the command strip. It keeps the new colour and the colour in effect
 * before it, and sets the colour flag that isColor reports. It draws itself as a small disc of the
 * new colour on a tile.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MColor;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class ColorCommand extends CommandButton {

	public ColorCommand(CommandStrip turtle, MColor lastColor, MColor newColor) {
		// The tile is 40 pixels square, placed at the strip's current scroll x and 5 pixels from
		// the top, like the other 40-pixel commands.
		super(turtle.getScrollX(), 5, 40, 40);
		pressed = false;
		buttonColor = MColor.BACKGROUND;
		this.lastColor = lastColor;
		this.color = newColor;
		colorFlag = true;
	}

	MColor paletteColor;
	public void draw(MGraphics g) {
		g.setColor(buttonColor);
		g.fillRect(this);
		if (isPressed()) {
			g.setColor(MColor.HIGHLIGHT);
			g.drawRect(this);
		}
		g.setColor(color);
		// Disc of radius 10 centred 20 pixels in from the tile's corner, which is the middle of
		// the 40-pixel tile.
		g.fillCircle( new Circle(new Point(getPosition().x+20, getPosition().y+20), 10));
		g.setColor(color);
	}
}
