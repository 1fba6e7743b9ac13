/*
 * Marker type for a transformation of values of type T, with no methods.
 */
package app.glide.base;

public interface Transformation<T> {
}
