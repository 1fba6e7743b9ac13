/*
 * Marker interface for cache keys, with no methods; implementers define equality.
 */
package app.glide.base;

public interface Key {
}
