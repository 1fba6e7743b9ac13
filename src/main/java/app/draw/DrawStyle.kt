/*
 * Sealed base type with no members, serving only as a common supertype.
 */
package app.draw

sealed class DrawStyle
