/*
 * A no-argument function whose every invocation returns false.
 */
package app.predicates

import kotlin.jvm.functions.Function0

object AlwaysFalseAlt : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
