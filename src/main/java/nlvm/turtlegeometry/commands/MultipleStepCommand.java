/*
 * A step command with a count. It stores the count as numberOfSteps and sets the multipleStep
 * flag. It draws the step arrow with its shaft split into two short pieces and the count printed
 * between them.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Rectangle;
import matti.gui.MColor;
import matti.gui.MFont;
import matti.gui.MGraphics;

import nlvm.turtlegeometry.CommandStrip;

public class MultipleStepCommand extends CommandButton {
	/**
	 * Copy of numberOfSteps, used for the label.
	 */
	int stepCount;

	public MultipleStepCommand(CommandStrip turtle, int stepCount) {
		super(turtle.getScrollX(), 5, 40, 40);
		this.stepCount = stepCount;
		numberOfSteps = stepCount;
		pressed = false;
		buttonColor = MColor.BACKGROUND;
		color = new MColor(119,11,151);
		multipleStep = true;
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
		// The head sits 5 pixels further right than StepCommand's, spanning x+26 to x+35, to leave
		// room for the number.
		x[0]= getPosition().x + 26;x[1]=getPosition().x + 35;x[2]=getPosition().x + 26;
		y[0]= getPosition().y + 12;y[1]=getPosition().y + 20;y[2]=getPosition().y + 28;
		g.fillPolygon(x,y,3);
		// Two 5-by-6 shaft pieces at x+5 and x+21. The gap from x+10 to x+21 holds the count,
		// which is drawn from x+13.
		g.fillRect(new Rectangle(getPosition().x + 5, getPosition().y + 17,5,6));
		g.fillRect(new Rectangle(getPosition().x + 21, getPosition().y + 17,5,6));
		
		
		g.setFont( new MFont( "timesroman", 1, 12));
		g.drawString(""+stepCount, getPosition().x + 13, getPosition().y + 25);

	}
}
