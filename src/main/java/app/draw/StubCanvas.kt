/*
 * Implements the Compose Canvas interface with bodies that throw UnsupportedOperationException
 * without a message, so any call that reaches it fails at once. The two Rect overloads do not
 * throw directly but delegate to their float overloads, which do. No field is stored and no state
 * changes before a throw.
 */
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.geometry.Rect

/**
 * Canvas on which every operation is unsupported.
 */
internal class StubCanvas : Canvas {
    /**
     * Drawing calls like this throw before reading p1, p2 or paint, so their arguments are never
     * checked.
     */
    override fun drawLine(p1: Offset, p2: Offset, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawImageRect(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawImage(image: ImageBitmap, topLeftOffset: Offset, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * Both save and restore throw, so a save/restore pair fails at save and leaves nothing to
     * unwind.
     */
    override fun save() {
        throw UnsupportedOperationException()
    }

    override fun restore() {
        throw UnsupportedOperationException()
    }

    /**
     * concat, translate, rotate, scale and skew all throw, so no transform is ever applied or
     * kept.
     */
    override fun concat(matrix: Matrix) {
        throw UnsupportedOperationException()
    }

    /**
     * Forwards rect's left, top, right and bottom in that order to drawRect. Since that throws, this
     * throws UnsupportedOperationException too, but only after reading rect.
     */
    override fun drawRect(rect: Rect, paint: Paint) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
    }

    /**
     * enableZ and disableZ both throw, so Z ordering cannot be switched either way.
     */
    override fun enableZ() {
        throw UnsupportedOperationException()
    }

    override fun drawPath(path: Path, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        throw UnsupportedOperationException()
    }

    /**
     * clipPath throws as well, so no clip region of any shape can be set.
     */
    override fun clipPath(path: Path, clipOp: ClipOp) {
        throw UnsupportedOperationException()
    }

    override fun translate(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun disableZ() {
        throw UnsupportedOperationException()
    }

    /**
     * saveLayer throws like save, so no offscreen layer is opened.
     */
    override fun saveLayer(bounds: Rect, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun rotate(degrees: Float) {
        throw UnsupportedOperationException()
    }

    /**
     * Same pattern as drawRect(rect, paint): forwards rect's fields and clipOp to clipRect, which
     * throws UnsupportedOperationException.
     */
    override fun clipRect(rect: Rect, clipOp: ClipOp) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp)
    }

    override fun drawCircle(center: Offset, radius: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun scale(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    /**
     * Throws whatever the angles or useCenter are.
     */
    override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun skew(sx: Float, sy: Float) {
        throw UnsupportedOperationException()
    }

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    /**
     * drawPoints and drawRawPoints throw whether points come as a list of Offset or a flat
     * FloatArray, even when empty.
     */
    override fun drawPoints(pointMode: PointMode, points: List<Offset>, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawRawPoints(pointMode: PointMode, points: FloatArray, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawVertices(vertices: Vertices, blendMode: BlendMode, paint: Paint) {
        throw UnsupportedOperationException()
    }
}
