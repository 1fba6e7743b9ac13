package android.support.v4.media;

import android.text.Html;
import android.text.Spanned;

/**
 * Compiler outline: Html.fromHtml with the legacy flags (API 24).
 */
public final class g_2 {
    private g_2() {
    }

    public static Spanned d(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
