/*
 * Draws the step icon, an arrow made of a triangle head and a rectangular shaft. It uses its own
 * colour when active and the inactive colour otherwise, and it shifts one pixel and drops the
 * raised look while pressed.
 */
package nlvm.turtlegeometry.buttons;

import matti.geom.Rectangle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class StepButton extends MButton {

	/**
	 * Icon colour for the active state, set once in the constructor. StepCommand and
	 * MultipleStepCommand use the same RGB values.
	 */
	MColor stepColor;
	
	public StepButton(MApplet applet, int x, int y, int width, int height) {
		super(applet);
		setBounds(x,y,width,height);
		stepColor = new MColor(119,11,151);
		setBackground(MColor.BACKGROUND);
	}

	public void draw(MGraphics g) {
		
		// shift the icon by one pixel while the button is held down
		int xadd = 0;
		if(isMouseDown() ){
			xadd = 1;
		}
		g.setColor(isActive() ? stepColor : MColor.INACTIVE);
		
		int[] x = new int[3];
		int[] y = new int[3];
		// The head spans x 21 to 30 with its tip at y 20. The shaft below starts at x 8 and is 13
		// wide, so it ends at x 21, exactly where the head begins.
		x[0]= 21+xadd;x[1]=30+xadd;x[2]=21+xadd;
		y[0]= 12+xadd;y[1]=20+xadd;y[2]=28+xadd;
		g.fillPolygon(x,y,3);
		// The shaft is 6 pixels tall, from y 17 to 23, centred on the head's tip at y 20.
		g.fillRect(new Rectangle(8+xadd,17+xadd,13,6));
		
		setRaised(true);
		if(isMouseDown() ){
			setRaised(false);
		}
		
	}
}
