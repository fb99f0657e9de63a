/*
 * Keeps a turtle's state on a coordinate canvas and paints it. advance and advanceSteps add arrow
 * segments of fixed length along the current heading, pivots change that heading, and turns change
 * only the angle used to pick the turtle picture. Position state is a pair of points, prevPos for
 * the turtle and turtlePos one step ahead, plus arrays of stored arrows and visited positions that
 * grow by ten slots when full. draw paints optional backdrop layers chosen by gridType, shapeKind
 * and rocKind, then the first stepCount arrows, then the turtle picture at positions[stepCount].
 * The constructor builds the starting state and loads pictures; reset rebuilds that state without
 * reloading.
 */
package nlvm.turtlegeometry;

import matti.geom.Circle;
import matti.geom.Point;
import matti.geom.Rectangle;
import matti.gui.CanvasStyle;
import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MCoordinateCanvas;
import matti.gui.MGraphics;
import matti.gui.MImage;

/**
* A canvas that Java Turtle Geometry approach can be applied into.
* Simulates a turtle with an oriented arrow moving on a canvas at its
* command.
*/

public class TurtleCanvas extends MCoordinateCanvas {

    /**
     * When true, draw writes the text IT WORKS in black at the origin, after the backdrop layers
     * and before the trails.
     */
    boolean itWorks;
    
    /**
     * Holds 24 turtle pictures filled by the constructor; entry i shows the turtle turned i·15
     * degrees, and turtleImage maps an angle to one of these indices.
     */
    private MImage[] turtleImages;

    private MImage spareImage;
    /**
     * Obstacle pictures loaded by the constructor; drawRocs places them at fixed canvas
     * coordinates for the selected rocKind.
     */
    private MImage rocImage;
    private MImage roc1Image;
    private MImage roc2Image;
    private MImage roc3Image;
    private MImage roc4Image;
    private MImage roc5Image;
    private MImage roc6Image;
    /**
     * Flower pictures loaded by the constructor; drawGrid and drawRocs place them at fixed
     * coordinates as part of each layout.
     */
    private MImage flowerImage;
    private MImage flowers1Image;
    private MImage flowers2Image;
    private MImage flowers3Image;

    /**
     * Arrow segments laid down by advance; slots 0 to trailCount−1 are filled in order of
     * creation, and each was built with the pen color current at its step.
     */
    TurtleArrow[] trails;
    /**
     * Color given to each new arrow and used for the turtle's circle; reset and resetPen set it
     * back to black.
     */
    MColor penColor;
    
    /**
     * Whether the grid is displayed or not
     */
    boolean showGrid = false;
    
    /**
     * Whether shapes are shown or not
     */
    boolean showShapes = false;
    
    /**
     * Whether rocs are shown or not
     */
    boolean showRocs = false;

    /**
     * trailCount counts arrows stored in trails; stepCount is how many of them draw paints and
     * which positions entry marks the turtle, so stepCount has to stay within both filled ranges
     * for drawing to work. clearTrail sets only stepCount to zero, so stored arrows remain.
     */
    int trailCount, stepCount;
    /**
     * prevPos is where the turtle stands; turtlePos is one step of stepLength ahead along heading,
     * the tip of the arrow the next advance adds. advance moves both; pivots recompute only
     * turtlePos.
     */
    Point prevPos, turtlePos;
    /**
     * positions[k] is the point reached after k advances, with positions[0] the start;
     * drawTurtleImage reads it at index stepCount.
     */
    Point[] positions;

    /**
    * Length of a single step
    */
    double stepLength;

    /**
    * Heading of the turtle in radians
    */
    double heading;

    /**
    * The direction of the next turn
    */
    double direction;

    /**
     * X-coordinate of the starting point
     */
    double startX;

    /**
     * Y-coordinate of the starting point
     */
    double startY;
    
    /**
     * The type of grid displayed in the canvas
     */
    int gridType = 0;
    
    /**
     * Equals the number of distinct layouts drawGrid can draw: cases 2 to 6 plus the default,
     * which any other gridType value, including the initial 0, selects.
     */
    int gridTypeCount = 6;
    
    /**
     * Passed by draw to drawShapes; 0 and any value outside 2 to 8 pick the default square.
     */
    int shapeKind = 0;
    
    /**
     * Equals the number of distinct figures drawShapes can draw: the default plus cases 2 through
     * 8.
     */
    int shapeKindCount = 8;
    
    /**
     * Passed by draw to drawRocs; 0 and any value outside 2 to 5 pick the default layout.
     */
    int rocKind = 0;
    
    /**
     * Equals the number of distinct layouts drawRocs can draw: the default plus cases 2 through 5.
     */
    int rocKindCount = 5;

    /**
    * Advances the turtle one step and draws its track on canvas.
    */
    public void advance() {
	// Extend the array if needed.
	if (trailCount == trails.length) {
	    // A full array is copied into one ten slots larger, so the append below always has room;
	    // e.g. with 10 arrows stored the new array has 20 slots.
	    TurtleArrow[] newTrails = new TurtleArrow[trails.length + 10];
	    for (int i = 0; i < trails.length; i++) {
		newTrails[i] = trails[i];
	    }

	    trails = newTrails;
	}
	
	// The new arrow runs from the current spot to the precomputed point one step ahead, built with
	// the current pen color.
	trails[trailCount] = new TurtleArrow(this, prevPos, turtlePos, penColor);
	trailCount++;
	
	// Move the turtle onto the arrow's tip, then precompute the next tip along the unchanged
	// heading. From the start (−16.5, 13.5) with step 1.5 and heading 0, the first advance stores
	// an arrow to (−15, 13.5) and sets turtlePos to (−13.5, 13.5).
	prevPos = turtlePos;
	turtlePos = new Point(stepPosition(prevPos, stepLength, heading));
	
	// Extend the array if needed.
	if (trailCount == positions.length) {
	    // After k advances the point goes to positions[k], so index trailCount has to exist; the
	    // array grows by ten when trailCount reaches its length.
	    Point[] newPositions = new Point[positions.length + 10];
	    for (int i = 0; i < trails.length; i++) {
		newPositions[i] = positions[i];
	    }

	    positions = newPositions;
	}
	
	// Record the turtle's new spot under the number of advances made, so positions[1] is the point
	// after the first step.
	positions[trailCount] = new Point(prevPos);
	// Redraws after every single step, so advanceSteps repaints once per step.
	refresh();
    }

    /**
    * Advances the turtle a given number of steps and draws its track on canvas.
    *
    * @param Number of steps to advance.
    */
    public void advanceSteps(int steps) {
	// Each step is a full advance with its own growth check and repaint; a count of zero or less
	// does nothing.
	for (int i = 0; i < steps; i++) {
	    advance();
	}
    }

    /**
     * Draws the turtle on canvas. Is overridden.
     *
     * @param Canvas, where the turtle should be drawn.
     */
    public void draw(MGraphics g) {
	// Backdrop layers are painted first, so trails and the turtle drawn later lie over them; each
	// layer has its own show flag and kind field.
	if(showGrid) {
	    drawGrid(g, gridType);
	}
	
	if(showShapes) {
	    drawShapes(g, shapeKind);
	}
	
	if(showRocs) {
	    drawRocs(g, rocKind);
	}
	
	if(itWorks) {
	    g.setColor(MColor.BLACK);
	    g.drawString("IT WORKS", new Point(0,0));
	}
	
	g.setColor(penColor);

	// Only the first stepCount arrows are painted, even when trailCount is larger, e.g. after
	// clearTrail has set stepCount to 0 while arrows remain stored.
	if (stepCount != 0)
	for (int i = 0; i < stepCount; i++) {
	    trails[i].draw(g);
	}
	
	// The turtle is painted last so it stays on top of its own trail.
	drawTurtleImage(g);
    }
    
    /** 
    * Method that draws the turtle as a circle at the starting point
    * 
    * @param g     A graphics canvas to draw the turtle on
    */
    private final void drawTurtle(MGraphics g) {
	// Draws a 0.5-radius circle fixed at the start point, independent of the turtle's current
	// position.
	g.setColor(penColor);
	
	// Body is a circle
	g.drawCircle( new Circle(new Point(startX, startY), 0.5) );
    }
    
    /**
    * Method to draw the grid that serves as the playing field
    * 
    * @param g     The canvas which the grid will be drawn on.
    */
    public void drawGrid(MGraphics g, int slevel) {
	// The frame is the rectangle from (−18, −15) to (18, 15), 36 by 30 units; interior walls lie
	// on multiples of 3, giving 12 by 10 cells of 3 units. The start (−16.5, 13.5) is the centre
	// of the top-left cell, and two advances of the default 1.5 step cross one cell.
	g.setColor(MColor.BLACK);
	
	// Border lines at left, bottom, right, top
	g.drawLine(new Point(-18,15),new Point(-18,-15));
	g.drawLine(new Point(-18,-15),new Point(18,-15));
	g.drawLine(new Point(18,-15),new Point(18,15));
	g.drawLine(new Point(18,15),new Point(-18,15));
	
	// slevel values 2 to 6 pick fixed wall layouts; every other value, including 0 and 1, takes
	// the default branch. Each layout ends with one flower picture drawn after its walls.
	switch(slevel) {
	    case 2:
		// Horizontal lines
		g.drawLine(new Point(-15,12),new Point(15,12));
		g.drawLine(new Point(-12,9),new Point(12,9));
		g.drawLine(new Point(-12,6),new Point(9,6));
		g.drawLine(new Point(-9,3),new Point(-3,3));
		g.drawLine(new Point(0,3),new Point(3,3));
		g.drawLine(new Point(-6,-6),new Point(6,-6));
		g.drawLine(new Point(-12,-9),new Point(9,-9));
		g.drawLine(new Point(-15,-12),new Point(12,-12));
		
		// Vertical lines
		g.drawLine(new Point(-15,12),new Point(-15,-12));
		g.drawLine(new Point(-12,6),new Point(-12,-9));
		g.drawLine(new Point(-9,3),new Point(-9,-6));
		g.drawLine(new Point(-6,3),new Point(-6,-6));
		g.drawLine(new Point(3,3),new Point(3,-6));
		g.drawLine(new Point(6,3),new Point(6,-6));
		g.drawLine(new Point(9,6),new Point(9,-6));
		g.drawLine(new Point(12,9),new Point(12,-12));
		g.drawLine(new Point(15,12),new Point(15,-12));
		g.drawImage(flowerImage,new Point(-4,1));
		break;
	    case 3:
		// Horizontal lines
		g.drawLine(new Point(-18,12),new Point(-12,12));
		g.drawLine(new Point(-6,12),new Point(-3,12));
		g.drawLine(new Point(-15,9),new Point(-12,9));
		g.drawLine(new Point(-12,6),new Point(-9,6));
		g.drawLine(new Point(-12,3),new Point(-6,3));
		g.drawLine(new Point(0,3),new Point(6,3));
		g.drawLine(new Point(12,3),new Point(18,3));
		g.drawLine(new Point(-18,0),new Point(-12,0));
		g.drawLine(new Point(-9,0),new Point(-3,0));
		g.drawLine(new Point(9,0),new Point(15,0));
		g.drawLine(new Point(-18,-3),new Point(-12,-3));
		g.drawLine(new Point(-9,-3),new Point(-3,-3));
		g.drawLine(new Point(6,-3),new Point(15,-3));
		g.drawLine(new Point(-15,-6),new Point(0,-6));
		g.drawLine(new Point(9,-6),new Point(15,-6));
		g.drawLine(new Point(-15,-9),new Point(3,-9));
		g.drawLine(new Point(-15,-12),new Point(6,-12));
		g.drawLine(new Point(12,-12),new Point(15,-12));
		
		// Vertical lines
		g.drawLine(new Point(-15,9),new Point(-15,3));
		g.drawLine(new Point(-15,-6),new Point(-15,-9));
		g.drawLine(new Point(-12,12),new Point(-12,9));
		g.drawLine(new Point(-12,6),new Point(-12,3));
		g.drawLine(new Point(-12,0),new Point(-12,-3));
		g.drawLine(new Point(-9,15),new Point(-9,6));
		g.drawLine(new Point(-6,12),new Point(-6,3));
		g.drawLine(new Point(-3,9),new Point(-3,0));
		g.drawLine(new Point(0,15),new Point(0,-6));
		g.drawLine(new Point(3,0),new Point(3,-9));
		g.drawLine(new Point(6,3),new Point(6,-12));
		g.drawLine(new Point(9,-6),new Point(9,-15));
		g.drawLine(new Point(12,-9),new Point(12,-12));
		g.drawLine(new Point(15,0),new Point(15,-3));
		g.drawLine(new Point(15,-6),new Point(15,-12));
		// This picture is anchored at y = 18, above the frame's top edge at y = 15.
		g.drawImage(flowers2Image,new Point(1,18));
		break;
	    case 4:
		// Horizontal lines
		g.drawLine(new Point(-3,6),new Point(3,6));
		g.drawLine(new Point(-9,3),new Point(-3,3));
		g.drawLine(new Point(-15,0),new Point(-9,0));
		g.drawLine(new Point(3,0),new Point(15,0));
		g.drawLine(new Point(15,-3),new Point(18,-3));
		g.drawLine(new Point(15,-6),new Point(18,-6));
		g.drawLine(new Point(3,-9),new Point(15,-9));
		
		// Vertical lines
		g.drawLine(new Point(-15,12),new Point(-15,-12));
		g.drawLine(new Point(-12,15),new Point(-12,3));
		g.drawLine(new Point(-12,-3),new Point(-12,-15));
		g.drawLine(new Point(-9,12),new Point(-9,-12));
		g.drawLine(new Point(-6,15),new Point(-6,6));
		g.drawLine(new Point(-6,0),new Point(-6,-15));
		g.drawLine(new Point(-3,12),new Point(-3,-12));
		g.drawLine(new Point(0,15),new Point(0,9));
		g.drawLine(new Point(0,3),new Point(0,-15));
		g.drawLine(new Point(3,12),new Point(3,-12));
		g.drawLine(new Point(6,15),new Point(6,3));
		g.drawLine(new Point(6,-12),new Point(6,-15));
		g.drawLine(new Point(9,12),new Point(9,0));
		g.drawLine(new Point(9,-9),new Point(9,-12));
		g.drawLine(new Point(12,15),new Point(12,3));
		g.drawLine(new Point(12,0),new Point(12,-3));
		g.drawLine(new Point(12,-6),new Point(12,-9));
		g.drawLine(new Point(12,-12),new Point(12,-15));
		g.drawLine(new Point(15,12),new Point(15,0));
		g.drawLine(new Point(15,-3),new Point(15,-6));
		g.drawLine(new Point(15,-9),new Point(15,-12));
		g.drawImage(flowerImage,new Point(5,-2));
		
		break;
	    case 5:
		// Horizontal lines
		g.drawLine(new Point(-18,12),new Point(-12,12));
		g.drawLine(new Point(-9,12),new Point(0,12));
		g.drawLine(new Point(6,12),new Point(9,12));
		g.drawLine(new Point(12,12),new Point(15,12));
		g.drawLine(new Point(-18,9),new Point(-15,9));
		g.drawLine(new Point(-12,9),new Point(-6,9));
		g.drawLine(new Point(-3,9),new Point(3,9));
		g.drawLine(new Point(-15,6),new Point(-9,6));
		g.drawLine(new Point(-6,6),new Point(0,6));
		g.drawLine(new Point(3,6),new Point(9,6));
		g.drawLine(new Point(12,6),new Point(18,6));
		g.drawLine(new Point(-18,3),new Point(-12,3));
		g.drawLine(new Point(-9,3),new Point(-3,3));
		g.drawLine(new Point(0,3),new Point(6,3));
		g.drawLine(new Point(9,3),new Point(15,3));
		g.drawLine(new Point(-18,0),new Point(-15,0));
		g.drawLine(new Point(-12,0),new Point(-6,0));
		g.drawLine(new Point(0,0),new Point(12,0));
		g.drawLine(new Point(15,0),new Point(18,0));
		g.drawLine(new Point(-15,-3),new Point(-9,-3));
		g.drawLine(new Point(-6,-3),new Point(0,-3));
		g.drawLine(new Point(3,-3),new Point(6,-3));
		g.drawLine(new Point(-18,-6),new Point(-6,-6));
		g.drawLine(new Point(-3,-6),new Point(3,-6));
		g.drawLine(new Point(9,-6),new Point(12,-6));
		g.drawLine(new Point(-9,-9),new Point(-3,-9));
		g.drawLine(new Point(0,-9),new Point(3,-9));
		g.drawLine(new Point(6,-9),new Point(12,-9));
		g.drawLine(new Point(-6,-12),new Point(0,-12));
		g.drawLine(new Point(3,-12),new Point(12,-12));
		
		// Vertical lines
		g.drawLine(new Point(-15,9),new Point(-15,6));
		g.drawLine(new Point(-15,0),new Point(-15,-3));
		g.drawLine(new Point(-12,12),new Point(-12,9));
		g.drawLine(new Point(-12,3),new Point(-12,0));
		g.drawLine(new Point(-9,15),new Point(-9,12));
		g.drawLine(new Point(-9,6),new Point(-9,3));
		g.drawLine(new Point(-9,-6),new Point(-9,-9));
		g.drawLine(new Point(-6,-12),new Point(-6,-15));
		g.drawLine(new Point(-6,9),new Point(-6,6));
		g.drawLine(new Point(-6,-3),new Point(-6,-6));
		g.drawLine(new Point(-3,12),new Point(-3,9));
		g.drawLine(new Point(-3,3),new Point(-3,0));
		g.drawLine(new Point(-3,-6),new Point(-3,-9));
		g.drawLine(new Point(0,6),new Point(0,3));
		g.drawLine(new Point(0,0),new Point(0,-3));
		g.drawLine(new Point(0,-9),new Point(0,-12));
		g.drawLine(new Point(3,15),new Point(3,6));
		g.drawLine(new Point(3,-3),new Point(3,-6));
		g.drawLine(new Point(6,12),new Point(6,9));
		g.drawLine(new Point(6,3),new Point(6,0));
		g.drawLine(new Point(6,-3),new Point(6,-9));
		g.drawLine(new Point(9,12),new Point(9,3));
		g.drawLine(new Point(9,-3),new Point(9,-6));
		g.drawLine(new Point(12,12),new Point(12,6));
		g.drawLine(new Point(12,0),new Point(12,-6));
		g.drawLine(new Point(12,-9),new Point(12,-12));
		g.drawLine(new Point(15,12),new Point(15,9));
		g.drawLine(new Point(15,0),new Point(15,-12));
		g.drawImage(flowers1Image,new Point(-17.5,-8.5));
		break;
	    case 6:
		// Horizontal lines
		g.drawLine(new Point(-18,12),new Point(15,12));
		g.drawLine(new Point(-15,9),new Point(18,9));
		g.drawLine(new Point(-15,6),new Point(6,6));
		g.drawLine(new Point(12,6),new Point(15,6));
		g.drawLine(new Point(-12,-9),new Point(9,-9));
		g.drawLine(new Point(-15,-12),new Point(15,-12));
		
		// Vertical lines
		g.drawLine(new Point(-15,6),new Point(-15,-12));
		g.drawLine(new Point(-12,0),new Point(-12,-9));
		g.drawLine(new Point(6,6),new Point(6,-9));
		g.drawLine(new Point(9,9),new Point(9,-9));
		g.drawLine(new Point(12,6),new Point(12,-9));
		g.drawLine(new Point(15,6),new Point(15,-12));
		g.drawImage(flowers3Image,new Point(-11,5));
		break;
	    default:
		// Horizontal lines
		g.drawLine(new Point(-15,12),new Point(0,12));
		g.drawLine(new Point(3,12),new Point(15,12));
		g.drawLine(new Point(-12,9),new Point(-3,9));
		g.drawLine(new Point(3,9),new Point(12,9));
		g.drawLine(new Point(-15,6),new Point(-12,6));
		g.drawLine(new Point(-9,6),new Point(-6,6));
		g.drawLine(new Point(0,6),new Point(3,6));
		g.drawLine(new Point(6,6),new Point(9,6));
		g.drawLine(new Point(-18,3),new Point(-9,3));
		g.drawLine(new Point(-3,3),new Point(6,3));
		g.drawLine(new Point(-15,0),new Point(-6,0));
		g.drawLine(new Point(-3,0),new Point(3,0));
		g.drawLine(new Point(6,0),new Point(18,0));
		g.drawLine(new Point(-15,-3),new Point(-3,-3));
		g.drawLine(new Point(0,-3),new Point(9,-3));
		g.drawLine(new Point(-18,-6),new Point(-15,-6));
		g.drawLine(new Point(-12,-6),new Point(12,-6));
		g.drawLine(new Point(-6,-9),new Point(-9,-9));
		g.drawLine(new Point(9,-9),new Point(15,-9));
		g.drawLine(new Point(6,-12),new Point(15,-12));
		
		// Vertical lines
		g.drawLine(new Point(-15,12),new Point(-15,6));
		g.drawLine(new Point(-15,-6),new Point(-15,-15));
		g.drawLine(new Point(-12,9),new Point(-12,6));
		g.drawLine(new Point(-12,-6),new Point(-12,-12));
		g.drawLine(new Point(-9,6),new Point(-9,3));
		g.drawLine(new Point(-9,-9),new Point(-9,-15));
		g.drawLine(new Point(-6,6),new Point(-6,0));
		g.drawLine(new Point(-3,9),new Point(-3,3));
		g.drawLine(new Point(-3,0),new Point(-3,-6));
		g.drawLine(new Point(0,12),new Point(0,6));
		g.drawLine(new Point(3,15),new Point(3,12));
		g.drawLine(new Point(3,9),new Point(3,6));
		g.drawLine(new Point(3,0),new Point(3,-3));
		g.drawLine(new Point(3,-9),new Point(3,-15));
		g.drawLine(new Point(6,6),new Point(6,0));
		g.drawLine(new Point(6,-6),new Point(6,-12));
		g.drawLine(new Point(9,6),new Point(9,3));
		g.drawLine(new Point(12,9),new Point(12,3));
		g.drawLine(new Point(12,0),new Point(12,-6));
		g.drawLine(new Point(15,12),new Point(15,3));
		g.drawLine(new Point(15,-3),new Point(15,-12));
		g.drawImage(flowers1Image,new Point(-7.5,-9));
	}
    }
    
    public void drawRocs(MGraphics g, int rlevel) {
	// Cases 2 to 5 place fixed obstacle pictures; any other rlevel uses the default layout. These
	// are pictures only; advance does not test the turtle against them.
	switch(rlevel) {
	    case 2:
		g.drawImage(roc3Image,new Point(-1,8));
		g.drawImage(roc1Image,new Point(-10,5));
		g.drawImage(roc3Image,new Point(-19,3));
		g.drawImage(flowerImage,new Point(0,-8));
		g.drawImage(flowerImage,new Point(-1,-5));
		g.drawImage(flowerImage,new Point(7,-6));
		g.drawImage(flowerImage,new Point(3,-4));
		break;
	    case 3:
		g.drawImage(roc6Image,new Point(-12,9));
		g.drawImage(roc6Image,new Point(-20,1));
		g.drawImage(roc6Image,new Point(12,9));
		g.drawImage(roc2Image,new Point(-6,9));
		g.drawImage(roc6Image,new Point(-8,5));
		g.drawImage(roc4Image,new Point(-14,2));
		g.drawImage(roc4Image,new Point(6,-3));
		g.drawImage(flowers1Image,new Point(-12,-7));
		break;
	    case 4:
		g.drawImage(roc6Image,new Point(-8,19));
		g.drawImage(roc2Image,new Point(-6,17));
		g.drawImage(roc6Image,new Point(-8,13));
		g.drawImage(roc4Image,new Point(-14,13));
		g.drawImage(roc2Image,new Point(-2,0));
		g.drawImage(roc6Image,new Point(-4,-4));
		g.drawImage(roc6Image,new Point(8,-3));
		g.drawImage(roc4Image,new Point(2,-3));
		g.drawImage(roc6Image,new Point(-9,3));
		g.drawImage(roc6Image,new Point(-9,-12));
		g.drawImage(flowerImage,new Point(14,13));
		g.drawImage(flowerImage,new Point(11,11));
		g.drawImage(flowerImage,new Point(9,16));
		break;
	    case 5:
		g.drawImage(roc6Image,new Point(-10,5));
		g.drawImage(roc5Image,new Point(-19,-3));
		g.drawImage(roc6Image,new Point(-7,3));
		g.drawImage(roc6Image,new Point(-7,-7));
		g.drawImage(roc6Image,new Point(14,3));
		g.drawImage(roc5Image,new Point(5,15));
		g.drawImage(roc6Image,new Point(2,10));
		g.drawImage(roc5Image,new Point(11,-8));
		g.drawImage(roc6Image,new Point(-1,9));
		g.drawImage(flowers1Image,new Point(5,0));
		break;
	    default: {
		// Two rows of rocs placed relative to their anchor points
		double x = -12;
		double y = 9;
		// The same five offsets are applied to both anchors, so the rows are copies: the first
		// anchor (−12, 9) puts roc6 at (−6, 10) and the last roc2 at (−21, 2.5).
		g.drawImage(roc6Image,new Point(x+6,y+1));
		g.drawImage(roc2Image,new Point(x,y));
		g.drawImage(roc6Image,new Point(x-5,y-2));
		g.drawImage(roc6Image,new Point(x-8,y-4));
		g.drawImage(roc2Image,new Point(x-9,y-6.5));
		double x2 = 12;
		double y2 = -3;
		// With anchor (12, −3) the same offsets put the first roc6 at (6, 3) and the last roc2 at
		// (3, −9.5).
		g.drawImage(roc6Image,new Point(x2-6,y2+6));
		g.drawImage(roc2Image,new Point(x2,y2));
		g.drawImage(roc6Image,new Point(x2-5,y2-2));
		g.drawImage(roc6Image,new Point(x2-8,y2-4));
		g.drawImage(roc2Image,new Point(x2-9,y2-6.5));
		g.drawImage(roc2Image,new Point(-9,-7));
		g.drawImage(flowers1Image,new Point(-6,0));
	    }
	}
    }
    
    public void drawShapes(MGraphics g, int slevel) {
	// Colors are built per call from RGB triples; the accent color comes from MColor.ACCENT.
	MColor darkRed = new MColor(217,43,43);
	MColor accent = MColor.ACCENT;
	MColor mathgreen = new MColor(48,156,94);
	MColor nspire_blue = new MColor(0,68,210);
	MColor nspire_purple = new MColor(139,13,176);
	
	// Line thickness for every drawThickLine call; case 6 uses drawLine and filled rectangles
	// instead.
	int w = 2;
	
	// Coordinates are multiples of 3, matching the grid's 3-unit cells. slevel 2 to 8 chooses a
	// figure; anything else takes the default square.
	switch(slevel) {
	    case 2:
		g.setColor(darkRed);
		// Equilateral triangle with base 18 from (−9, −6) to (9, −6); its height is 18·√3/2 ≈
		// 15.588, so the apex sits at y = −6 + 15.588 ≈ 9.588.
		g.drawThickLine(new Point(-3*3,-2*3),new Point(3*3,-2*3),w);
		g.drawThickLine(new Point(-3*3,-2*3),new Point(0,9.58845727),w);
		g.drawThickLine(new Point(3*3,-2*3),new Point(0,9.58845727),w);
		break;
	    case 3:
		g.setColor(mathgreen);
		// A 12 by 12 square from (−6, −6) to (6, 6), cut by interior lines every 3 units into a 4
		// by 4 grid of cells.
		g.drawThickLine(new Point(-2*3,+2*3),new Point(2*3,+2*3),w);
		g.drawThickLine(new Point(-2*3,+3),new Point(2*3,+3),w);
		g.drawThickLine(new Point(-2*3,0),new Point(2*3,0),w);
		g.drawThickLine(new Point(-2*3,-3),new Point(2*3,-3),w);
		g.drawThickLine(new Point(2*3,2*3),new Point(2*3,-2*3),w);
		g.drawThickLine(new Point(2*3,-2*3),new Point(-2*3,-2*3),w);
		g.drawThickLine(new Point(-2*3,-2*3),new Point(-2*3,2*3),w);
		g.drawThickLine(new Point(-3,-2*3),new Point(-3,2*3),w);
		g.drawThickLine(new Point(0,-2*3),new Point(0,2*3),w);
		g.drawThickLine(new Point(3,-2*3),new Point(3,2*3),w);
		break;
	    case 4:
		g.setColor(nspire_blue);
		// Regular hexagon with side 6: each slanted edge rises 3√3 ≈ 5.196, so the middle vertices
		// sit at y = −3 + 5.196 = 2.19615 and the top edge at −3 + 6√3 ≈ 7.3923.
		g.drawThickLine(new Point(-3,-3), new Point(3,-3),w);
		g.drawThickLine(new Point(3,-3), new Point(6,2.19615),w);
		g.drawThickLine(new Point(-6,2.19615), new Point(-3,-3),w);
		g.drawThickLine(new Point(-6,2.19615), new Point(-3,7.3923),w);
		g.drawThickLine(new Point(-3,7.3923), new Point(3,7.3923),w);
		g.drawThickLine(new Point(3,7.3923), new Point(6,2.19615),w);
		break;
	    case 5:
		g.setColor(darkRed);
		// Twelve edges of a plus-shaped outline: arms 6 units wide, from −3 to 3, reaching out to
		// ±9 on both axes.
		g.drawThickLine(new Point(-3*3,1*3), new Point(-1*3,1*3),w);
		g.drawThickLine(new Point(-1*3,1*3), new Point(-1*3,3*3),w);
		g.drawThickLine(new Point(-1*3,3*3), new Point(1*3,3*3),w);
		g.drawThickLine(new Point(1*3,3*3), new Point(1*3,1*3),w);
		g.drawThickLine(new Point(1*3,1*3), new Point(3*3,1*3),w);
		g.drawThickLine(new Point(3*3,1*3), new Point(3*3,-1*3),w);
		g.drawThickLine(new Point(3*3,-1*3), new Point(1*3,-1*3),w);
		g.drawThickLine(new Point(1*3,-1*3), new Point(1*3,-3*3),w);
		g.drawThickLine(new Point(1*3,-3*3), new Point(-1*3,-3*3),w);
		g.drawThickLine(new Point(-1*3,-3*3), new Point(-1*3,-1*3),w);
		g.drawThickLine(new Point(-1*3,-1*3), new Point(-3*3,-1*3),w);
		g.drawThickLine(new Point(-3*3,-1*3), new Point(-3*3,1*3),w);
		break;
	    case 6:
		g.setColor(nspire_purple);
		// Two filled 13.5-unit squares, the second shifted by 4.5/√2 ≈ 3.182 down and left, with
		// four lines joining matching corners so the figure reads as a cube.
		g.drawLine(new Point(-7.681980515,5.818019485), new Point(-4.5,9));
		g.drawLine(new Point(5.818019485,-7.681980515), new Point(9,-4.5));
		g.drawLine(new Point(5.818019485,5.818019485), new Point(9,9));
		g.drawLine(new Point(-7.681980515,-7.681980515), new Point(-4.5,-4.5));
		
		g.fillRectangle(new Rectangle(new Point(-4.5,9), new Point(9,-4.5)));
		g.fillRectangle(new Rectangle(new Point(-7.681980515,5.818019485), new Point(5.818019485,-7.681980515)));
		break;
	    case 7:
		g.setColor(accent);
		// Arrow pointing right: a shaft 6 units tall from x = −9 to 0, and a head from (0, 6) to
		// (0, −6) with its tip at x = 6√3 ≈ 10.3923, which makes the head an equilateral triangle
		// of side 12.
		g.drawThickLine(new Point(-3*3,1*3), new Point(0,1*3),w);
		g.drawThickLine(new Point(0,1*3), new Point(0,2*3),w);
		g.drawThickLine(new Point(0,2*3), new Point(10.3923,0),w);
		g.drawThickLine(new Point(10.3923,0), new Point(0,-2*3),w);
		g.drawThickLine(new Point(0,-2*3), new Point(0,-1*3),w);
		g.drawThickLine(new Point(0,-1*3), new Point(-3*3,-1*3),w);
		g.drawThickLine(new Point(-3*3,-1*3), new Point(-3*3,1*3),w);
		break;
	    case 8:
	    	// A blue block from (−15, 9) to (−4.5, 1.5), then red stripes 1.5 units tall every 3
	    	// units: short ones from x = −3 to 15 beside the block, full-width ones from −15 to 15
	    	// below it.
	    	g.setColor(nspire_blue);
	    	    g.fillRectangle(new Rectangle(new Point(-5*3,3*3), new Point(-1.5*3,0.5*3)));
	    	    g.setColor(darkRed);
	    	    g.fillRectangle(new Rectangle(new Point(-1*3,3*3), new Point(5*3,2.5*3)));
	    	    g.fillRectangle(new Rectangle(new Point(-1*3,2*3), new Point(5*3,1.5*3)));
	    	    g.fillRectangle(new Rectangle(new Point(-1*3,1*3), new Point(5*3,0.5*3)));
	    	    g.fillRectangle(new Rectangle(new Point(-5*3,0*3), new Point(5*3,-0.5*3)));
	    	    g.fillRectangle(new Rectangle(new Point(-5*3,-1*3), new Point(5*3,-1.5*3)));
	    	    g.fillRectangle(new Rectangle(new Point(-5*3,-2*3), new Point(5*3,-2.5*3)));
	    	    g.fillRectangle(new Rectangle(new Point(-5*3,-3*3), new Point(5*3,-3.5*3)));
	    	    break;
	    default:
		// Default figure, used for shapeKind 0: a 12 by 12 square from (−6, 4.5) to (6, −7.5).
		g.setColor(nspire_purple);
		g.drawThickLine(new Point(-2*3,1.5*3),new Point(2*3,1.5*3),w);
		g.drawThickLine(new Point(2*3,1.5*3),new Point(2*3,-2.5*3),w);
		g.drawThickLine(new Point(2*3,-2.5*3),new Point(-2*3,-2.5*3),w);
		g.drawThickLine(new Point(-2*3,-2.5*3),new Point(-2*3,1.5*3),w);
	}
    }
    
    /**
     * Method for drawing the turtle
     */
    private final void drawTurtleImage(MGraphics g) {
	// The picture is chosen from direction, not heading, so turnLeft and turnRight change how the
	// turtle looks without changing where it moves; it is drawn at positions[stepCount] shifted by
	// (1.6, −1.5).
	g.drawImage(turtleImage(direction), positions[stepCount].offset(new Point(1.6, -1.5)));
	
	// Body is a circle
	g.setColor(penColor);
	// A 0.3-radius circle in the pen color marks the exact position the picture is offset from.
	g.drawCircle( new Circle(positions[stepCount], 0.3) );
    }
    
    /* @param headingRad Direction in radians.
    * @returns The turtle image according to the given direction.
    */
    public MImage turtleImage(double headingRad) {
        // Index 0 is kept when the angle matches none of the checks below.
        int img = 0;
	
	// Get radians between 0 < abs < 2*pi.
	while (headingRad > 2*Math.PI - 0.05) {
	    headingRad -= (2*Math.PI);
	}
	
	while (headingRad < -0.05) {
	    headingRad += (2*Math.PI);
	}
	
	
	// Determine image index.
	if (Math.abs(headingRad-(0*Math.PI/12) ) < 0.1) img = 0;
	// 15 degrees
	else if (Math.abs(headingRad-(1*Math.PI/12) ) < 0.1) img =1;
	// 30 degrees
	else if (Math.abs(headingRad-(2*Math.PI/12) ) < 0.1) img =2;
	// 45 degrees
	else if (Math.abs(headingRad-(3*Math.PI/12) ) < 0.1) img =3;
	// 60 degrees
	else if (Math.abs(headingRad-(4*Math.PI/12) ) < 0.1) img =4;
	// 75 degrees
	else if (Math.abs(headingRad-(5*Math.PI/12) ) < 0.1) img =5;
	// 90 degrees
	else if (Math.abs(headingRad-(6*Math.PI/12) ) < 0.1) img =6;
	// 105 degrees
	else if (Math.abs(headingRad-(7*Math.PI/12) ) < 0.1) img =7;
	// 120 degrees
	else if (Math.abs(headingRad-(8*Math.PI/12) ) < 0.1) img =8;
	// 135 degrees
	else if (Math.abs(headingRad-(9*Math.PI/12) ) < 0.1) img =9;
	// 150 degrees
	else if (Math.abs(headingRad-(10*Math.PI/12)) < 0.1) img = 10;
	// 165 degrees
	else if (Math.abs(headingRad-(11*Math.PI/12)) < 0.1) img = 11;
	// 180 degrees
	else if (Math.abs(headingRad-(12*Math.PI/12)) < 0.1) img = 12;
	// 195 degrees
	else if (Math.abs(headingRad-(13*Math.PI/12)) < 0.1) img = 13;
	// 210 degrees
	else if (Math.abs(headingRad-(14*Math.PI/12)) < 0.1) img = 14;
	// 225 degrees
	else if (Math.abs(headingRad-(15*Math.PI/12)) < 0.1) img = 15;
	// 240 degrees
	else if (Math.abs(headingRad-(16*Math.PI/12)) < 0.1) img = 16;
	// 255 degrees
	else if (Math.abs(headingRad-(17*Math.PI/12)) < 0.1) img = 17;
	// 270 degrees
	else if (Math.abs(headingRad-(18*Math.PI/12)) < 0.1) img = 18;
	// 285 degrees
	else if (Math.abs(headingRad-(19*Math.PI/12)) < 0.1) img = 19;
	// 300 degrees
	else if (Math.abs(headingRad-(20*Math.PI/12)) < 0.1) img = 20;
	// 315 degrees
	else if (Math.abs(headingRad-(21*Math.PI/12)) < 0.1) img = 21;
	// 330 degrees
	else if (Math.abs(headingRad-(22*Math.PI/12)) < 0.1) img = 22;
	// 345 degrees
	else if (Math.abs(headingRad-(23*Math.PI/12)) < 0.1) img = 23;
	// 90 degrees
	else if (Math.abs(headingRad-(Math.PI/2)) < 0.1) img = 24;
	
	// Each check accepts angles within 0.1 rad (about 5.7°) of a multiple of 15°, which are 0.2618
	// rad apart, so the windows never overlap; an angle between them, such as 7.5°, falls through
	// and uses index 0. Example: turnRight(90) from a direction of 0 gives −π/2, which wraps to
	// 3π/2 = 18π/12 and selects the picture loaded from turtle270.gif.
	return turtleImages[img];
    }
    
    public Point stepPosition(Point pos, double length, double heading) {
	// The unit vector for the heading is scaled by length and added to pos; e.g. from (−16.5,
	// 13.5) with length 1.5 and heading π/2 the result is about (−16.5, 15).
	Point step = new Point(headingVector(heading));
	return new Point( pos.plus(step.times(length)) );
    }
    
    /**
     * Number of arrows stored, including any hidden by clearTrail.
     */
    public int getTrailCount() {
	return trailCount;
    }
    
    /**
     * Number of arrows draw paints; also the positions index where the turtle is shown.
     */
    public int getStepCount() {
	return stepCount;
    }
    
    public Point headingVector(double headingRad) {
	// Reduces the angle to [0, 2π) so the degree tests below see whole degrees 0 to 359.
	while (headingRad >= 2*Math.PI) {
	    headingRad -= 2*Math.PI;
	}
	
	while (headingRad < 0) {
	    headingRad += 2*Math.PI;
	}
	
	// Whole degrees, truncated toward zero: 90.7° gives 90 and returns exactly (0, 1), so any
	// angle from 0°, 90°, 180° or 270° up to the next whole degree snaps to an axis vector.
	int tresh = (int)(headingRad*180/Math.PI);
	
	if (tresh == 0) {
	    return new Point(1,0);
	}
	// First quarter
	else if (tresh > 0 && tresh < 90) {
	    // Between the axes each quarter returns the point at distance 1 along the heading; the
	    // second-quarter form (−cos(π − h), sin(π − h)) equals (cos h, sin h), e.g. 135° gives
	    // about (−0.707, 0.707).
	    return new Point(Math.cos(headingRad),Math.sin(headingRad));
	}
	// 90 degrees
	else if (tresh == 90) {
	    return new Point(0,1);
	}
	// Second quarter
	else if (tresh > 90 && tresh < 180) {
	    return new Point(-1*Math.cos(Math.PI-headingRad),Math.sin(Math.PI-headingRad));
	}
	// 180 degrees
	else if (tresh == 180) {
	    return new Point(-1,0);
	}
	// Third quarter
	else if (tresh > 180 && tresh < 270) {
	    return new Point(-1*Math.cos(headingRad-Math.PI),-1*Math.sin(headingRad-Math.PI));
	}
	// 270 degrees
	else if (tresh == 270) {
	    return new Point(0,-1);
	}
	// Fourth quarter
	else if (headingRad > Math.PI && headingRad <= 2*Math.PI) {
	    return new Point(Math.cos(2*Math.PI-headingRad),-1*Math.sin(2*Math.PI-headingRad));
	}
	// Something went wrong
	else {
	    return new Point(0,0);
	}
    }

    /**
    * TURTLE FUNCTIONS
    */

    /**
    * Clears the track of the turtle and reverts it to its initial position.
    *
    */
    public void reset() {
	// Restores the starting state the constructor builds, reusing startX and startY and fresh
	// ten-slot arrays; display flags, kind fields and loaded pictures are left as they are.
	// positions[0] holds the start again, so stepCount 0 shows the turtle there.
	penColor = MColor.BLACK;
	trailCount = 0;
	stepCount = 0;
	trails = new TurtleArrow[10];
	stepLength = 1.5;
	heading = 0.0;
	direction = 0.0;
	prevPos = new Point(startX, startY);
	turtlePos = new Point(stepPosition(prevPos, stepLength, heading));
	positions = new Point[10];
	positions[0] = new Point(startX, startY);
	refresh();
    }
    
    
    /**
    * Sets pen color to black.
    */
    public void resetPen() {
	// Affects only arrows created afterwards and the turtle's circle; stored arrows were built
	// with their own color.
	penColor = MColor.BLACK;
    }

    /**
    * Clears the track of the turtle.
    *
    */
    public void clearTrail() {
	// Hides the trail by drawing zero arrows and showing the turtle at positions[0], the start;
	// trailCount, prevPos and turtlePos are unchanged, so the next advance continues from where
	// the turtle last stood.
	stepCount = 0;
	refresh();
    }

    /**
    * Sets turn direction of the next forward movement to left.
    *
    */
    public void turnLeft(int degrees) {
	// Degrees become radians added to direction, which only selects the turtle picture; heading
	// and the next step are unchanged. turnLeft(90) from 0 gives π/2, the 90° picture.
	direction += degrees*Math.PI / 180;
    }

    /**
    * Sets turn direction of the next forward movement to right.
    *
    */
    public void turnRight(int degrees) {
	// Same as turnLeft with the sign flipped; direction may go negative, and turtleImage wraps it,
	// so −90° shows the 270° picture.
	direction -= degrees*Math.PI / 180;
    }

    /**
    * Turns the turtle certain degrees to left.
    *
    * @param Number of degrees to turn.
    */
    public void pivotLeft(int degrees) {
	// Rotates the heading counterclockwise and recomputes the pending tip from the current spot,
	// so the next advance goes the new way; e.g. heading 0 and pivotLeft(90) put turtlePos 1.5
	// above prevPos. heading is not wrapped here; headingVector reduces it when used.
	heading += degrees*Math.PI / 180;
	turtlePos = new Point(stepPosition(prevPos, stepLength, heading));
	refresh();
    }

    /**
    * Turns the turtle certain degrees to right.
    *
    * @param Number of degrees to turn.
    */
    public void pivotRight(int degrees) {
	// Clockwise counterpart of pivotLeft: from heading 0, pivotRight(90) gives −π/2 and puts
	// turtlePos 1.5 below prevPos.
	heading -= degrees*Math.PI / 180;
	turtlePos = new Point(stepPosition(prevPos, stepLength, heading));
	refresh();
    }

    /**
    * Sets the color of the track the turtle draws when advancing. You must
    * make sure that the turtle isn't advancing when the color is changed.
    * Otherwise there will be two lines drawn with two different colors at
    * that point.
    *
    * @param The new pen color.
    */
    public void setPenColor(MColor col) {
	// Takes effect at the next advance, which builds its arrow with this color; draw also uses it
	// for the turtle's circle.
	penColor = col;
    }

    /**
    * Constructs a new TurtleCanvas for the given applet, using coordinates
    * from -24.0 to 24.0 on the x axis.
    */
    public TurtleCanvas(MApplet applet) {
	super(applet); 
	// Sets the frame that all grid, shape and turtle coordinates in this class are expressed in;
	// the grid drawn by drawGrid spans −18 to 18 on x.
	setCoordinates(-24.0, 24.0, -19.0);
	
	setStyle(CanvasStyle.PLAIN);
	setBackgroundColor(new MColor(240, 240, 240));
	
	// Same initial state as reset, but also fixes the start at (−16.5, 13.5), the centre of the
	// grid's top-left cell, with the first tip at (−15, 13.5).
	penColor = MColor.BLACK;
	trailCount = 0;
	stepCount = 0;
	trails = new TurtleArrow[10];
	stepLength = 1.5;
	heading = 0.0;
	direction = 0.0;
	startX = -16.5;
	startY = 13.5;
	prevPos = new Point(startX, startY);
	turtlePos = new Point(stepPosition(prevPos, stepLength, heading));
	positions = new Point[10];
	positions[0] = new Point(startX, startY);
	
	// Load images.
	turtleImages = new MImage[24];
	// Index i gets the picture named for i·15 degrees, the same index turtleImage computes; slots
	// 0 to 23 are all filled.
	turtleImages[0] = loadImage("turtle0.gif");
	turtleImages[1] = loadImage("turtle15.gif");
	turtleImages[2] = loadImage("turtle30.gif");
	turtleImages[3] = loadImage("turtle45.gif");
	turtleImages[4] = loadImage("turtle60.gif");
	turtleImages[5] = loadImage("turtle75.gif");
	turtleImages[6] = loadImage("turtle90.gif");
	turtleImages[7] = loadImage("turtle105.gif");
	turtleImages[8] = loadImage("turtle120.gif");
	turtleImages[9] = loadImage("turtle135.gif");
	turtleImages[10] = loadImage("turtle150.gif");
	turtleImages[11] = loadImage("turtle165.gif");
	turtleImages[12] = loadImage("turtle180.gif");
	turtleImages[13] = loadImage("turtle195.gif");
	turtleImages[14] = loadImage("turtle210.gif");
	turtleImages[15] = loadImage("turtle225.gif");
	turtleImages[16] = loadImage("turtle240.gif");
	turtleImages[17] = loadImage("turtle255.gif");
	turtleImages[18] = loadImage("turtle270.gif");
	turtleImages[19] = loadImage("turtle285.gif");
	turtleImages[20] = loadImage("turtle300.gif");
	turtleImages[21] = loadImage("turtle315.gif");
	turtleImages[22] = loadImage("turtle330.gif");
	turtleImages[23] = loadImage("turtle345.gif");
	
	// Backdrop pictures for drawGrid and drawRocs are loaded once here; reset does not reload
	// them.
	this.flowerImage = loadImage("flower.gif");
	
	this.flowers1Image = loadImage("flowers1.gif");
	
	this.flowers2Image = loadImage("flowers2.gif");
	
	this.flowers3Image = loadImage("flowers3.gif");
	
	this.rocImage = loadImage("roc.gif");
	
	this.roc1Image = loadImage("roc1.gif");
	
	this.roc2Image = loadImage("roc2.gif");
	
	this.roc3Image = loadImage("roc3.gif");
	
	this.roc4Image = loadImage("roc4.gif");
	
	this.roc5Image = loadImage("roc5.gif");
	
	this.roc6Image = loadImage("roc6.gif");
    }
}
