/*
 * Ties a view to an AutofillTree. It looks up the AutofillManager from the view's context and
 * throws IllegalStateException when none exists. It then marks the view as important for autofill.
 */
package app.autofill

import android.view.View
import android.view.autofill.AutofillManager

class AutofillSession constructor(val view: View, val autofillTree: AutofillTree) : AutofillHost {
    val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java) ?: throw IllegalStateException("Autofill service could not be located.".toString())

    init {
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}
