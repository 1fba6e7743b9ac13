/*
 * A mutable map from typed keys to values; Empty starts with none.
 */
package app.viewmodel

public abstract class CreationExtras {
    val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    public interface Key<T>

    object Empty : CreationExtras()
}
