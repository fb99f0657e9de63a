/*
 * Checks playback of the strip. Play runs with ticks that the test drives, and Pause, resume and
 * Stop are checked, along with stepping by hand with Advance (button 10) and Back (button 9). The
 * tests follow the canvas's step count, position, direction, pen colour and trails. They also
 * check which buttons are active while the strip is locked for playing and afterwards.
 */
package nlvm.turtlegeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

import matti.gui.MColor;

public class PlaybackTest extends WithApplet {
    /**
     * These are the first and fourth pen swatches.
     */
    private static final Color RED = new Color(217, 43, 43), BLUE = new Color(0, 68, 210);

    private final TurtleCanvas canvas = a.canvas;

    private boolean active(int... indexes) {
        for (int i : indexes)
            if (!a.buttons[i].isActive())
                return false;
        return true;
    }

    private boolean inactive(int... indexes) {
        for (int i : indexes)
            if (a.buttons[i].isActive())
                return false;
        return true;
    }

    @Test
    public void playRunsOneTilePerTickAndDrawsTheTrack() {
        // Five tiles whose unit steps add up to 1 + 3 + 0 + 0 + 1 = 5.
        d.step();
        d.forward(3);
        d.right(90);
        d.color(1);
        d.step();
        d.play();
        d.tick();
        assertEquals(1, canvas.stepCount);
        assertTrue(a.commandQueue.locked);
        // While the strip is locked, only Pause and Stop can be used.
        assertTrue(inactive(0, 9, 10, 3, 4, 5, 6, 12) && active(1, 2));
        for (int i = 0; i < 4; i++)
            d.tick();
        // Each tick runs one tile, and stepCount counts unit steps, so Forward 3 adds three steps
        // in one tick.
        assertEquals(5, canvas.stepCount);
        assertEquals(-10.5, canvas.positions[5].x, 1e-9);
        assertEquals(12.0, canvas.positions[5].y, 1e-9);
        assertEquals(-Math.PI / 2, canvas.direction, 1e-9);
        // Trail 3 is Forward's last unit, drawn before the red tile, and trail 4 is the final
        // step, drawn in red.
        assertEquals(Color.BLACK, canvas.trails[3].color);
        assertEquals(RED, canvas.trails[4].color);
        assertFalse(a.commandQueue.locked);
        assertTrue(active(0, 9, 3, 4, 5, 6, 12) && inactive(1, 2));
    }

    @Test
    public void pauseStopsTheTicksAndPlayOrPauseAgainResumes() throws InterruptedException {
        d.step();
        d.step();
        d.step();
        // Play, one tick and Pause run in one event-thread task, so the real play timer gets no
        // tick between them. The sleep then gives the timer time to tick, had Pause left it
        // running.
        d.on(() -> {
            d.click(a.buttons[0]);
            d.tick();
            d.click(a.buttons[1]);
        });
        Thread.sleep(1000);
        assertEquals(1, a.pendingSteps);
        assertTrue(active(0));
        d.play();
        d.tick();
        // Play after a pause carries on from where it stopped instead of starting over.
        assertEquals(2, canvas.stepCount);
        d.on(() -> {
            // The second Pause resumes play, and the timer is then stopped so that only the test's
            // tick counts.
            d.click(a.buttons[1]);
            d.click(a.buttons[1]);
            a.playTimer.stop();
        });
        d.tick();
        assertEquals(3, canvas.stepCount);
    }

    @Test
    public void stopClearsTheDrawingAndKeepsTheStripForAFreshPlay() {
        d.step();
        d.forward(2);
        d.step();
        d.play();
        d.tick();
        d.tick();
        // One step plus Forward 2 gives three steps.
        assertEquals(3, canvas.stepCount);
        d.click(a.buttons[2]);
        assertEquals(0, canvas.stepCount);
        assertEquals(0, canvas.trailCount);
        assertEquals(6, a.commandQueue.count);
        assertTrue(active(0, 10) && inactive(1, 2, 9));
        d.play();
        d.tick();
        assertEquals(1, canvas.stepCount);
    }

    @Test
    public void advanceOneAndGoBackOneStepThroughATileAtATime() {
        d.step();
        d.right(90);
        d.color(1);
        // Each press runs the next tile: the step, then the right turn, then the red pen.
        for (int i = 0; i < 3; i++)
            d.click(a.buttons[10]);
        assertEquals(1, canvas.stepCount);
        assertEquals(-Math.PI / 2, canvas.direction, 1e-9);
        assertEquals(RED, canvas.penColor);
        assertTrue(inactive(10) && active(9));
        // Back undoes in reverse order: first the pen, then the turn, then the step.
        d.click(a.buttons[9]);
        assertEquals(MColor.BLACK, canvas.penColor);
        d.click(a.buttons[9]);
        assertEquals(0, canvas.direction, 1e-9);
        assertEquals(0, canvas.heading, 1e-9);
        d.click(a.buttons[9]);
        assertEquals(0, canvas.stepCount);
        assertTrue(inactive(9) && active(10));
    }

    @Test
    public void goingBackOverAColourTakesThePenBackToTheColourBeforeIt() {
        d.color(4);
        d.step();
        d.color(1);
        for (int i = 0; i < 3; i++)
            d.click(a.buttons[10]);
        // Back over red gives the blue set by the earlier tile, not the starting black.
        d.click(a.buttons[9]);
        assertEquals(BLUE, canvas.penColor);
    }

    @Test
    public void playOnAFinishedStripRunsItAgainOnAClearedCanvas() {
        d.step();
        d.playToEnd();
        d.play();
        // Play on a finished strip clears the old drawing before the first tick.
        assertEquals(0, canvas.trailCount);
        d.tick();
        assertEquals(1, canvas.stepCount);
        assertEquals(1, canvas.trailCount);
    }
}
