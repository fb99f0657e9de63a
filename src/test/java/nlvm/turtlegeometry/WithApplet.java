package nlvm.turtlegeometry;

import org.junit.After;

/** A test that starts the applet in a window, closes it afterwards, and drives it through d. */
abstract class WithApplet {
    final AppletDriver d = new AppletDriver();
    final TurtleGeometryApplet a = d.applet;

    @After
    public void close() {
        d.close();
    }
}
