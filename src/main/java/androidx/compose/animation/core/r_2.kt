package androidx.compose.animation.core

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/** The view models' switchMap: each query value goes through the function, which gives a LiveData. */
object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <X> u(source: LiveData<X>, function: Function<in X, *>): LiveData<Any?> =
        source.switchMap { value -> function.apply(value) as LiveData<Any?>? }
}
