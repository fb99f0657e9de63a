/*
 * Draws a stop button as a filled 20-by-20 square in the colour for the active state. While the
 * mouse is held down, the square moves one pixel diagonally and the button is shown not raised.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class StopButton extends MButton {

	public StopButton(MApplet applet, int x, int y, int width, int height) {
		super(applet);
		setBounds(x,y,width,height);
		setBackground(MColor.BACKGROUND);
	}

	public void draw(MGraphics g) {
		g.setColor(isActive() ? MColor.HIGHLIGHT : MColor.INACTIVE);
		
		// shift the icon by one pixel while the button is held down
		int xadd = 0;
		if(isMouseDown() ){
			xadd = 1;
		}
		
		// With xadd at 1 the square's corner moves from (10,10) to (11,11); its size stays the
		// same.
		g.fillRect(new Rectangle(10+xadd, 10+xadd, 20,20));
		setRaised(true);
		if(isMouseDown() ){
			setRaised(false);
		}

	}
}
