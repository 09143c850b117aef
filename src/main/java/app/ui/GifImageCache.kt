/*
 * Stores and finds per-product image files in the app's files directory, named by the product id
 * plus a computed suffix, and loads GIF resources into image views through Glide. A lookup checks
 * the files directory first. If the file is not there, it moves a matching file from the external
 * or internal cache directory into the files directory. Deletion uses the same lookup, so it also
 * finds files still in a cache directory. Save and delete return errors as Result values instead
 * of throwing.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

object GifImageCache {

    fun getCachedFile(context: Context, productId: String): File? {
        val cacheFileName = wSE.JU("", (UTG.HJ() xor 0x2581).toShort())
        val filesDirFile = File(context.filesDir, "$productId$cacheFileName").takeIf { it.exists() }
        if (filesDirFile != null) {
            return filesDirFile
        }

        // Returns null when none of the three directories holds the file.
        val legacyFile = migrateLegacyFile(context, productId)
        return legacyFile
    }

    private fun migrateLegacyFile(context: Context, productId: String): File? {
        val cacheFileName = XSE.iU(
            "",
            (vU.eo() xor 0x647ff26a xor uVG.xA()).toShort(),
            (uVG.xA() xor 0xffffdcb7.toInt()).toShort()
        )
        val fileName = "$productId$cacheFileName"
        
        return runCatching {
            val externalFile = File(context.externalCacheDir, fileName)
                .takeIf { it.exists() }
            // When both cache directories hold the file, the external cache copy is used.
            val cacheFile = externalFile ?: File(context.cacheDir, fileName)
                .takeIf { it.exists() }

            if (cacheFile != null) {
                val newFile = File(context.filesDir, fileName)
                // With overwrite set to false, copyTo throws if the target already exists.
                // runCatching then makes the result null and leaves both cache copies in place.
                cacheFile.copyTo(newFile, overwrite = false)
                
                // The cache copies are deleted only after the copy succeeded.
                externalFile?.takeIf { it.exists() }?.delete()
                File(context.cacheDir, fileName).takeIf { it.exists() }?.delete()
                newFile
            } else {
                null
            }
        }.getOrNull()
    }

    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        productId: String
    ): Result<Unit> {
        return try {
            val cacheFileName = KSE.GU("", (THG.UU() xor 0x258d).toShort())
            val file = File(context.filesDir, "$productId$cacheFileName")
            val outputStream = FileOutputStream(file)
            // Writes JPEG at quality 100, the top of the 0 to 100 range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.close()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun deleteCachedFile(context: Context, productId: String): Result<Boolean?> {
        return try {
            val file = getCachedFile(context, productId)
            // The result is null when no file was found, and otherwise the true or false returned
            // by delete.
            val deleted = file?.delete()
            Result.success(deleted)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    fun loadGif(resId: Int, view: ImageView) {
        loadGifWithListener(resId, view, loop = true)
    }


    fun loadGifWithListener(
        resId: Int,
        view: ImageView,
        loop: Boolean
    ) {
        Glide.with(view.context)
            .asGif()
            .load(resId)
            .listener(GifLoopListener(loop))
            .into(view)
    }
}
