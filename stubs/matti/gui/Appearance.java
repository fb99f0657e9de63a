package matti.gui;

/** Stand-in for the matti GUI library: how a widget is framed. */
public enum Appearance {
    /** Framed by a line. */
    PANEL,
    /** Not framed. */
    TEXT
}
