/*
 * Static pass-through helpers: one clears a view's content-receive listener for the given MIME
 * types, the other sets a content link URI.
 */
package androidx.compose.foundation;

import android.net.Uri;
import android.view.ContentInfo;
import android.view.View;

public final class c_2 {

    public static void d(View view, String[] types) {
        view.setOnReceiveContentListener(types, null);
    }

    public static void c(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
