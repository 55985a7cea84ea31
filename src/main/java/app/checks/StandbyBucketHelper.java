/*
 * Static helpers for Android attributes. addAndroidEntry normalizes a value and, if it still has
 * text, adds it to a list under a key with an ANDROID_ prefix. getAppStandbyBucket looks up the
 * app's standby bucket at most once and caches the answer in a shared static field.
 */
package app.checks;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import logging.Logger;

import model.Attribute;

import text.StringUtils;

public abstract class StandbyBucketHelper {
    public static final Logger logger = Logger.forClass(StandbyBucketHelper.class);
    // Integer.MIN_VALUE means not looked up yet; null means unavailable.
    public static Integer standbyBucket = Integer.MIN_VALUE;

    public static void addAndroidEntry(String key, String value, List collector) {
        String normalized = StringUtils.normalize(value);
        // Values that are blank after normalization are dropped. For example, key ROOTED with
        // value true adds ANDROID_ROOTED=true.
        if (StringUtils.hasText(normalized)) {
            collector.add(new Attribute("ANDROID_".concat(key), normalized));
        }
    }

    public static Integer getAppStandbyBucket(Context context) {
        // The lookup runs only while the sentinel is still there. After one attempt the field
        // holds either the bucket or null, and null is never retried.
        if (standbyBucket != null && standbyBucket.intValue() == Integer.MIN_VALUE) {
            try {
                // getAppStandbyBucket exists only from API 28 (P); older systems cache null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    standbyBucket = Integer.valueOf(((UsageStatsManager) context.getSystemService("usagestats")).getAppStandbyBucket());
                } else {
                    standbyBucket = null;
                }
            } catch (Exception ex) {
                logger.error("Exception during detecting app's standby bucket", ex);
                standbyBucket = null;
            }
        }
        return standbyBucket;
    }
}
