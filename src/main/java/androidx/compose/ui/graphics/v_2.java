package androidx.compose.ui.graphics;

import android.view.View;

public final class v_2 {

    public static void d(View view) {
        // Marks the view as taking part in autofill; needs API 26.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
