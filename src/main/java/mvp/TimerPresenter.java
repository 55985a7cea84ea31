package mvp;

import events.TimerEvent;

/** The timer's presenter: holds the time text its view shows. */
public class TimerPresenter extends StatefulPresenter {
    /** The time shown; null shows none. */
    public String time;

    public void send(TimerEvent event, String value) {
        if (event == TimerEvent.UPDATE_TIME) {
            time = value;
        }
    }
}
