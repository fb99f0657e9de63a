/*
 * Shows six colour swatches in a two-by-three grid, a "None" button above them and the inherited
 * Cancel button. The index of the released button is handed to the applet together with the colour
 * table. setupComponent must run before any release, since it creates buttons 1 to 7 and fills the
 * table.
 */
package nlvm.turtlegeometry.messagebox;

import matti.gui.MColor;
import matti.gui.button.Button;
import matti.gui.button.LabelButton;

import nlvm.turtlegeometry.TurtleGeometryApplet;

public class ColorMessage
  extends MessageBox
{
  /**
   * Indexed like buttons: entries 1 to 6 are the swatch colours, while 0 (Cancel) and 7 (None)
   * both hold white and are never painted onto a button.
   */
  MColor[] buttonColors = new MColor[8];
  
  public void buttonPressed(Button b) {}
  
  public void buttonReleased(Button b)
  {
    // The matching index, not the button itself, is what reaches the applet; a button not in the
    // array falls through without any call.
    for (int i = 0; i < buttonCount; i++) {
      if (b == buttons[i])
      {
        applet.addColorCommand(i, buttonColors);
        break;
      }
    }
  }
  
  public void setupComponent()
  {
    super.setupComponent();
    buttons[0].addButtonListener(this);
    
    setHeading("Color");
    setPrompt("");
    
    int x1 = 15;
    int x2 = 60;
    int y = 85;
    int square = 35;
    int cellsize = 30;
    int yspace = 5;
    
    buttons[1] = new LabelButton(this, "");
    // Each swatch is square wide and cellsize tall, so 35 by 30; rows step by square plus yspace,
    // 40 pixels, putting them at y 85, 125 and 165, above Cancel at 215.
    buttons[1].place(x1, y, square, cellsize);
    buttons[1].addButtonListener(this);
    
    buttons[2] = new LabelButton(this, "");
    buttons[2].place(x2, y, square, cellsize);
    buttons[2].addButtonListener(this);
    
    y += square + yspace;
    buttons[3] = new LabelButton(this, "");
    buttons[3].place(x1, y, square, cellsize);
    buttons[3].addButtonListener(this);
    
    buttons[4] = new LabelButton(this, "");
    buttons[4].place(x2, y, square, cellsize);
    buttons[4].addButtonListener(this);
    
    y += square + yspace;
    buttons[5] = new LabelButton(this, "");
    buttons[5].place(x1, y, square, cellsize);
    buttons[5].addButtonListener(this);
    
    buttons[6] = new LabelButton(this, "");
    buttons[6].place(x2, y, square, cellsize);
    buttons[6].addButtonListener(this);
    
    y += square + yspace;
    buttons[7] = new LabelButton(this, "None");
    // None sits above the grid at y 50, and x1 - 5 with width 90 spans both swatch columns.
    buttons[7].place(x1 - 5, 50, 90, 25);
    buttons[7].setFont(font);
    buttons[7].addButtonListener(this);
    
    buttonColors[0] = MColor.WHITE;
    buttonColors[1] = new MColor(217, 43, 43);
    buttonColors[2] = MColor.YELLOW;
    buttonColors[3] = new MColor(48, 156, 94);
    buttonColors[4] = new MColor(0, 68, 210);
    buttonColors[5] = new MColor(139, 13, 176);
    buttonColors[6] = MColor.BLACK;
    buttonColors[7] = MColor.WHITE;
    for (int i = 1; i < 7; i++) {
      buttons[i].setFaceColor(buttonColors[i]);
    }
    color = MColor.BLACK;
  }
  
  public ColorMessage(TurtleGeometryApplet applet)
  {
    super(applet, 8);
  }
}
