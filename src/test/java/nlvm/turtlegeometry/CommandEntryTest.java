/*
 * Checks how each command button becomes a tile on the strip. Step adds its tile directly, while
 * Forward, Right, Left and Color open a message box whose chosen button sets the tile's value, and
 * Cancel leaves the strip as it was. It also checks that a lifted pen draws nothing and that a
 * tile added after a play is played with the rest.
 */
package nlvm.turtlegeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;

import org.junit.Test;

import nlvm.turtlegeometry.commands.CommandButton;

public class CommandEntryTest extends WithApplet {

    /**
     * The strip's buttons alternate gap and tile, so tile n sits at index 2n+1 and count grows by
     * two for each tile.
     */
    private CommandButton tile(int n) {
        return a.commandQueue.buttons[2 * n + 1];
    }

    @Test
    public void stepAddsAStepTileAndMakesPlayAdvanceAndNewUsable() {
        d.step();
        assertEquals(2, a.commandQueue.count);
        assertTrue(tile(0).isStep());
        assertTrue(a.buttons[0].isActive() && a.buttons[10].isActive() && a.buttons[11].isActive());
    }

    @Test
    public void forwardOpensItsBoxAndAddsTheChosenUnits() {
        d.click(a.buttons[4]);
        assertTrue(a.messageBoxes[0].isShowing());
        // forward(3) picks the box's second button, which by the driver's grid sits at (60 + 10,
        // 95 + 10) = (70, 105).
        d.forward(3);
        assertFalse(a.messageBoxes[0].isShowing());
        assertTrue(tile(0).isMultipleStep());
        assertEquals(3, tile(0).getNumberOfSteps());
    }

    @Test
    public void turnsAddTilesWithTheChosenDegrees() {
        d.right(90);
        d.left(15);
        assertTrue(tile(0).isRight());
        assertEquals(90, tile(0).getDegrees());
        assertTrue(tile(1).isLeft());
        assertEquals(15, tile(1).getDegrees());
    }

    @Test
    public void aSwatchAddsAPenTileInItsColour() {
        d.color(1);
        assertTrue(tile(0).isColor());
        assertEquals(new Color(217, 43, 43), tile(0).getColor());
        assertTrue(a.buttons[3].isShowing());
    }

    @Test
    public void noneLiftsThePenSoTheNextStepLeavesNoTrack() {
        d.click(a.buttons[12]);
        // This point lies above the swatch grid, whose first row starts at y 85, and the test
        // takes it as None.
        d.clickAt(a.messageBoxes[4], 30, 60);
        d.step();
        assertEquals(new Color(240, 240, 240), tile(0).getColor());
        // The first Advance runs the pen tile and the second runs the step.
        d.click(a.buttons[10]);
        d.click(a.buttons[10]);
        assertEquals(1, a.canvas.stepCount);
        Point middle = a.canvas.toScreen(new matti.geom.Point(-15.75, 13.5));
        assertEquals(new Color(240, 240, 240).getRGB(), d.paint(a.canvas).getRGB(middle.x, middle.y));
    }

    @Test
    public void cancelInEachBoxAddsNothingAndBringsTheButtonsBack() {
        // Each pair holds a command button's index and the index of the box that button opens.
        int[][] boxes = { { 4, 0 }, { 5, 1 }, { 6, 2 }, { 12, 4 } };
        for (int[] box : boxes) {
            Component messageBox = a.messageBoxes[box[1]];
            d.click(a.buttons[box[0]]);
            assertFalse(a.buttons[3].isShowing() || a.blankOption.isShowing());
            // The spot where each box's Cancel button sits.
            d.clickAt(messageBox, 50, 225);
            assertFalse(messageBox.isShowing());
            assertTrue(a.buttons[3].isShowing() && a.buttons[12].isShowing() && a.rocksOption.isShowing());
            assertEquals(0, a.commandQueue.count);
        }
    }

    @Test
    public void yellowAddedAfterAPlayIsPlayedWithTheWholeStrip() {
        d.step();
        d.playToEnd();
        d.color(2);
        d.playToEnd();
        assertEquals(matti.gui.MColor.YELLOW, a.canvas.penColor);
        // The count is one step, not two, because a new play starts on a cleared canvas.
        assertEquals(1, a.canvas.stepCount);
    }
}
