/*
 * Checks the state right after init. The canvas and the empty strip show, and of the fourteen
 * buttons only 0, 1, 2, 9, 10 and 13 are inactive, with 13 also hidden. All four background
 * options show, with Blank the chosen one.
 */
package nlvm.turtlegeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Arrays;

import org.junit.Test;

public class StartTest extends WithApplet {
    @Test
    public void startsWithItsPartsAndOnlyTheCommandButtonsActive() {
        assertTrue(a.canvas.isShowing());
        assertTrue(a.commandQueue.isShowing());
        assertEquals(0, a.commandQueue.count);
        assertEquals(14, a.buttons.length);
        // The message names the index of the failing button.
        for (int i = 0; i < 14; i++)
            assertEquals("button " + i, !Arrays.asList(0, 1, 2, 9, 10, 13).contains(i),
                a.buttons[i].isActive());
        assertFalse(a.buttons[13].isShowing());
        for (Component option : new Component[] { a.blankOption, a.mazeOption, a.drawingOption, a.rocksOption })
            assertTrue(option.isShowing());
        assertTrue(d.isChosen(a.blankOption));
        assertFalse(d.isChosen(a.mazeOption) || d.isChosen(a.drawingOption) || d.isChosen(a.rocksOption));
    }
}
