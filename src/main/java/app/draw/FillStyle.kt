/*
 * Declares one shared DrawStyle instance that holds no state.
 */
package app.draw

object FillStyle : DrawStyle()
