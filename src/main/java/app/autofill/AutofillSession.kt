package app.autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.ui.graphics.v_2

/**
 * Construction throws IllegalStateException when the context offers no AutofillManager service.
 */
class AutofillSession constructor(val view: View, val autofillTree: AutofillTree) : AutofillHost {
    val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java) ?: throw IllegalStateException("Autofill service could not be located.".toString())

    init {
        v_2.d(view)
    }
}
