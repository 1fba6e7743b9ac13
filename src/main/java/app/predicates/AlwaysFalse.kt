/*
 * A no-argument function that returns false on every call.
 */
package app.predicates

import kotlin.jvm.functions.Function0

object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
