/*
 * Runs a turtle-drawing activity: the user builds a program of step, multiple-step, turn and
 * pen-colour commands in a CommandStrip, then plays it on a TurtleCanvas, either on a timer or one
 * command at a time forwards and backwards. Releasing a command button hides the panel and shows a
 * MessageBox; addMultipleStep, addRightTurn, addLeftTurn and addColorCommand each close their box
 * by tag, append the chosen command and restore the panel. Playback state is shared through
 * pendingSteps, the number of commands already applied, while the strip keeps two slots per
 * command with the command in the odd slot. onTimerTick drives playback, scroll repeat, a cursor
 * toggle and a short blink counter from separate Timer objects. initialize must run before any
 * handler, since it builds the canvas, strip, buttons, boxes and options they all index.
 */
package nlvm.turtlegeometry;

import matti.gui.MApplet;
import matti.gui.MColor;
import matti.gui.MComponent;
import matti.gui.MFont;
import matti.gui.controls.ButtonBase;
import matti.gui.controls.ButtonListener;
import matti.gui.controls.PushButton;
import matti.gui.controls.RadioButton;
import matti.gui.controls.RadioButtonListener;
import matti.gui.controls.SelectableButton;
import matti.timer.Timer;
import matti.timer.TimerListener;

import nlvm.turtlegeometry.buttons.AdvanceOneButton;
import nlvm.turtlegeometry.buttons.ColorButton;
import nlvm.turtlegeometry.buttons.GoBackOneButton;
import nlvm.turtlegeometry.buttons.LeftScrollButton;
import nlvm.turtlegeometry.buttons.LeftTurnButton;
import nlvm.turtlegeometry.buttons.LoopStartButton;
import nlvm.turtlegeometry.buttons.MultipleStepButton;
import nlvm.turtlegeometry.buttons.PauseButton;
import nlvm.turtlegeometry.buttons.PlayButton;
import nlvm.turtlegeometry.buttons.RightScrollButton;
import nlvm.turtlegeometry.buttons.RightTurnButton;
import nlvm.turtlegeometry.buttons.StepButton;
import nlvm.turtlegeometry.buttons.StopButton;
import nlvm.turtlegeometry.commands.ColorCommand;
import nlvm.turtlegeometry.commands.LeftCommand;
import nlvm.turtlegeometry.commands.MultipleStepCommand;
import nlvm.turtlegeometry.commands.RightCommand;
import nlvm.turtlegeometry.commands.StepCommand;
import nlvm.turtlegeometry.messagebox.ColorMessage;
import nlvm.turtlegeometry.messagebox.LeftTurnMessage;
import nlvm.turtlegeometry.messagebox.MessageBox;
import nlvm.turtlegeometry.messagebox.MultipleStepMessage;
import nlvm.turtlegeometry.messagebox.RightTurnMessage;

/**
 * Listens to its own push buttons, its timers and its four radio options, so every event in the
 * panel ends up in buttonPressed, buttonReleased, onTimerTick or onOptionSelected.
 */
public class TurtleGeometryApplet extends MApplet implements ButtonListener, TimerListener, RadioButtonListener {
    // Main components
    TurtleCanvas canvas;

    /**
     * Holds the program; each command sits at an odd index of its buttons array, so n commands
     * give a count of 2n. locked is set when play starts and cleared by stop or when a run ends.
     */
    CommandStrip commandQueue;

    // Options

    RadioButton mazeOption, drawingOption, blankOption, rocksOption;

    // Buttons
    PushButton[] buttons;

    /**
     * Always 14 once createButtons runs; indices are fixed by role: 0 play, 1 pause, 2 stop, 3
     * step, 4 multiple step, 5 right turn, 6 left turn, 7 and 8 scroll, 9 undo one command, 10 run
     * one command, 11 New, 12 colour, 13 loop start.
     */
    int buttonCount;

    // Message boxes
    MessageBox[] messageBoxes = new MessageBox[5];

    /**
     * Fires every 400 ms from play (500 ms when resumed through the pause button) and applies one
     * command per tick; null before the first run and after stop.
     */
    Timer playTimer;

    /**
     * Started by resetAnimation when a run had been started; it stops itself on its second tick.
     */
    Timer blinkTimer;

    /**
     * Ticks seen by blinkTimer; goes 0, then 1, then back to 0 when the timer stops.
     */
    int blinkCount = 0;

    /**
     * Runs for the whole life of the applet, flipping commandQueue.enabled and redrawing the strip
     * every 500 ms.
     */
    Timer cursorTimer;

    boolean ready = true;

    /**
     * Repeat timers for held scroll buttons, created on press and stopped on release.
     */
    Timer rightScrollTimer, leftScrollTimer;

    /**
     * Only read and written through getEnabled and setEnabledFlag.
     */
    boolean enabled = true;

    /**
     * Set when the pause button halts a run; decides whether play resumes without resetting the
     * pen.
     */
    boolean paused = false;

    boolean busy = false;

    /**
     * Commands already applied to the canvas, and the cursor into the strip: the next command is
     * buttons[2 * pendingSteps + 1]. Every path that appends a command sets it back to 0.
     */
    int pendingSteps = 0;

    /**
     * Width of the command strip; also fixes where the right scroll button starts.
     */
    int commandWidth = 505;

    // Command strip size
    int commandHeight = 50;

    // Functions
    public void activateButton(PushButton b) {
        // Clearing pressed as well as setting active leaves the button in its plain enabled state
        // before the redraw.
        b.setActive(true);
        b.setPressed(false);
        ((MComponent) b).redraw();
    }

    private final void enableAllButtons() {
        for (int i = 0; i < buttonCount; i++) {
            buttons[i].setActive(true);
            ((MComponent) buttons[i]).redraw();
        }
    }

    // Enables the button corresponding to a move command
    public void enableDirectionButtons() {
        // Indices 3 to 6 are step, multiple step and the two turns; 12 and 13 are colour and loop
        // start.
        for (int i = 3; i <= 6; i++)
            activateButton(buttons[i]);
        for (int i = 12; i <= 13; i++)
            activateButton(buttons[i]);

    }

    void enableScrollButtons() {

        activateButton(buttons[7]);
        activateButton(buttons[8]);

    }

    /**
     * Undoes disableAllButtons after a message box closes; the second loop stops before 13, so the
     * loop-start button stays hidden while colour comes back.
     */
    public void enableAllOptions() {
        for (int i = 3; i < 7; i++) {

            buttons[i].setActive(true);
            ((MComponent) buttons[i]).setShown(true);
        }

        for (int i = 12; i < 13; i++) {

            buttons[i].setActive(true);
            ((MComponent) buttons[i]).setShown(true);
        }

        ((MComponent) blankOption).setShown(true);
        ((SelectableButton) blankOption).setSelectable(true);
        ((MComponent) mazeOption).setShown(true);
        ((SelectableButton) mazeOption).setSelectable(true);
        ((MComponent) drawingOption).setShown(true);
        ((SelectableButton) drawingOption).setSelectable(true);
        ((MComponent) rocksOption).setShown(true);
        ((SelectableButton) rocksOption).setSelectable(true);

    }

    // Listening to the buttons
    public void addButtonListeners() {
        for (int i = 0; i < buttonCount; i++)
            buttons[i].addButtonListener(this);
    }

    /**
     * The first scroll happens at once on press and the 100 ms timer repeats it while the button
     * is held; buttonReleased stops that timer.
     */
    public void buttonPressed(ButtonBase b) {
        if (b == buttons[7]) {
            scrollLeft();
            leftScrollTimer = startTimer(this, 100);
        } else if (b == buttons[8]) {
            scrollRight();
            rightScrollTimer = startTimer(this, 100);
        }
    }

    /**
     * Dispatches on which button was released; all command, playback and New actions happen here
     * rather than on press.
     */
    public void buttonReleased(ButtonBase b) {
        // Multiple Step
        if (b == buttons[4]) {

            // Hides the command buttons and options and shows box 0; addMultipleStep closes it
            // again and appends the chosen command.
            disableAllButtons();
            ((MComponent) messageBoxes[0]).setShown(true);
            // Also deactivates play, pause, stop, 9, 10 and New so nothing runs while the box is
            // open; dismissMessage brings back only play, 10 and New.
            disableMoveButtons();

        }
        // Right turn
        else if (b == buttons[5]) {

            // Box 1 is closed again by addRightTurn.
            disableAllButtons();
            ((MComponent) messageBoxes[1]).setShown(true);
            disableMoveButtons();
        }
        // Left Turn
        else if (b == buttons[6]) {

            // Box 2 is closed again by addLeftTurn.
            disableAllButtons();
            ((MComponent) messageBoxes[2]).setShown(true);
            disableMoveButtons();
        }
        // Step
        else if (b == buttons[3]) {

            // Step needs no choice, so it is appended at once and play and the single-step
            // controls become usable.
            enablePlayControls();

            commandQueue.addButton(new StepCommand(commandQueue));

            // Any change to the program restarts playback from its first command.
            resetPendingSteps();

        }
        // Color Button
        else if (b == buttons[12]) {

            // Box 4 is closed again by addColorCommand.
            disableAllButtons();
            ((MComponent) messageBoxes[4]).setShown(true);
            disableMoveButtons();
        }
        // Loop Start Button
        else if (b == buttons[13]) {

            disableAllButtons();
            ((MComponent) messageBoxes[3]).setShown(true);
            disableMoveButtons();

        }
        // Play Button
        else if (b == buttons[0]) {
            // Locking the strip and turning off the command buttons keeps the program unchanged
            // while the timer walks through it.
            commandQueue.locked = true;
            activateButton(buttons[1]);
            activateButton(buttons[2]);
            deactivateButton(buttons[0]);
            deactivateButton(buttons[10]);
            deactivateButton(buttons[9]);

            deactivateDirectionButtons();

            // Resume from paused state
            if (paused) {

                commandQueue.moveToEnd();

                // Nothing starts if the strip is empty.
                if (commandQueue.count != 0) {

                    // If the paused run had already applied every command, playback starts over
                    // from the first command; the canvas is not reset on this path.
                    if (commandQueue.count == (2 * pendingSteps)) {
                        resetPendingSteps();
                    }

                    playTimer = startTimer(this, 400);
                    paused = false;
                }

            }
            // Unpaused
            else {

                commandQueue.moveToEnd();

                // A fresh run always starts with the pen reset; if single steps left pendingSteps
                // partway through, the run continues from that command.
                canvas.resetPen();

                if (commandQueue.count != 0) {

                    // Example: 3 commands give count 6; after all ran pendingSteps is 3, 6 == 2 *
                    // 3, so the cursor and the canvas reset before replaying.
                    if (commandQueue.count == (2 * pendingSteps)) {
                        resetPendingSteps();
                        canvas.reset();
                    }

                    playTimer = startTimer(this, 400);

                }

            }

        }
        // Pause Button
        else if (b == buttons[1]) {
            // Pressed
            if (!paused) {

                // Guarded because playTimer is null until a run starts and after stop.
                if (playTimer != null)
                    playTimer.stop();

                activateButton(buttons[0]);
                paused = true;
            }
            // Unpressed
            else {
                // Pressing pause a second time resumes, with a 500 ms tick rather than the 400 ms
                // used by play.
                commandQueue.moveToEnd();

                if (commandQueue.count != 0) {

                    if (commandQueue.count == (2 * pendingSteps)) {
                        resetPendingSteps();
                    }

                    playTimer = startTimer(this, 500);

                    paused = false;
                }

            }

        }
        // Reset Button
        else if (b == buttons[2]) {
            // Stop ends the run entirely: the timer is discarded, the cursor returns to the first
            // command and the canvas and pen are cleared, while the program itself is kept.
            deactivateButton(buttons[1]);
            deactivateButton(buttons[9]);
            deactivateButton(buttons[2]);

            // Activate direction buttons
            enableDirectionButtons();
            // Only button 10 comes back; 9 stays off because no command has been applied.
            activateButton(buttons[10]);

            if (playTimer != null) {

                playTimer.stop();
                playTimer = null;

            }

            activateButton(buttons[0]);

            resetPendingSteps();

            commandQueue.locked = false;
            canvas.resetPen();
            canvas.reset();
            ((MComponent) canvas).redraw();

        }
        // Go back one
        else if (b == buttons[9]) {

            commandQueue.moveToEnd();

            // Undo only while at least one command has been applied; afterwards 10 is enabled
            // since a command is again left to run.
            if (pendingSteps != 0) {
                undoLastStep();
                activateButton(buttons[10]);
            }

            // Checked again after the undo so the button switches off exactly when the cursor
            // reaches the first command.
            if (pendingSteps == 0)
                deactivateButton(buttons[9]);

        }
        // Advance one
        else if (b == buttons[10]) {

            commandQueue.moveToEnd();

            // Runs one command only while some remain; example: count 4 and pendingSteps 1 means
            // buttons[3] is next.
            if (commandQueue.count != (2 * pendingSteps)) {
                executeNextStep();
                activateButton(buttons[9]);
            }
            // Switches itself off once the last command has run.
            if (commandQueue.count == (2 * pendingSteps)) {
                deactivateButton(buttons[10]);
            }

        }
        // New
        else if (b == buttons[11]) {

            // New clears the program and moves the current mode to its next layout.
            resetAnimation();

        } else if (b == buttons[7]) {
            // Ends the repeat started in buttonPressed.
            leftScrollTimer.stop();
        } else if (b == buttons[8]) {
            rightScrollTimer.stop();
        }
    }

    // Command adding
    public void resetPendingSteps() {
        pendingSteps = 0;
    }

    /**
     * Codes 1 to 6 pick colors[code], so the array needs at least 7 entries; code 7 is a fixed
     * light grey (240, 240, 240); any other code only closes the box. Each ColorCommand also
     * receives the pen colour current when it is added.
     */
    public void addColorCommand(int code, MColor[] colors) {

        switch (code) {
        case 1: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, colors[1]));
            resetPendingSteps();
        }
            break;
        case 2: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, colors[2]));
            resetPendingSteps();
        }
            break;
        case 3: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, colors[3]));
            resetPendingSteps();
        }
            break;
        case 4: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, colors[4]));
            resetPendingSteps();
        }
            break;
        case 5: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, colors[5]));
            resetPendingSteps();
        }
            break;
        case 6: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, colors[6]));
            resetPendingSteps();
        }
            break;
        // Gray
        case 7: {
            dismissMessage(4);

            commandQueue.addButton(new ColorCommand(commandQueue, canvas.penColor, new MColor(240, 240, 240)));
            resetPendingSteps();
        }
            break;
        default: {
            dismissMessage(4);

        }
        }

    }

    /**
     * Only the cursor is rewound here; the tag is not used.
     */
    public void onCancelled(int tag) {

        resetPendingSteps();

    }

    private final void createButtons() {
        // Buttons sit in a 100-wide left panel: two 40-wide columns at x 10 and 60, or one 90-wide
        // button at x 10, with rows 50 apart starting at y 20.
        int vs = 10, wideButton = 90, narrowButton = 40, buttonHeight = 40;
        int leftColumn = vs, rightColumn = vs + narrowButton + vs;
        int py = 20, pyi = 50;

        buttonCount = 14;
        buttons = new PushButton[buttonCount];
        buttons[0] = new PlayButton(this, leftColumn, py, wideButton, buttonHeight);
        // Each py = py + pyi inside the call moves to the next row before placing the left button;
        // its partner on the right reuses the same py.
        buttons[1] = new PauseButton(this, leftColumn, py = py + pyi, narrowButton, buttonHeight);
        buttons[2] = new StopButton(this, rightColumn, py, narrowButton, buttonHeight);

        // Buttons 9 and 10 share the third row at y 120.
        buttons[9] = new AdvanceOneButton(this, leftColumn, py = py + pyi, narrowButton, buttonHeight);
        buttons[10] = new GoBackOneButton(this, rightColumn, py, narrowButton, buttonHeight);

        // Skips two extra rows plus 65 to clear the options, which span y 175 to 270: 120 + 50 +
        // 50 + 65 = 285 for step and multiple step.
        buttons[3] = new StepButton(this, leftColumn, py = py + pyi + pyi + 65, narrowButton, buttonHeight);
        buttons[4] = new MultipleStepButton(this, rightColumn, py, narrowButton, buttonHeight);

        // Turns at y 335, with right turn in the right column.
        buttons[5] = new RightTurnButton(this, rightColumn, py = py + pyi, narrowButton, buttonHeight);
        buttons[6] = new LeftTurnButton(this, leftColumn, py, narrowButton, buttonHeight);

        // Colour and loop start at y 385.
        buttons[12] = new ColorButton(this, leftColumn, py = py + pyi, narrowButton, buttonHeight);
        buttons[13] = new LoopStartButton(this, rightColumn, py, narrowButton, buttonHeight);

        // New button
        buttons[11] = new PushButton(this, "New");

        // New goes 10 pixels lower than the 50-pixel row pitch: 385 + 50 + 10 = 445.
        py = py + pyi + vs;
        buttons[11].place(leftColumn, py, wideButton, buttonHeight);
        ((MComponent) buttons[11]).setFont(new MFont("Serif", 1, 15));

        // Loop start is built but starts inactive and hidden; enableAllOptions never shows it,
        // though enableDirectionButtons reactivates it.
        deactivateButton(buttons[13]);
        ((MComponent) buttons[13]).setShown(false);

        // The scroll buttons share the strip's row at y 440 and match its height of 50.
        int lx = 110;
        int ly = 440;
        int scrollButtonWidth = 25;
        int scrollButtonHeight = 50;

        buttons[7] = new LeftScrollButton(this, lx, ly, scrollButtonWidth, scrollButtonHeight);
        // The scroll buttons flank the command strip. The left one spans x 110 to 135, where the
        // strip starts. The right one starts at 110 + 25 + 505 = 640, where the 505-wide strip
        // ends.
        buttons[8] = new RightScrollButton(this, lx + scrollButtonWidth + commandWidth, ly, scrollButtonWidth,
                scrollButtonHeight);

        // Add listeners
        addButtonListeners();

    }

    // Dialogs
    public void createMessageBoxes() {

        // Tags 0, 1, 2 and 4 match the values passed to dismissMessage by addMultipleStep,
        // addRightTurn, addLeftTurn and addColorCommand; each box starts hidden until its command
        // button is released.
        messageBoxes[0] = new MultipleStepMessage(this);
        ((MComponent) messageBoxes[0]).setShown(false);

        messageBoxes[1] = new RightTurnMessage(this);
        ((MComponent) messageBoxes[1]).setShown(false);

        messageBoxes[2] = new LeftTurnMessage(this);
        ((MComponent) messageBoxes[2]).setShown(false);

        messageBoxes[4] = new ColorMessage(this);
        ((MComponent) messageBoxes[4]).setShown(false);

    }

    // Public methods
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabledFlag(boolean e) {
        enabled = e;
    }

    // Miscellaneous
    public void disableMoveButtons() {
        // Only clears the active flag, without redrawing, for play, pause, stop, 9, 10 and New.
        for (int i = 0; i <= 2; i++)
            buttons[i].setActive(false);

        for (int i = 9; i <= 11; i++)
            buttons[i].setActive(false);

    }

    /**
     * Applies the command at the cursor and advances it; the caller must ensure one remains, i.e.
     * count is greater than 2 * pendingSteps. Turns call both the pivot and the turn method with
     * the same degrees; a loop-start command has no effect but still moves the cursor.
     */
    public void executeNextStep() {

        // Step

        if (commandQueue.buttons[2 * pendingSteps + 1].isStep()) {

            canvas.advance();
            // undoLastStep takes a step back only by lowering stepCount, so the amount added here
            // must match what it subtracts.
            canvas.stepCount++;
        }
        // Multiple Step
        else if (commandQueue.buttons[2 * pendingSteps + 1].isMultipleStep()) {
            int s = commandQueue.buttons[2 * pendingSteps + 1].getNumberOfSteps();
            canvas.advanceSteps(s);
            canvas.stepCount += s;
        }
        // Right Turn
        else if (commandQueue.buttons[2 * pendingSteps + 1].isRight()) {
            int s = commandQueue.buttons[2 * pendingSteps + 1].getDegrees();
            canvas.pivotRight(s);
            canvas.turnRight(s);
        }
        // Left Turn
        else if (commandQueue.buttons[2 * pendingSteps + 1].isLeft()) {
            int s = commandQueue.buttons[2 * pendingSteps + 1].getDegrees();
            canvas.pivotLeft(s);
            canvas.turnLeft(s);
        }
        // Pen Color
        else if (commandQueue.buttons[2 * pendingSteps + 1].isColor()) {

            canvas.penColor = commandQueue.buttons[2 * pendingSteps + 1].getColor();

        }
        // Loop Start
        else if (commandQueue.buttons[2 * pendingSteps + 1].isLoop()) {

        }

        pendingSteps++;
        ((MComponent) canvas).redraw();

    }

    public void enablePlayControls() {
        // Enables play button
        buttons[0].setActive(true);
        // Enables advance one and new
        for (int i = 10; i <= 11; i++)
            buttons[i].setActive(true);

    }

    /**
     * Reverses the command just before the cursor and moves the cursor back; requires pendingSteps
     * > 0. Steps are undone only through stepCount, turns by turning the other way by the same
     * degrees.
     */
    public void undoLastStep() {
        // Step
        if (commandQueue.buttons[2 * (pendingSteps - 1) + 1].isStep()) {

            canvas.stepCount--;
        }
        // Multiple Step
        else if (commandQueue.buttons[2 * (pendingSteps - 1) + 1].isMultipleStep()) {

            int s = commandQueue.buttons[2 * (pendingSteps - 1) + 1].getNumberOfSteps();
            canvas.stepCount -= s;
        }
        // Right Turn
        else if (commandQueue.buttons[2 * (pendingSteps - 1) + 1].isRight()) {
            int s = commandQueue.buttons[2 * (pendingSteps - 1) + 1].getDegrees();

            canvas.pivotLeft(s);
            canvas.turnLeft(s);

        }
        // Left Turn
        else if (commandQueue.buttons[2 * (pendingSteps - 1) + 1].isLeft()) {
            int s = commandQueue.buttons[2 * (pendingSteps - 1) + 1].getDegrees();
            canvas.pivotRight(s);
            canvas.turnRight(s);

        }
        // Color change
        else if (commandQueue.buttons[2 * (pendingSteps - 1) + 1].isColor()) {

            // No previous colour is stored, so it is rebuilt by scanning earlier command slots
            // backwards in steps of 2; example: pendingSteps 3 undoes buttons[5], checks
            // buttons[3] then buttons[1], and falls back to MColor.DEFAULT_FOREGROUND when neither
            // is a colour.
            int k = 2 * (pendingSteps - 1) - 1;

            while (k >= 0 && !commandQueue.buttons[k].isColor()) {
                k -= 2;
            }

            if (k < 0)
                canvas.penColor = MColor.DEFAULT_FOREGROUND;
            else
                canvas.penColor = commandQueue.buttons[k].getColor();
        }

        pendingSteps--;
        ((MComponent) canvas).redraw();
    }

    public void deactivateButton(PushButton b) {
        b.setActive(false);
        b.setPressed(false);
        ((MComponent) b).redraw();

    }

    // Disables the buttons corresponding to move commands
    public void deactivateDirectionButtons() {

        // Same indices as enableDirectionButtons; used while a run is playing.
        for (int i = 3; i <= 6; i++)
            deactivateButton(buttons[i]);

        for (int i = 12; i <= 13; i++)
            deactivateButton(buttons[i]);

    }

    /**
     * Builds everything the handlers index, so buttons, boxes and options exist before any event;
     * the canvas spans x 110 to 570 above the strip, which runs from x 135 to 640 at y 440.
     */
    protected void initialize() {

        canvas = new TurtleCanvas(this);
        canvas.place(110, 5, 460, 420);

        // Creates a command queue
        commandQueue = new CommandStrip(this);
        ((MComponent) commandQueue).place(135, 440, commandWidth, commandHeight);
        addComponent(commandQueue);

        // Create the buttons
        createButtons();

        // Create the message boxes
        createMessageBoxes();

        // Add the options
        layoutOptions();

        // Creates a cursor timer
        cursorTimer = startTimer(this, 500);

        // With an empty program there is nothing to play, stop or step, so these start off while
        // the command buttons stay on.
        deactivateButton(buttons[0]);
        deactivateButton(buttons[1]);
        deactivateButton(buttons[2]);
        deactivateButton(buttons[9]);
        deactivateButton(buttons[10]);
    }

    /**
     * The null check on the first slot guards an empty strip before buttons[count - 1] is read;
     * the strip's content shifts only while its last slot sits at x 457 or more, so repeated ticks
     * stop shifting once it is below that.
     */
    public void scrollRight() {
        if (commandQueue.buttons[0] != null)
            if (commandQueue.buttons[commandQueue.count - 1].getPosition().x >= 457) {
                commandQueue.scrollLeft();
            }
    }

    // Adds a left turn command of the specified degree
    public void addLeftTurn(int code) {

        // Code n from 1 to 6 gives a turn of 15 * n degrees; any other code only closes box 2 and
        // leaves pendingSteps as it is.
        switch (code) {

        // 15 degrees
        case 1: {
            dismissMessage(2);
            commandQueue.addButton(new LeftCommand(commandQueue, 15));
            resetPendingSteps();
        }
            break;

        // 30 degrees
        case 2: {
            dismissMessage(2);
            commandQueue.addButton(new LeftCommand(commandQueue, 30));

            resetPendingSteps();
        }
            break;

        // 45 degrees
        case 3: {
            dismissMessage(2);
            commandQueue.addButton(new LeftCommand(commandQueue, 45));

            resetPendingSteps();
        }
            break;

        // 60 degrees
        case 4: {
            dismissMessage(2);
            commandQueue.addButton(new LeftCommand(commandQueue, 60));

            resetPendingSteps();
        }
            break;

        // 75 degrees
        case 5: {
            dismissMessage(2);
            commandQueue.addButton(new LeftCommand(commandQueue, 75));

            resetPendingSteps();
        }
            break;

        // 90 degrees
        case 6: {
            dismissMessage(2);
            commandQueue.addButton(new LeftCommand(commandQueue, 90));

            resetPendingSteps();
        }
            break;

        default: {
            dismissMessage(2);
        }
            break;

        }

    }

    /**
     * Code 0 adds nothing; codes 1 to 3 give code + 1 steps; every other code, including negative
     * ones, gives 5 steps.
     */
    public void addMultipleStep(int code) {

        switch (code) {
        // No command added
        case 0: {
            dismissMessage(0);
            resetPendingSteps();
        }
            break;
        // 2 steps
        case 1: {
            dismissMessage(0);
            commandQueue.addButton(new MultipleStepCommand(commandQueue, 2));

            resetPendingSteps();
        }
            break;
        // 3 steps
        case 2: {
            dismissMessage(0);
            commandQueue.addButton(new MultipleStepCommand(commandQueue, 3));

            resetPendingSteps();
        }
            break;
        // 4 steps
        case 3: {
            dismissMessage(0);
            commandQueue.addButton(new MultipleStepCommand(commandQueue, 4));
            resetPendingSteps();
        }
            break;

        // 5 steps
        default: {
            dismissMessage(0);
            commandQueue.addButton(new MultipleStepCommand(commandQueue, 5));
            resetPendingSteps();
        }
            break;

        }

    }

    /**
     * Keeps the four options mutually exclusive and sets the canvas flag that goes with the
     * choice; Blank clears all three. resetAnimation runs even when the selected option is chosen
     * again, so each selection advances that mode to its next layout and clears the program.
     */
    public void onOptionSelected(RadioButton theOne) {

        if (theOne == mazeOption) {
            ((SelectableButton) mazeOption).setSelected(true);
            canvas.showGrid = true;
            ((SelectableButton) blankOption).setSelected(false);
            ((SelectableButton) rocksOption).setSelected(false);
            canvas.showRocs = false;
            ((SelectableButton) drawingOption).setSelected(false);
            canvas.showShapes = false;
            resetAnimation();

        } else if (theOne == drawingOption) {
            ((SelectableButton) drawingOption).setSelected(true);
            canvas.showShapes = true;
            ((SelectableButton) rocksOption).setSelected(false);
            canvas.showRocs = false;
            ((SelectableButton) mazeOption).setSelected(false);
            ((SelectableButton) blankOption).setSelected(false);
            canvas.showGrid = false;
            resetAnimation();

        } else if (theOne == blankOption) {
            ((SelectableButton) blankOption).setSelected(true);
            ((SelectableButton) mazeOption).setSelected(false);
            ((SelectableButton) drawingOption).setSelected(false);
            canvas.showGrid = false;
            canvas.showShapes = false;
            ((SelectableButton) rocksOption).setSelected(false);
            canvas.showRocs = false;
            resetAnimation();
        } else if (theOne == rocksOption) {
            ((SelectableButton) rocksOption).setSelected(true);
            canvas.showRocs = true;
            ((SelectableButton) blankOption).setSelected(false);
            ((SelectableButton) mazeOption).setSelected(false);
            canvas.showGrid = false;
            ((SelectableButton) drawingOption).setSelected(false);
            canvas.showShapes = false;

            resetAnimation();

        }

        ((MComponent) canvas).redraw();
    }

    /**
     * Hides and deactivates the command buttons and makes the options unselectable, so only the
     * open message box can be used; enableAllOptions reverses it.
     */
    public void disableAllButtons() {
        for (int i = 3; i < 7; i++) {

            buttons[i].setActive(false);
            ((MComponent) buttons[i]).setShown(false);
        }

        for (int i = 12; i <= 13; i++) {

            buttons[i].setActive(false);
            ((MComponent) buttons[i]).setShown(false);
        }

        ((MComponent) blankOption).setShown(false);
        ((SelectableButton) blankOption).setSelectable(false);
        ((MComponent) mazeOption).setShown(false);
        ((SelectableButton) mazeOption).setSelectable(false);
        ((MComponent) drawingOption).setShown(false);
        ((SelectableButton) drawingOption).setSelectable(false);
        ((MComponent) rocksOption).setShown(false);

        ((SelectableButton) rocksOption).setSelectable(false);

    }

    /**
     * Clears the program, the cursor and the canvas, and returns the controls to the empty-program
     * state that initialize sets up.
     */
    protected void resetAnimation() {

        deactivateButton(buttons[0]);
        deactivateButton(buttons[1]);
        deactivateButton(buttons[2]);
        deactivateButton(buttons[9]);
        deactivateButton(buttons[10]);
        enableDirectionButtons();
        // Kinds run from 1 to their count and wrap: with shapeKindCount 3, kind 3 goes to 1 and
        // kind 1 goes to 2. Only the mode whose flag is on advances.
        if (canvas.showShapes) {
            if (canvas.shapeKind < canvas.shapeKindCount)
                canvas.shapeKind++;
            else
                canvas.shapeKind = 1;
        }

        if (canvas.showGrid) {
            if (canvas.gridType < canvas.gridTypeCount)
                canvas.gridType++;
            else
                canvas.gridType = 1;
        }
        if (canvas.showRocs) {

            if (canvas.rocKind < canvas.rocKindCount)
                canvas.rocKind++;
            else
                canvas.rocKind = 1;
        }

        pendingSteps = 0;
        commandQueue.reset();
        canvas.reset();
        ((MComponent) commandQueue).redraw();

        // Also true after a run that finished on its own, since onTimerTick stops playTimer
        // without clearing it; either way the timer is stopped and dropped and blinkTimer starts
        // at 600 ms.
        if (playTimer != null) {
            playTimer.stop();
            blinkTimer = startTimer(this, 600);

            playTimer = null;
        }
    }

    /**
     * Closes box tag and gives back the command buttons, options and play controls; callers in
     * this class pass 0, 1, 2 or 4.
     */
    public void dismissMessage(int tag) {

        ((MComponent) messageBoxes[tag]).setShown(false);
        enableAllOptions();
        enablePlayControls();

    }

    /**
     * The strip's content shifts back only while its first slot is at x -43 or less.
     */
    public void scrollLeft() {
        if (commandQueue.buttons[0] != null)
            if (commandQueue.buttons[0].getPosition().x <= -43) {
                commandQueue.scrollRight();
            }
    }

    // Adds a right turn command of the specified degree

    public void addRightTurn(int code) {

        // Same codes as addLeftTurn, 15 * code degrees for 1 to 6; unlike it, any other code also
        // resets pendingSteps.
        switch (code) {

        // 15 degrees
        case 1: {
            dismissMessage(1);
            commandQueue.addButton(new RightCommand(commandQueue, 15));
            resetPendingSteps();
        }
            break;

        // 30 degrees
        case 2: {
            dismissMessage(1);
            commandQueue.addButton(new RightCommand(commandQueue, 30));

            resetPendingSteps();
        }
            break;

        // 45 degrees
        case 3: {
            dismissMessage(1);
            commandQueue.addButton(new RightCommand(commandQueue, 45));

            resetPendingSteps();
        }
            break;

        // 60 degrees
        case 4: {
            dismissMessage(1);
            commandQueue.addButton(new RightCommand(commandQueue, 60));

            resetPendingSteps();
        }
            break;

        // 75 degrees
        case 5: {
            dismissMessage(1);
            commandQueue.addButton(new RightCommand(commandQueue, 75));

            resetPendingSteps();
        }
            break;

        // 90 degrees
        case 6: {
            dismissMessage(1);
            commandQueue.addButton(new RightCommand(commandQueue, 90));

            resetPendingSteps();
        }
            break;

        default: {
            dismissMessage(1);
            resetPendingSteps();
        }
            break;

        }

    }

    // Arranges the options
    public void layoutOptions() {
        // Options are centred in the 100-wide left panel using the widest label: with a widest
        // label of 60, hs = (100 - 60) / 2 = 20.
        int vs = 5, hs = 3;
        int panelTop = 175, panelwidth = 100, optHeight = 20;

        MFont optionFont = new MFont("Serif", 0, 15);

        blankOption = new RadioButton(this, "Blank");
        ((SelectableButton) blankOption).setFont(optionFont);
        blankOption.addRadioButtonListener(this);
        ((SelectableButton) blankOption).setSelected(true);

        mazeOption = new RadioButton(this, "Maze");
        ((SelectableButton) mazeOption).setFont(optionFont);
        mazeOption.addRadioButtonListener(this);

        drawingOption = new RadioButton(this, "Drawing");
        ((SelectableButton) drawingOption).setFont(optionFont);
        drawingOption.addRadioButtonListener(this);

        rocksOption = new RadioButton(this, "Rocks");
        ((SelectableButton) rocksOption).setFont(optionFont);
        rocksOption.addRadioButtonListener(this);

        int[] labelsWidths = new int[4];
        labelsWidths[0] = ((SelectableButton) blankOption).getTextSize().width();
        labelsWidths[1] = ((SelectableButton) mazeOption).getTextSize().width();
        labelsWidths[2] = ((SelectableButton) drawingOption).getTextSize().width();
        labelsWidths[3] = ((SelectableButton) rocksOption).getTextSize().width();

        int maxWidth = 0;

        for (int i = 0; i < 4; i++) {

            if (maxWidth < labelsWidths[i])
                maxWidth = labelsWidths[i];
        }

        hs = (panelwidth - maxWidth) / 2;

        int py = panelTop;
        ((MComponent) blankOption).place(hs, py, maxWidth, optHeight);
        // Rows are optHeight + vs = 25 apart, so the four options sit at y 175, 200, 225 and 250.
        py += optHeight + vs;
        ((MComponent) mazeOption).place(hs, py, maxWidth, optHeight);

        py += optHeight + vs;
        ((MComponent) drawingOption).place(hs, py, maxWidth, optHeight);

        py += optHeight + vs;
        ((MComponent) rocksOption).place(hs, py, maxWidth, optHeight);

    }

    /**
     * Synchronized on the applet, so two timer ticks never run this body at the same time.
     */
    public synchronized void onTimerTick(Timer tm) {
        if (tm == playTimer) {

            // No check before executing: play only starts the timer with commands left, and the
            // timer is stopped below on the tick that applies the last one.
            executeNextStep();
            if (commandQueue.count == (2 * pendingSteps)) {

                // End of program: play and 9 come back, the command buttons return, pause and stop
                // go off and the strip unlocks.
                activateButton(buttons[0]);
                activateButton(buttons[9]);

                enableDirectionButtons();
                deactivateButton(buttons[1]);
                deactivateButton(buttons[2]);

                commandQueue.locked = false;
                playTimer.stop();

            }
            ((MComponent) canvas).redraw();

        } else if (tm == blinkTimer) {
            // blinkCount goes from 0 to 1 on the first tick; the next tick stops the timer and
            // sets it back to 0.
            if (blinkCount == 1) {
                blinkTimer.stop();
                blinkCount = 0;
            } else {
                blinkCount++;
            }
        } else if (tm == cursorTimer) {
            commandQueue.enabled = !commandQueue.enabled;
            ((MComponent) commandQueue).redraw();
        } else if (tm == leftScrollTimer) {
            // Each repeat tick scrolls once more while the button is held.
            scrollLeft();
        } else if (tm == rightScrollTimer) {
            scrollRight();
        }

    }

    /**
     * Fixes the applet at 700 by 550, wide enough for the right scroll button, which ends at x
     * 665.
     */
    public TurtleGeometryApplet() {
        setSize(700, 550);
        setBackgroundColor(MColor.DEFAULT_BACKGROUND);

    }
}
