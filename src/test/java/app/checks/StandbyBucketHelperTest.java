/*
 * Checks that StandbyBucketHelper reads the app standby bucket from UsageStatsManager once and
 * keeps that answer in a static cache, including a failed lookup, which it caches as null. It also
 * checks that two chained DeviceFlagConsumer instances each append their own attribute to one
 * shared list.
 */
package app.checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import model.Attribute;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StandbyBucketHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void forgetBucket() {
        // Integer.MIN_VALUE marks the static cache as empty, so each test does a real lookup.
        // Without this reset, a bucket cached by an earlier test would leak into the next one.
        StandbyBucketHelper.standbyBucket = Integer.MIN_VALUE;
    }

    private void setBucket(int bucket) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The Robolectric shadow sets the bucket that the manager reports from then on.
        Shadows.shadowOf(manager).setCurrentAppStandbyBucket(bucket);
    }

    @Test
    public void standbyBucketIsLookedUpOnce() {
        setBucket(UsageStatsManager.STANDBY_BUCKET_FREQUENT);
        assertEquals(Integer.valueOf(UsageStatsManager.STANDBY_BUCKET_FREQUENT), StandbyBucketHelper.getAppStandbyBucket(context));
        setBucket(UsageStatsManager.STANDBY_BUCKET_RARE);
        // The shadow now reports RARE, but FREQUENT is still returned, so the second call did not
        // query the manager again.
        assertEquals(Integer.valueOf(UsageStatsManager.STANDBY_BUCKET_FREQUENT), StandbyBucketHelper.getAppStandbyBucket(context));
    }

    @Test
    public void aFailedLookupCachesUnavailable() {
        // Every service lookup through this wrapper throws, so the helper's lookup fails.
        Context broken = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                throw new IllegalStateException("no service");
            }
        };
        assertNull(StandbyBucketHelper.getAppStandbyBucket(broken));
        setBucket(UsageStatsManager.STANDBY_BUCKET_ACTIVE);
        // The null left by the failed lookup stays cached, so even a working context with ACTIVE
        // set still gets null.
        assertNull(StandbyBucketHelper.getAppStandbyBucket(context));
    }

    @Test
    public void flagsAddEmulatorAndRootedAttributes() {
        List attributes = new ArrayList();
        // Consumers with indexes 0 and 1 are chained with andThen and both fed TRUE. They append
        // to the same list in chain order, so index 0 adds the emulator attribute first and index
        // 1 adds the rooted attribute second.
        new DeviceFlagConsumer(0, attributes).andThen(new DeviceFlagConsumer(1, attributes)).accept(Boolean.TRUE);
        assertEquals(2, attributes.size());
        assertAttribute("ANDROID_EMULATOR", "true", attributes.get(0));
        assertAttribute("ANDROID_ROOTED", "true", attributes.get(1));
    }

    private static void assertAttribute(String name, String value, Object attribute) {
        assertEquals(name, ((Attribute) attribute).name);
        assertEquals(value, ((Attribute) attribute).value);
    }
}
