/*
 * Checks the four background options by clicking them through the driver. For each option it
 * checks which one shows as chosen, which layout counter the canvas holds, and what colour a
 * painted world point shows. Clicking an option again, or pressing New, moves that background to
 * its next layout, and each background wraps back to layout 1 after its last.
 */
package nlvm.turtlegeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.util.function.IntSupplier;

import org.junit.Test;

public class BackgroundTest extends WithApplet {
    private final TurtleCanvas canvas = a.canvas;

    /** The colour the canvas shows at the world point (x, y). */
    private Color shownAt(double x, double y) {
        // Maps the world point to a pixel with the canvas's scale and upward y, then reads that
        // pixel from a fresh paint of the canvas.
        Point p = canvas.toScreen(new matti.geom.Point(x, y));
        return new Color(d.paint(canvas).getRGB(p.x, p.y));
    }

    @Test
    public void blankShowsThePlainGreyCanvas() {
        // Maze is chosen first, so Blank being chosen comes from this click and not from the start
        // state.
        d.click(a.mazeOption);
        d.click(a.blankOption);
        assertTrue(d.isChosen(a.blankOption));
        // The first maze paints (-18, 0) black, so grey there shows that its walls are gone.
        assertEquals(new Color(240, 240, 240), shownAt(-18, 0));
    }

    @Test
    public void mazeDrawsItsWallsAndNewMovesToTheNextLayout() {
        d.click(a.mazeOption);
        assertTrue(d.isChosen(a.mazeOption));
        assertEquals(1, canvas.gridType);
        assertEquals(Color.BLACK, shownAt(-18, 0));
        // Button 11 is New, which moves the maze from layout 1 to layout 2.
        d.click(a.buttons[11]);
        assertEquals(2, canvas.gridType);
    }

    @Test
    public void drawingShowsTheNextShapeEachTimeItIsChosen() {
        d.click(a.drawingOption);
        assertEquals(new Color(139, 13, 176), shownAt(-6, 0));
        d.click(a.drawingOption);
        assertEquals(2, canvas.shapeKind);
        // The second shape is checked at another point, in the same colour as the red pen swatch.
        assertEquals(new Color(217, 43, 43), shownAt(0, -6));
    }

    @Test
    public void rocksPlacesTheNextLayoutOfRocks() {
        d.click(a.rocksOption);
        assertTrue(canvas.showRocs && d.isChosen(a.rocksOption));
        assertEquals(1, canvas.rocKind);
        d.click(a.buttons[11]);
        assertEquals(2, canvas.rocKind);
    }

    @Test
    public void choosingAnOptionSelectsItAloneAndEmptiesTheStripAndCanvas() {
        // Two step tiles, played through, give the strip and the canvas content for the option to
        // clear.
        d.step();
        d.step();
        d.playToEnd();
        d.click(a.rocksOption);
        assertEquals(0, a.commandQueue.count);
        assertEquals(0, canvas.trailCount);
        for (int i : new int[] { 0, 1, 2, 9, 10 })
            assertFalse(a.buttons[i].isActive());
        assertTrue(a.buttons[3].isActive());
        assertFalse(d.isChosen(a.blankOption) || d.isChosen(a.mazeOption) || d.isChosen(a.drawingOption));
        assertFalse(canvas.showGrid || canvas.showShapes);
    }

    @Test
    public void eachBackgroundWrapsToItsFirstLayoutAfterItsLast() {
        assertWraps(a.mazeOption, 6, () -> canvas.gridType);
        assertWraps(a.drawingOption, 8, () -> canvas.shapeKind);
        assertWraps(a.rocksOption, 5, () -> canvas.rocKind);
    }

    /**
     * Expects the option not to have been clicked yet in this test. For maze, 6 clicks give layout
     * 6 and the 7th gives 1.
     */
    private void assertWraps(Component option, int last, IntSupplier layout) {
        for (int i = 0; i < last; i++)
            d.click(option);
        assertEquals(last, layout.getAsInt());
        d.click(option);
        assertEquals(1, layout.getAsInt());
    }
}
