/*
 * A left-turn command. It stores the angle, sets the left flag, and draws a ring with one quarter
 * removed, an arrowhead and the angle as text, all on a 40-pixel tile at the strip's scroll x.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MColor;
import matti.gui.MFont;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class LeftCommand extends CommandButton {
	/**
	 * Copy of degrees, used for the label.
	 */
	int leftDegrees;

	public LeftCommand(CommandStrip turtle, int leftDegrees) {
		super(turtle.getScrollX(), 5, 40, 40);
		this.leftDegrees = leftDegrees;
		this.degrees = leftDegrees;
		pressed = false;
		buttonColor = MColor.BACKGROUND;
		color = new MColor(0,50,155);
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
		int[] x = new int[3];
		int[] y = new int[3];
		// Arrowhead vertices are (x+20,y+22), (x+28,y+30) and (x+20,y+38). The flat edge lies on
		// x+20 and the tip points 8 pixels right, below the ring centre at y+18.
		x[0]= getPosition().x + 20;x[1]=getPosition().x + 28;x[2]=getPosition().x + 20;
		y[0]= getPosition().y + 22;y[1]=getPosition().y + 30;y[2]=getPosition().y + 38;
		
		g.fillCircle(new Circle(new Point(getPosition().x+20, getPosition().y+18), 16));
		g.setColor(MColor.BACKGROUND);
		g.fillCircle(new Circle(new Point(getPosition().x+20, getPosition().y+18), 11));
		
		// cover one quarter of the ring with the background
		g.fillBox(getPosition().x+20,getPosition().y+18, 15,15);
		
		// The icon colour is set again after the background fills, so the arrowhead and the label
		// are not drawn in the background colour.
		g.setColor(color);
		g.fillPolygon(x,y,3);

		g.setFont( new MFont( "timesroman", 1, 12));
		g.drawString( "" + leftDegrees, getPosition().x + 14, getPosition().y + 22);


	}

}
