package app.viewmodel

public class MutableExtras public constructor (initialExtras: CreationExtras) : CreationExtras() {

    init {
        // Copies the given extras' entries when constructed.
        map.putAll(initialExtras.map)
    }

    /**
     * Creates a new [MutableExtras] object without any initial values.
     */
    public constructor() : this(CreationExtras.Empty)

    /**
     * Returns the value associated with the given [key], or null if there is none.
     *
     * @param key the key identifying an extra
     * @return the value associated with the given [key]
     */
    public fun <T> getExtra(key: CreationExtras.Key<T>): T? {
        val result = map[key]
        // This cast is unchecked. A value of the wrong type fails only where the caller uses it.
        return result as T?
    }

    /**
     * Associates the given [value] with the given [key].
     *
     * @param key the key identifying an extra
     * @param value the value to store
     */
    public fun <T> putExtra(key: CreationExtras.Key<T>, value: T) {
        // Replaces any value already stored under key.
        map[key] = value
    }
}
