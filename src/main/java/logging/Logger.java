package logging;

import android.util.Log;

/** A logger tagged with the simple name of the class it was made for, writing to the Android log. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forClass(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public static Logger getLogger(Class<?> cls) {
        return forClass(cls);
    }

    public static Logger create(Class<?> cls) {
        return forClass(cls);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message, Throwable th) {
        Log.w(tag, message, th);
    }

    public void error(String message, Throwable th) {
        Log.e(tag, message, th);
    }

    public void debug(String message, Throwable th) {
        Log.d(tag, message, th);
    }

    public void error(Throwable th) {
        Log.e(tag, String.valueOf(th.getMessage()), th);
    }

    /** Reports an unexpected failure. */
    public void report(Throwable th) {
        error(th);
    }
}
