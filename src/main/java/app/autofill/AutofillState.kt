/*
 * Has no state, so every AutofillState equals every other and all share one hash code.
 */
package app.autofill

class AutofillState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillState) return false

        return true
    }

    override fun hashCode(): Int {
        return AutofillState::class.hashCode()
    }
}
