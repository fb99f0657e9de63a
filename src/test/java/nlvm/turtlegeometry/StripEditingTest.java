/*
 * Checks editing the command strip with the mouse and keys. Clicking a tile selects it for
 * replacement, clicking a gap inserts there, and clicking past the tiles moves the cursor to the
 * end. Delete, Backspace and the left arrow act at the cursor. Clicks are ignored while the strip
 * plays, each cursor-timer tick blinks the cursor, and the scroll buttons move the tiles.
 */
package nlvm.turtlegeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

import nlvm.turtlegeometry.commands.CommandButton;

/** Tiles sit 50 pixels apart from x 7 on the strip, each 40 wide, with its 8-wide gap just before it. */
public class StripEditingTest extends WithApplet {
    private final CommandStrip strip = a.commandQueue;

    private CommandButton tile(int n) {
        return strip.buttons[2 * n + 1];
    }

    /**
     * This is the centre of tile n, for example x 7 + 50 + 20 = 77 for tile 1.
     */
    private void clickTile(int n) {
        d.clickAt(strip, 7 + 50 * n + 20, 25);
    }

    /**
     * For n = 1 this gives x 52, inside the gap between 49 and tile 1's left edge at 57.
     */
    private void clickGapBefore(int n) {
        d.clickAt(strip, 7 + 50 * n - 5, 25);
    }

    private void clickAway() {
        d.clickAt(strip, 380, 25);
    }

    @Test
    public void aClickedTileIsSelectedAndTheNextCommandReplacesIt() {
        d.step();
        d.step();
        d.step();
        clickTile(1);
        assertTrue(tile(1).isPressed());
        // The selected tile is replaced rather than joined, so count stays at six.
        d.forward(2);
        assertEquals(6, strip.count);
        assertTrue(tile(0).isStep() && tile(1).isMultipleStep() && tile(2).isStep());
    }

    @Test
    public void aClickedGapTakesTheNextCommandAndTheRestMoveRight() {
        d.step();
        d.step();
        clickGapBefore(1);
        d.right(90);
        assertEquals(6, strip.count);
        assertTrue(tile(0).isStep() && tile(1).isRight() && tile(2).isStep());
        // Tile 2 has moved one place right, to x 7 + 2 × 50.
        assertEquals(107, tile(2).getPosition().x);
    }

    @Test
    public void aClickAwayFromTheTilesSendsTheCursorToTheEnd() {
        d.step();
        d.step();
        clickTile(0);
        clickAway();
        d.right(45);
        assertEquals(6, strip.count);
        assertTrue(tile(0).isStep() && tile(2).isRight());
    }

    @Test
    public void deleteRemovesTheTileAtTheCursor() {
        d.step();
        d.right(90);
        d.forward(4);
        clickTile(1);
        // 127 is the Delete character.
        d.type((char) 127);
        assertEquals(4, strip.count);
        assertTrue(tile(0).isStep() && tile(1).isMultipleStep());
    }

    @Test
    public void backspaceRemovesTheTileBeforeTheCursor() {
        d.step();
        d.right(90);
        clickAway();
        d.type('\b');
        assertEquals(2, strip.count);
        assertTrue(tile(0).isStep());
    }

    @Test
    public void leftArrowFromTheEndPutsTheNextCommandBeforeTheLastTile() {
        d.step();
        d.step();
        clickAway();
        // The applet passes the left arrow on as a key. From the end of the strip, the arrow puts
        // the cursor before the last tile.
        d.press(KeyEvent.VK_LEFT);
        d.right(90);
        assertEquals(6, strip.count);
        assertTrue(tile(0).isStep() && tile(1).isRight() && tile(2).isStep());
        d.playToEnd();
        assertEquals(2, a.canvas.stepCount);
    }

    @Test
    public void leftArrowAtTheFirstTileDoesNothing() {
        d.step();
        clickTile(0);
        d.press(KeyEvent.VK_LEFT);
        // The cursor stays on tile 0, so the next command replaces that tile and count stays at 2.
        assertEquals(0, strip.cursor);
        d.left(30);
        assertEquals(2, strip.count);
        assertTrue(tile(0).isLeft());
    }

    @Test
    public void deletingTheOnlyTileEmptiesTheStripAndCanvasAsNewDoes() {
        d.step();
        d.playToEnd();
        clickTile(0);
        d.type((char) 127);
        assertEquals(0, strip.count);
        assertEquals(0, a.canvas.trailCount);
        assertFalse(a.buttons[0].isActive() || a.buttons[9].isActive());
    }

    @Test
    public void clicksOnTheStripAreIgnoredWhileItPlays() {
        d.step();
        d.step();
        d.play();
        clickTile(0);
        assertFalse(tile(0).isPressed());
        // The cursor stays at the end, where it equals count.
        assertEquals(strip.count, strip.cursor);
    }

    @Test
    public void theCursorTimerBlinksTheBarAndTheMarkerOfASelectedGap() {
        assertBlinks(5, 20);
        d.step();
        d.step();
        clickGapBefore(1);
        // The marker of the gap before tile 1 is at x 7 + 50 - 9 + 4 = 52.
        assertBlinks(7 + 50 - 9 + 4, 20);
    }

    private void assertBlinks(int x, int y) {
        // Paint, tick and paint run in one event-thread task, so the real timer cannot tick
        // between them. The pixel must flip between black and grey in either direction.
        BufferedImage[] shown = new BufferedImage[2];
        d.on(() -> {
            shown[0] = d.paint(strip);
            a.onTimerTick(a.cursorTimer);
            shown[1] = d.paint(strip);
        });
        int black = Color.BLACK.getRGB(), grey = new Color(240, 240, 240).getRGB();
        int before = shown[0].getRGB(x, y), after = shown[1].getRGB(x, y);
        assertTrue(before == black && after == grey || before == grey && after == black);
    }

    @Test
    public void theNewestTileAndTheCursorAfterItStayInView() {
        for (int i = 0; i < 12; i++)
            d.step();
        // Tile 11's 40-pixel width, plus 6 pixels after it, must fit within the strip.
        assertTrue(tile(11).getPosition().x + 46 <= strip.getWidth());
    }

    @Test
    public void heldScrollButtonsScrollATileAtOnceThenEachTickUntilAnEndIsInView() throws InterruptedException {
        for (int i = 0; i < 12; i++)
            d.step();
        int last = tile(11).getPosition().x;
        d.on(() -> {
            // The press and the timer stop run as one task, so only the press's own scroll and the
            // test's ticks move the tiles.
            d.mouse(a.buttons[7], 12, 25, MouseEvent.MOUSE_PRESSED);
            a.leftScrollTimer.stop();
        });
        // The press alone moves the tiles right by one tile, 50 pixels.
        assertEquals(last + 50, tile(11).getPosition().x);
        for (int i = 0; i < 4; i++)
            d.on(() -> a.onTimerTick(a.leftScrollTimer));
        assertEquals(7, tile(0).getPosition().x);
        d.mouse(a.buttons[7], 12, 25, MouseEvent.MOUSE_RELEASED);
        d.on(() -> d.click(a.buttons[8]));
        // The wait lets a running timer tick, so the check shows that the click scrolled exactly
        // one tile, from x 7 to -43.
        Thread.sleep(350);
        assertEquals(-43, tile(0).getPosition().x);
    }
}
