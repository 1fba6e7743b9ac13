/*
 * Holds small static helpers plus a feature callback that turns on metadata indexing only when the
 * feature check reports the feature enabled.
 */
package androidx.compose.animation;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.internal.FeatureManager;

public final class e_2 implements FeatureManager.Callback {
    public static int a(float f, int i, int i2) {
        return (Float.floatToIntBits(f) + i) * i2;
    }

    public static void b() {
        throw null;
    }

    public static void c(Object obj) {
        throw null;
    }

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) MetadataIndexer.enable();
    }
}
