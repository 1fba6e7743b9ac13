package app.draw

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.p_2
import androidx.compose.ui.graphics.y0_2
import w.d_2

/**
 * Canvas on which every operation is unsupported.
 */
internal class StubCanvas : Canvas {
    /**
     * Each override throws with no message, so no drawing call can go through this canvas.
     */
    override fun a(start: Long, end: Long, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun b(left: Float, top: Float, right: Float, bottom: Float, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun c(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun d(image: ImageBitmap, offset: Long, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun e() {
        throw UnsupportedOperationException()
    }

    override fun f() {
        throw UnsupportedOperationException()
    }

    override fun g(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    /**
     * Forwards rect's a, b, c and d fields in that order to b. Since b throws, this throws
     * UnsupportedOperationException too, but only after reading rect.
     */
    override fun h(rect: d_2, paint: p_2) {
        b(rect.a, rect.b, rect.c, rect.d, paint)
    }

    override fun i() {
        throw UnsupportedOperationException()
    }

    override fun j(path: Path, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun k(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun l(path: Path, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun m(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun n() {
        throw UnsupportedOperationException()
    }

    override fun o(bounds: d_2, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun p() {
        throw UnsupportedOperationException()
    }

    /**
     * Same pattern as h: forwards rect's fields and clipOp to k, which throws
     * UnsupportedOperationException.
     */
    override fun q(rect: d_2, clipOp: Int) {
        k(rect.a, rect.b, rect.c, rect.d, clipOp)
    }

    override fun r(radius: Float, center: Long, paint: y0_2) {
        throw UnsupportedOperationException()
    }

    override fun s() {
        throw UnsupportedOperationException()
    }

    override fun t(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: y0_2) {
        throw UnsupportedOperationException()
    }
}
