/*
 * Draws a text button that reads RESET in the colour for the active state. While the mouse is held
 * down, the text shifts one pixel and the button is shown not raised.
 */
package nlvm.turtlegeometry.buttons;

import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MFont;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class ResetButton extends MButton {
	
	public ResetButton(MApplet applet, int x, int y, int width, int height) {
		super(applet);
		setBounds(x,y,width,height);
		setBackground(MColor.BACKGROUND);
	}

	
	public void draw(MGraphics g) {
		// shift the label by one pixel while the button is held down
		int xadd = 0;
		if(isMouseDown() ){
			xadd = 1;
		}
		
		g.setColor(isActive() ? MColor.HIGHLIGHT : MColor.INACTIVE);
		g.setFont(new MFont(20));
		// xadd is added to both coordinates, so a press moves the text from (15,27) to (16,28).
		g.drawString("RESET", 15+xadd, 27+xadd);
		
		// Raised is set again on every repaint, so releasing the mouse restores the raised look on
		// the next draw.
		setRaised(true);
		if(isMouseDown() ){
			setRaised(false);
		}
	}

}
