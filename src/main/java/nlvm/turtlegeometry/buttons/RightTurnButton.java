package nlvm.turtlegeometry.buttons;

import matti.geom.Circle;
import matti.geom.Point;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.controls.MButton;

public class RightTurnButton extends MButton{
	
	
	MColor activeColor;
	
	public RightTurnButton(MApplet applet, int x, int y, int width, int height) {
		super(applet);
		setBounds(x,y,width,height);
		// Border and background share one colour, so only the icon stands out.
		setBorderColor(MColor.BACKGROUND);
		setBackground(MColor.BACKGROUND);
		activeColor = new MColor(0,50,155);
		
	}

	public void draw(MGraphics g) {
		
		// shift the icon by one pixel while the button is held down
		int xadd = 0;
		if(isMouseDown() ){
			xadd = 1;
		}
		
		g.setColor(isActive() ? activeColor : MColor.INACTIVE);
		int[] x = new int[3];
		int[] y = new int[3];
		// Arrowhead pointing left, tip at (12,29), base on x=20 below the ring's centre.
		x[0]= 20+xadd;x[1]=12+xadd;x[2]=20+xadd;
		y[0]= 21+xadd;y[1]=29+xadd;y[2]=37+xadd;
		// ring drawn as two circles, then one quarter covered with the background
		g.fillCircle(new Circle(new Point(20+xadd, 18+xadd), 15));
		g.setColor(MColor.BACKGROUND);
		g.fillCircle(new Circle(new Point(20+xadd, 18+xadd), 10));
		// Box spans x 5 to 20 and y 18 to 33, clearing the ring's lower-left quarter where the
		// arrowhead sits.
		g.fillBox(5+xadd,18+xadd, 15,15);
		// Restored after the background fills, or the arrowhead would be invisible.
		g.setColor(isActive() ? activeColor : MColor.INACTIVE);
		g.fillPolygon(x,y,3);
		setRaised(true);
		if(isMouseDown() ){
			setRaised(false);
		}
	}
	
}
