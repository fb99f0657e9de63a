package nlvm.turtlegeometry;

import java.awt.Point;

import matti.geom.Rectangle;
import matti.gui.CanvasStyle;
import matti.gui.MCanvas;
import matti.gui.MColor;
import matti.gui.MGraphics;
import matti.gui.MKeyEvent;

import nlvm.turtlegeometry.commands.CommandButton;
import nlvm.turtlegeometry.commands.InsertButton;

/**
 * Buttons come in pairs: an InsertButton at an even index followed by its command at the next odd
 * index, so count and cursor change by 2 and cursor stays even.
 */
public class CommandStrip extends MCanvas
{
    CommandButton buttons[];
    int count;
    int cursor;// the number of the button immediately to the left of the 'current' spot
    int scrollX;// the position of the left edge of cursor button
    boolean pendingShift;// if true, then next button will be added before this one
    boolean gapAtCursor;
    boolean locked = false;
    int step; // how many screen pixels to scroll each time we scroll by a button
    TurtleGeometryApplet applet;
    boolean enabled; // when false the cursor is drawn in the background colour

    public void addButton( CommandButton c )
    {
        // first, we reallocate if necessary
        if ( count == buttons.length )
        {
            // count is always even and capacity starts at 10 and grows by 10, so whenever count is
            // below capacity the next pair still fits.
            CommandButton temp[] = new CommandButton[buttons.length + 10];
            for ( int i=0; i<buttons.length; i++ )
            {
                temp[i] = buttons[i];
            }
            buttons = temp;
        }

        // gap insert
        if ( gapAtCursor )
        {
            // count and cursor stay put: the pair at the cursor is replaced in place, not shifted.
            buttons[cursor] = new InsertButton( this );
            buttons[cursor + 1] = c;
            c.setPressed(true);
            while ( scrollX < 7 ) scrollRight();
            while ( scrollX > 457 ) scrollLeft();
        }

        // 'next' insert
        else if ( pendingShift )
        {
            // The copy runs from the top down so each button moves two slots right before its old
            // slot is overwritten; each is also moved one step on screen.
            count += 2;
            for ( int i=count -1; i>cursor + 1; i-- )
            {
                buttons[i] = buttons[i-2];
                buttons[i].translate(step, 0);
            }
            buttons[cursor] = new InsertButton( this );
            buttons[cursor + 1] = c;
            scrollX += step;
            cursor += 2;
            while ( scrollX < 57 )  scrollRight();// keep paging right so where our cursor lines up with one of the buttons on the left
            while ( scrollX > 507 ) scrollLeft(); // keep paging left so one of the buttons on the right lines up with the cursor
        }

        // 'at end' insert
        else
        {
            // Here cursor equals count, so the new pair fills the two slots at the end.
            count += 2;
            buttons[cursor] = new InsertButton( this );
            buttons[cursor + 1] = c;
            scrollX += step;
            cursor += 2;
            while ( scrollX >= 507 ) scrollLeft();
        }
        applet.canvas.reset();
        redraw();
    }

    public void deletePrevious()
    {
        // cursor > 1 means at least one pair lies left of the cursor.
        if ( cursor > 1 )
        {
            // With a gap the pair at the cursor itself is removed; otherwise the cursor first
            // steps back one pair (2 slots, 50 px).
            if ( gapAtCursor )
            {
                deleteCurrent();
            }
            else
            {
                cursor -= 2;
                scrollX -= step;
                deleteCurrent();
            }
        }
    }

    public void blinkCaret()
    {

    }

    public boolean canGainFocus() { return true; }

    /**
     * Even i (an InsertButton) puts the cursor there so the next add shifts later pairs right; odd
     * i puts it on that pair so the next add replaces it. Example: i = 5 gives cursor 4 with
     * scrollX taken from buttons[5].
     */
    public void moveCursor( int i )
    {
        if ( isEvenPosition( i ) )
        {
            cursor = i; // here's where we jump to as a result of the cursor movement
            scrollX = buttons[ i + 1 ].getPosition().x; // where that jump starts
            gapAtCursor = false;
            pendingShift = true;
        }
        else
        {
            cursor = i - 1; // here's where we jump to as a result of the cursor movement
            scrollX = buttons[ i ].getPosition().x; // where that jump starts
            gapAtCursor = true;
            pendingShift = false;
        }
    }

    public boolean isEnabled() { return enabled; }

    public void deleteCurrent()
    {
        // The only pair with the cursor on it resets the animation instead of shifting anything.
        if ( count == 2 && cursor == 0 )
        {
            applet.resetAnimation();
        }
        else if ( count == cursor )
        {
            // do nothing if the 'next' position is at the very end
        }

        else   // if we're not lined with the end, we have to shift things to the left
        {
            count -=2;
            // Copying upward from cursor drops the pair at cursor and moves each later button one
            // slot, one step on screen, to the left.
            for ( int i=cursor; i<count; i++ )
            {
                buttons[i] = buttons[i+2];
                buttons[i].translate(-step, 0);
            }
            if ( gapAtCursor )
            {
                gapAtCursor = false;
                pendingShift = true;
            }
            // Removing the last pair leaves the cursor at the end, so it is placed there
            // explicitly.
            if ( cursor == count )
            {
                moveToEnd();
            }
            else
            {
                buttons[cursor].setPressed( true );
            }
            redraw();
            while ( scrollX < 7 ) scrollRight();// keep paging so where our cursor lines up with one of the buttons on the left
            while ( scrollX > 507 ) scrollLeft(); // keep paging left so one of the buttons on the right lines up with the cursor
        }
    }

    /**
     * The cursor bar is drawn in the background grey when disabled, so it vanishes.
     */
    public void draw( MGraphics g )
    {
        for ( int i=0; i<count; i++ )
        {
           buttons[i].draw( g );
        }
        // if there is no button to the current spot ...
        if ( count == 0 )
        {
            // draw the little empty box (so we know where to drop the first button)
            g.setColor( isEnabled() ? MColor.HIGHLIGHT : new MColor( 240, 240, 240 ) ); // cursor color == black
            // With no buttons the bar sits at the strip's left; otherwise 44 px right of the last
            // button.
            g.fillRect( new Rectangle( 4, 4, 2, 42 ) );
        }

        // ... or if the corresponding button is in 'insert' mode
        else if ( pendingShift || gapAtCursor )
        {
            ;// nothing to draw here
        }

        // ... or simply jumping to the position of the 'next' button
       else
        {
            // draw the little empty box (so we know where to drop the next button)
            g.setColor(  isEnabled() ? MColor.HIGHLIGHT : new MColor( 240, 240, 240 ) ); // cursor color is black
            g.fillRect( new Rectangle( buttons[count - 1].getPosition().x + 44, 4, 2, 42 ) );
        }
    }

    public void gainFocus() { }

    public int getScrollX()
    {
        return scrollX;
    }

    /**
     * Brings y into -1..1 by steps of 2, so negatives work too: 5 → 1 gives false, -4 → 0 gives
     * true.
     */
    boolean isEvenPosition( int y )
    {
        while ( y > 1 ) y = y - 2;
        while ( y < -1 ) y = y + 2;
        return y == 0;
    }

    /**
     * Moves back one pair (2 slots, 50 px) and leaves the strip inserting there, with the gap's
     * marker shown; before the first pair it does nothing.
     */
    public void stepBack()
    {
        if ( cursor < 2 ) return;
        for ( int i=0; i<count; i++ ) buttons[i].setPressed( false );
        cursor -= 2;
        scrollX -= step;
        gapAtCursor = false;
        pendingShift = true;
        buttons[cursor].setPressed( true );
        while ( scrollX < 7 ) scrollRight();
    }

    public void loseFocus() { }

    public void mouseExited( Point event )
    {
        for ( int i=0; i<count; i++ )
        {
            buttons[i].mouseOver( false );
        }
        redraw();
    }

    public void mouseMoved( Point event )
    {
        for ( int i=0; i<count; i++ )
        {
            buttons[i].mouseOver( buttons[i].contains( event ) );
        }
        redraw();
    }

    /**
     * Ignored while locked. Every button's pressed flag is set from the hit test, and a click on
     * no button sends the cursor to the end.
     */
    public void mousePressed( Point event )
    {
        if ( locked ) return;
        applet.canvas.reset();
        boolean found = false;
        for ( int i=0; i<count; i++ )
        {
            buttons[i].setPressed( buttons[i].contains( event ) );
            if ( buttons[i].contains( event ) )
            {
                found = true;
                applet.onCancelled( i );
                moveCursor( i );// puts us at that button's right-side
            }
        }
        if ( !found )
        {
            moveToEnd();
        }
        redraw();
    }

    public void mouseReleased(  Point event ) { }

    /**
     * An empty strip is left unchanged; otherwise cursor = count, the 'at end' case of addButton,
     * and scrollX is one 50 px slot past the last button.
     */
    public void moveToEnd()
    {
        if ( count < 1 ) return;

        applet.getEnabled();
        cursor = count;
        scrollX = buttons[ count - 1 ].getPosition().x + step;
        pendingShift = false;
        gapAtCursor = false;
        while ( scrollX > 457 ) scrollLeft();
        for ( int i=0; i<count; i++ ) buttons[i].setPressed( false );
    }

    public void processKeyEvent( MKeyEvent e )
    {
        // 127 is DEL and deletes the pair at the cursor; backspace deletes the one before it.
        if ( e.key == (char)127  )
        {
            deleteCurrent();
        }
        else if ( e.key == '\b' )
        {
            deletePrevious();
        }
        else if ( e.key == '\u03ee' )
        {
            stepBack();
        }
        applet.canvas.redraw();
    }

    // resets the scrollbar
    public void reset()
    {
        // The array is not cleared; count = 0 makes the old entries unreachable.
        count = 0;
        cursor = 0;
        scrollX = 7;
        pendingShift = false;
        gapAtCursor = false;
        enabled = true;
        redraw();
    }

    public void refresh()
    {
        redraw();
    }

    /**
     * Buttons and scrollX move by the same step so scrollX stays aligned with them.
     */
    public void scrollLeft()
    {
        for ( int i=0; i<count; i++ )
        {
                buttons[i].translate(-1 * step, 0);
        }
        scrollX -= step;
        redraw();
    }

    public void scrollRight()
    {
        for ( int i=0; i<count; i++ )
        {
                buttons[i].translate(step, 0);
        }
        scrollX += step;
        redraw();
    }

    // creates a new Scrollbar
    public CommandStrip( TurtleGeometryApplet a )
    {
		super( a );

        setStyle( CanvasStyle.SUNKEN );

        // the scrollbar itself
        place(45, 385, 505, 50);
        setBackgroundColor( new MColor(240, 240, 240) );

        applet = a;
        count = 0;
        cursor = 0;
        buttons = new CommandButton[10];
        scrollX = 7;
        step = 50;
        pendingShift = false;
        gapAtCursor = false;
        enabled = true;
    }
}
