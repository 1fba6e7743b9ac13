/*
 * Static pass-through helpers that set a render node's horizontal pivot and ambient shadow color,
 * and tappable-element insets on a window-insets builder.
 */
package androidx.compose.foundation;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class o1_2 {

    public static void c(RenderNode renderNode, float centerX) {
        renderNode.setPivotX(centerX);
    }

    public static void d(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void f(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
