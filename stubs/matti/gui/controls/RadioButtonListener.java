package matti.gui.controls;

/** Stand-in for the matti GUI library: hears a radio button chosen. */
public interface RadioButtonListener {
    void onOptionSelected(RadioButton b);
}
