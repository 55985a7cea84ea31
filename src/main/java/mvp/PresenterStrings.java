/*
 * Creates one Common and one Durations when constructed, and each accessor returns that same
 * instance every time; both build text by plain concatenation, with fixed English units.
 */
package mvp;

/** The texts presenters format. */
public final class PresenterStrings {
    private final Common common = new Common();
    private final Durations durations = new Durations();

    public Common common() {
        return common;
    }

    public Durations durations() {
        return durations;
    }

    public static final class Common {
        /**
         * For example "5" gives "5 s"; a null argument gives "null s".
         */
        public String formatSeconds(String seconds) {
            return seconds + " s";
        }

        public String minutesUnit() {
            return "min";
        }
    }

    public static final class Durations {
        public String formatMinutes(long minutes) {
            return Long.toString(minutes);
        }
    }
}
