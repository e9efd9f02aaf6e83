// Stand-in for CompressHelper (com.nanchen.compresshelper), which no registry serves: only the
// builder options and the compressToFile this app calls.
package com.nanchen.compresshelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks an image file to fit within a maximum width and height (keeping its aspect ratio and
 * turning it upright by its EXIF orientation) and saves it as a JPEG of the given quality in the
 * app's cache folder.
 */
class CompressHelper private constructor(
    private val context: Context,
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val quality: Int
) {

    /**
     * The compressed copy of [file] in cacheDir/compress, named after it with a .jpg extension;
     * [file] itself when it cannot be decoded as an image.
     */
    fun compressToFile(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val width = bounds.outWidth
        val height = bounds.outHeight
        if (width <= 0 || height <= 0) return file
        val scale = minOf(1f, maxWidth / width, maxHeight / height)
        var sample = 1
        while (width / (sample * 2) >= width * scale && height / (sample * 2) >= height * scale) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val matrix = Matrix()
        matrix.postScale(width * scale / decoded.width, height * scale / decoded.height)
        when (ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }
        val result = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        val dest = File(File(context.cacheDir, "compress"), file.nameWithoutExtension + ".jpg")
        dest.parentFile?.mkdirs()
        FileOutputStream(dest).use { result.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return dest
    }

    /** Collects the options; unset ones are 720 x 960 at quality 80. */
    class Builder(private val context: Context) {
        private var maxWidth = 720f
        private var maxHeight = 960f
        private var quality = 80

        fun setMaxWidth(maxWidth: Float) = apply { this.maxWidth = maxWidth }

        fun setMaxHeight(maxHeight: Float) = apply { this.maxHeight = maxHeight }

        fun setQuality(quality: Int) = apply { this.quality = quality }

        fun build() = CompressHelper(context, maxWidth, maxHeight, quality)
    }
}
