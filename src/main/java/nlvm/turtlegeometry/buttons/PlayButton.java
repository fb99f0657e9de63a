/*
 * Draws a play button as a filled triangle whose colour follows the active state. While the mouse
 * is held down, the triangle shifts one pixel diagonally and the button is shown not raised.
 */
package nlvm.turtlegeometry.buttons;

import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class PlayButton extends MButton {

	public PlayButton(MApplet applet, int x, int y, int width, int height) {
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
		

		int[] x = new int[3];
		int[] y = new int[3];
		// Vertices (35,8), (55,20), (35,32) make a triangle pointing right. xadd moves every
		// vertex on both axes, so a press moves the tip to (56,21).
		x[0]= 35+xadd;x[1]=55+xadd;x[2]=35+xadd;
		y[0]= 8+xadd;y[1]=20+xadd;y[2]=32+xadd;
		g.fillPolygon(x,y,3);
		// Raised is set again on every draw, so the look follows the mouse state at the moment of
		// repainting.
		setRaised(true);
		if(isMouseDown() ){
			setRaised(false);
		}
	}

}
