package matti.timer;

/** Stand-in for the matti GUI library: a repeating timer whose ticks come on the AWT event thread. */
public class Timer {
    private final javax.swing.Timer timer;

    public Timer(TimerListener listener, int ms) {
        timer = new javax.swing.Timer(ms, e -> listener.onTimerTick(this));
        timer.start();
    }

    public void stop() {
        timer.stop();
    }
}
