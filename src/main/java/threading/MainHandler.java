package threading;

import android.os.Handler;
import android.os.Looper;

/** A Handler that runs its tasks on the main thread. */
public class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
