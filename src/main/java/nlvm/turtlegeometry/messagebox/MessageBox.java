/*
 * Base panel for the turtle's option pickers: the constructor fixes its position, white fill and
 * button count, and setupComponent builds a heading, a read-only word-wrapped prompt and a Cancel
 * button at index 0. Subclasses call super.setupComponent first, fill the remaining slots,
 * register as listener, Cancel included, and map a released button's index to an applet call.
 */
package nlvm.turtlegeometry.messagebox;

import matti.gui.Appearance;
import matti.gui.MColor;
import matti.gui.MFont;
import matti.gui.Widget;
import matti.gui.button.Button;
import matti.gui.button.ButtonListener;
import matti.gui.button.LabelButton;
import matti.gui.label.TextLabel;
import matti.text.TextArea;

import nlvm.turtlegeometry.TurtleGeometryApplet;

public abstract class MessageBox
  extends Widget
  implements ButtonListener
{
  protected TurtleGeometryApplet applet;
  protected MFont font = new MFont("Serif", 1, 14);
  MColor color;
  /**
   * Slot 0 is always Cancel; subclasses fill slots 1 to buttonCount - 1.
   */
  LabelButton[] buttons;
  int buttonCount;
  TextLabel heading;
  TextArea textField;
  
  protected void setPrompt(String t)
  {
    textField.setText(t);
  }
  
  protected void setHeading(String t)
  {
    heading.setLabelText(t);
  }
  
  protected void setupComponent()
  {
    super.setupComponent();
    // buttonCount comes from the constructor, so the array exists only once setup has run.
    buttons = new LabelButton[buttonCount];
    buttons[0] = new LabelButton(this, "Cancel");
    buttons[0].place(4, 215, 100, 25);
    buttons[0].setFont(font);
    color = MColor.BLACK;
    
    int margin = 2;
    int x = margin;
    int y = 3 * margin;
    // The heading spans the panel less a 2-pixel margin on each side, 104 pixels for the 108-wide
    // place call; the prompt reuses this width below it, from y 28 to 78.
    int wd = currentWidth() - 2 * margin;
    int hi = 20;
    heading = new TextLabel();
    heading.setFrame(x, y, wd, hi);
    heading.setLabelFont(new MFont("Serif", 1, 14));
    addItem(heading);
    
    y += hi + margin;
    hi = 50;
    textField = new TextArea(this);
    textField.place(x, y, wd, hi);
    textField.setAppearance(Appearance.TEXT);
    textField.setEditable(false);
    textField.setFont(new MFont("Serif", 0, 14));
    textField.setWordWrap(true);
    textField.setFillColor(getFillColor());
  }
  
  public abstract void buttonPressed(Button button);
  
  public abstract void buttonReleased(Button button);
  
  public MessageBox(TurtleGeometryApplet applet, int n)
  {
    super(applet);
    this.applet = applet;
    setAppearance(Appearance.PANEL);
    place(2, 175, 108, 250);
    setFillColor(MColor.WHITE);
    buttonCount = n;
  }
}
