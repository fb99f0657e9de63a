/*
 * Draws a scroll button as a small triangle pointing right, in the colour for the active state.
 * While the mouse is held down, the triangle shifts one pixel diagonally and the button is drawn
 * not raised.
 */
package nlvm.turtlegeometry.buttons;

import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class RightScrollButton extends MButton {

	public RightScrollButton(MApplet applet, int x, int y, int width, int height) {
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
		// Vertices (9,15), (20,25), (9,35) give a flat left edge 20 pixels tall at x 9, with the
		// tip at x 20 midway down.
		x[0]= 9+xadd;x[1]=20+xadd;x[2]=9+xadd;
		y[0]= 15+xadd;y[1]=25+xadd;y[2]=35+xadd;
		g.fillPolygon(x,y,3);
		setRaised(true);
		if(isMouseDown() ){
			setRaised(false);
		}
	}
}
