/*
 * Base for the strip items. It is a rectangle that can draw itself and carries kind flags plus the
 * step count, turn angle and colours that subclass constructors fill in. Callers read the kind
 * through the is methods and the values through the getters. The base draw and setVisible do
 * nothing and isVisible returns false, so each subclass supplies its own drawing.
 */
package nlvm.turtlegeometry.commands;

import matti.geom.Rectangle;
import matti.gui.Drawable;
import matti.gui.MColor;
import matti.gui.MGraphics;

public class CommandButton extends Rectangle implements Drawable{
	/**
	 * When this is set, the subclasses draw a highlight: an outline on the tile, or a bar in
	 * InsertButton.
	 */
	boolean pressed;
	boolean hovered;
	/**
	 * Kind flags, all false by default. A subclass constructor may turn one on, and callers test
	 * them through the is methods.
	 */
	boolean step = false;
	boolean multipleStep = false;
	boolean right = false;
	boolean left = false;
	boolean loop = false;
	boolean colorFlag = false;
	/**
	 * These stay 0 unless a subclass sets them: MultipleStepCommand sets numberOfSteps, and the
	 * turn commands set degrees.
	 */
	int numberOfSteps;
	int degrees;
	/**
	 * buttonColor fills the tile, color is the icon colour, and lastColor holds the previous
	 * colour for a ColorCommand.
	 */
	MColor buttonColor, color, lastColor;
	
	public int getDegrees(){
	return degrees;
	}
	
	public int getNumberOfSteps(){
		return numberOfSteps;
	}
	
	public boolean isLeft() {
		return left;
	}

	public boolean isLoop() {
		return loop;
	}

	public void setPressed(boolean b){
		pressed = b;
	}
	public boolean isPressed() {
		return pressed;
	}

	public boolean isRight() {
		return right;
	}

	public boolean isStep() {
		return step;
	}
	

	public CommandButton(int x, int y, int width, int height) {		
		super(x, y, width, height);		
		
	}
	
	
	/**
	 * This always returns false, and setVisible ignores its argument, so these items do not track
	 * visibility.
	 */
	public boolean isVisible() {
		return false;
	}

	
	public void draw(MGraphics g) {
	}

	
	public void setVisible(boolean b) {
	}

	
	public void mouseOver(boolean over) {
		hovered = over;
		
	}
	
	
	public boolean isMultipleStep() {
		return multipleStep;
	}
	
	public void setButtonColor(MColor buttonColor){
		this.buttonColor = buttonColor;
	}
	
	public boolean isColor(){
		return colorFlag;
	}
	public MColor getColor(){
		return color;
	}
	
	public MColor getLastColor(){
		return lastColor;
	}
}
