package com.quadator.askadoubt.helper.image_transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that blurs an image, used to hide a doubt's picture or a locked solution
 * behind a frosted preview. The image is drawn at a quarter of its size and box-blurred there with
 * the given radius (in pixels of the small copy), so a larger radius gives a softer result.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        blur(toTransform) { width, height -> pool.get(width, height, Bitmap.Config.ARGB_8888) }

    /**
     * Blurs a bitmap outside Glide, e.g. to draw a frosted copy of the photo around the crop
     * window. The result is a new bitmap of the same size; the given one is left as it is.
     */
    @Suppress("UNUSED_PARAMETER")
    fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
        val small = blur(bitmap) { width, height -> Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }

    private fun blur(toTransform: Bitmap, create: (Int, Int) -> Bitmap): Bitmap {
        val width = (toTransform.width / SAMPLING).coerceAtLeast(1)
        val height = (toTransform.height / SAMPLING).coerceAtLeast(1)
        val small = create(width, height)
        Canvas(small).apply {
            scale(1f / SAMPLING, 1f / SAMPLING)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        val r = radius.coerceIn(1, MAX_RADIUS)
        boxBlur(pixels, width, height, r, horizontal = true)
        boxBlur(pixels, width, height, r, horizontal = false)
        small.setPixels(pixels, 0, width, 0, 0, width, height)
        return small
    }

    /**
     * One pass of a box blur along rows or columns: each pixel becomes the mean of the pixels
     * within radius on that line, channel by channel.
     */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var red = 0; var green = 0; var blue = 0
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(length - 1)
                for (k in from..to) {
                    val c = line[k]
                    a += c ushr 24; red += (c shr 16) and 0xFF; green += (c shr 8) and 0xFF; blue += c and 0xFF
                }
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((green / n) shl 8) or (blue / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    companion object {
        private const val ID = "com.quadator.askadoubt.helper.image_transformation.BlurTransformation"
        private const val SAMPLING = 4
        private const val MAX_RADIUS = 25
    }
}
