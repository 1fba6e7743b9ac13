/*
 * Finds a view by id and throws if no such view exists.
 */
package androidx.compose.foundation;

import android.view.View;

public final class k1_2 {

    public static View a(int id, View view) {
        return view.requireViewById(id);
    }
}
