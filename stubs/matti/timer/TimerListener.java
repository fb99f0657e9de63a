package matti.timer;

/** Stand-in for the matti GUI library: hears the ticks of a Timer. */
public interface TimerListener {
    void onTimerTick(Timer timer);
}
