/*
 * Holds stroke settings as a DrawStyle with value equality: equals and hashCode use the same four
 * fields (width, miter, cap, join), so equal settings give equal hashes.
 */
package app.draw

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class StrokeStyle(
    /**
     * Stroke's pen width.
     */
    val width: Float = 0f,
    /**
     * Stroke's miter value.
     */
    val miter: Float = 4f,
    /**
     * Cap style of the stroke, 0 by default.
     */
    val cap: StrokeCap = StrokeCap.Butt,
    /**
     * How to draw the corners of stroked paths, 0 by default.
     */
    val join: StrokeJoin = StrokeJoin.Miter,
) : DrawStyle() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // Folding in a constant 0 is the same for every instance, so it shifts hash values but
        // never changes which styles collide.
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=null)"
    }
}
