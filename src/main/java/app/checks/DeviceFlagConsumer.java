/*
 * Receives a Boolean device flag and adds it to the shared results list as an Android attribute
 * through StandbyBucketHelper.addAndroidEntry. The key is EMULATOR when kind is 0 and ROOTED for
 * any other kind.
 */
package app.checks;

import java.util.List;
import java.util.function.Consumer;

public final class DeviceFlagConsumer implements Consumer {
    public final int kind;
    public final List results;

    public DeviceFlagConsumer(int i, List list) {
        this.kind = i;
        this.results = list;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Boolean input fails the cast, and a null flag fails on booleanValue.
        Boolean flag = (Boolean) obj;
        switch (this.kind) {
            case 0:
                StandbyBucketHelper.addAndroidEntry("EMULATOR", String.valueOf(flag.booleanValue()), this.results);
                return;
            default:
                StandbyBucketHelper.addAndroidEntry("ROOTED", String.valueOf(flag.booleanValue()), this.results);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
