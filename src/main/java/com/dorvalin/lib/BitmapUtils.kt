/*
 * Center-crops a bitmap to the target aspect ratio and scales it to an exact size, and writes
 * bitmaps to files. cropAndScale works in two passes: it first cuts the largest centered region
 * with the target proportions, then draws that region onto a new ARGB_8888 bitmap through a
 * scaling matrix.
 */
package com.dorvalin.lib

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    /**
     * 裁剪和缩放Bitmap
     */
    fun cropAndScale(oldBmp: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        var widthScale = oldBmp.width * 1.0f / newWidth
        var heightScale = oldBmp.height * 1.0f / newHeight
        // The smaller of the two ratios is used so the crop fits inside the source. For example,
        // 1000x500 to 200x200 gives scales of 5 and 2.5, so the crop is 500x500.
        var cropScale = widthScale

        if (!(cropScale < heightScale)) {
            cropScale = heightScale
        }

        var cropWidth = newWidth * 1.0f * cropScale
        var cropHeight = cropScale * (newHeight * 1.0f)

        // 超出原图时收缩到原图尺寸减 4 像素
        if (!(cropWidth < oldBmp.width)) {
            // This reduces to oldBmp.width - 4, which makes the crop 4 px smaller than the source
            // in this dimension. In the example above, the height becomes 496 with posY 2. Sources
            // of 4 px or less give a non-positive crop size, which createBitmap rejects.
            cropWidth = cropWidth - (cropWidth - oldBmp.width) - 4
        }
        val posX = (oldBmp.width - cropWidth) / 2

        if (!(cropHeight < oldBmp.height)) {
            cropHeight = cropHeight - (cropHeight - oldBmp.height) - 4
        }
        val posY = (oldBmp.height - cropHeight) / 2

        val croppedBmp = Bitmap.createBitmap(
            oldBmp,
            posX.toInt(),
            posY.toInt(),
            cropWidth.toInt(),
            cropHeight.toInt()
        )

        // The scales are recomputed from the actual cropped size, after the trim and the
        // truncation to Int, so the drawing fills exactly newWidth by newHeight. In the example
        // that is 0.4 by about 0.403.
        widthScale = newWidth * 1.0f / croppedBmp.width
        heightScale = newHeight * 1.0f / croppedBmp.height

        val resultBmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBmp)
        val matrix = Matrix()
        matrix.postScale(widthScale, heightScale)
        val paint = Paint()
        canvas.drawBitmap(croppedBmp, matrix, paint)

        return resultBmp
    }

    /**
     * 保存Bitmap到文件
     */
    fun saveBitmap(bitmap: Bitmap, filePath: String, formatStr: String): Boolean {
        // Only the exact lowercase "png" selects PNG; any other string gives JPEG. Quality 100 is
        // ignored for PNG.
        val compressFormat = if (formatStr == "png") {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }

        val file = File(filePath)
        return try {
            val fos = FileOutputStream(file)
            bitmap.compress(compressFormat, 100, fos)
            fos.flush()
            fos.close()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
