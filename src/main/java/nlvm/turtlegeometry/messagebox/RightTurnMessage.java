/*
 * Mirrors the left-turn picker for right turns: six angle buttons from 15 to 90 degrees in a
 * two-column grid plus Cancel, with the released button's index forwarded to addRightTurn.
 */
package nlvm.turtlegeometry.messagebox;

import matti.gui.MColor;
import matti.gui.button.Button;
import matti.gui.button.LabelButton;

import nlvm.turtlegeometry.TurtleGeometryApplet;

public class RightTurnMessage
  extends MessageBox
{
  public void buttonPressed(Button b) {}
  
  public void buttonReleased(Button b)
  {
    // Indices line up with the labels as 15 times i for i from 1 to 6, so "90" sends 6 and Cancel
    // sends 0.
    for (int i = 0; i < buttonCount; i++) {
      if (b == buttons[i])
      {
        applet.addRightTurn(i);
        break;
      }
    }
  }
  
  public void setupComponent()
  {
    super.setupComponent();
    buttons[0].addButtonListener(this);
    setHeading("Right Turn");
    setPrompt("How many degrees?");
    
    int x1 = 15;
    int x2 = 60;
    int y = 85;
    int wd = 35;
    int hi = 30;
    int yspace = 5;
    
    buttons[1] = new LabelButton(this, "15");
    buttons[1].place(x1, y, wd, hi);
    buttons[1].addButtonListener(this);
    
    buttons[2] = new LabelButton(this, "30");
    buttons[2].place(x2, y, wd, hi);
    buttons[2].addButtonListener(this);
    
    y += hi + yspace;
    buttons[3] = new LabelButton(this, "45");
    buttons[3].place(x1, y, wd, hi);
    buttons[3].addButtonListener(this);
    
    buttons[4] = new LabelButton(this, "60");
    buttons[4].place(x2, y, wd, hi);
    buttons[4].addButtonListener(this);
    
    y += hi + yspace;
    buttons[5] = new LabelButton(this, "75");
    buttons[5].place(x1, y, wd, hi);
    buttons[5].addButtonListener(this);
    
    buttons[6] = new LabelButton(this, "90");
    buttons[6].place(x2, y, wd, hi);
    buttons[6].addButtonListener(this);
    
    y += hi + yspace;
    
    color = new MColor(0, 50, 155);
    // The loop covers all seven slots, so Cancel at index 0 takes the same label colour as the
    // angle buttons, and every slot must be filled by this point.
    for (int i = 0; i < buttonCount; i++) {
      buttons[i].setLabelColor(color);
    }
  }
  
  public RightTurnMessage(TurtleGeometryApplet applet)
  {
    super(applet, 7);
  }
}
