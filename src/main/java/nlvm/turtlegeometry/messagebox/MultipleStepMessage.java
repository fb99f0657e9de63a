/*
 * Offers forward moves of 2 to 5 units as a two-by-two grid with coloured labels and passes the
 * released button's index to the applet, with Cancel at index 0.
 */
package nlvm.turtlegeometry.messagebox;

import matti.gui.MColor;
import matti.gui.button.Button;
import matti.gui.button.LabelButton;

import nlvm.turtlegeometry.TurtleGeometryApplet;

public class MultipleStepMessage
  extends MessageBox
{
  public void buttonPressed(Button b) {}
  
  public void buttonReleased(Button b)
  {
    // Button i for i from 1 to 4 is labelled i + 1, so releasing "4" sends 3 to addMultipleStep;
    // the applet decides what that index means.
    for (int i = 0; i < buttonCount; i++) {
      if (b == buttons[i])
      {
        applet.addMultipleStep(i);
        break;
      }
    }
  }
  
  public void setupComponent()
  {
    super.setupComponent();
    buttons[0].addButtonListener(this);
    
    setHeading("Forward");
    setPrompt("How many units?");
    
    color = new MColor(119, 11, 151);
    
    int x1 = 15;
    int x2 = 60;
    int y = 95;
    int wd = 35;
    int hi = 30;
    int yspace = 10;
    
    buttons[1] = new LabelButton(this, "2");
    buttons[1].place(x1, y, wd, hi);
    buttons[1].addButtonListener(this);
    
    buttons[2] = new LabelButton(this, "3");
    buttons[2].place(x2, y, wd, hi);
    buttons[2].addButtonListener(this);
    
    // With yspace 10 the two rows sit at y 95 and 135, the first one ten pixels lower than in the
    // turn pickers.
    y += hi + yspace;
    buttons[3] = new LabelButton(this, "4");
    buttons[3].place(x1, y, wd, hi);
    buttons[3].addButtonListener(this);
    
    buttons[4] = new LabelButton(this, "5");
    buttons[4].place(x2, y, wd, hi);
    buttons[4].addButtonListener(this);
    
    y += hi + yspace;
    
    for (int i = 0; i < buttonCount; i++) {
      buttons[i].setLabelColor(color);
    }
  }
  
  public MultipleStepMessage(TurtleGeometryApplet applet)
  {
    super(applet, 5);
  }
}
