/*
 * Stores a string-to-string HashMap in a private app directory using Java serialization, and reads
 * it back. saveMap derives the directory and file names from keyed character codes, overwrites the
 * file with the serialized map, and logs an IOException with a prefixed message instead of
 * rethrowing it. loadMap derives its names through its decoders, deserializes the object and casts
 * it back; it logs each failure and returns null. A load only finds a saved map when both methods
 * derive the same directory and file name.
 */
package app.ui

import android.content.Context

import com.garvario.mymobione.utils.GarvarioCrashlyticsException
import com.garvario.mymobione.utils.GarvarioLogger

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class MapFileStore internal constructor() {

    fun saveMap(context: Context, map: HashMap<String, String>) {

        // Decodes the storage directory name
        val dirKey = (KeyMask.value() xor 0x70a1).toShort()
        // Each input character's code is shifted by three times the key plus its index, then
        // mapped back through its CharCodec, so the array needs one slot per input character.
        val dirCodes = IntArray("".length)
        val dirCursor = CharCursor("")
        var dirLength = 0
        while (dirCursor.hasNext()) {
            val ch = dirCursor.next()
            val codec = CharCodec.of(ch)
            dirCodes[dirLength] = codec.fromCode(dirKey + dirKey + dirKey + dirLength + codec.toCode(ch))
            dirLength++
        }
        val dirName = String(dirCodes, 0, dirLength)

        try {
            // MODE_PRIVATE keeps the directory readable only by this app, and getDir creates it if
            // it is missing.
            val mapDir = context.getDir(dirName, Context.MODE_PRIVATE)
            val mapFile = File(
                mapDir,
                LabelDecoder.decode("", (KeySeed.value() xor 0xffffa844.toInt()).toShort())
            )
            // With append set to false, any earlier file is truncated, so each save replaces the
            // whole stored map.
            val fileOutputStream = FileOutputStream(mapFile, false)
            val objectOutputStream = ObjectOutputStream(fileOutputStream)
            objectOutputStream.writeObject(map)
            objectOutputStream.flush()
            objectOutputStream.close()
        } catch (e: IOException) {
            // Decodes the error message prefix
            val messageKey = (KeyShift.value() xor 0x17a5).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val ch = messageCursor.next()
                val codec = CharCodec.of(ch)
                // This uses the same shifting scheme as the directory name, but the key is added
                // twice rather than three times.
                messageCodes[messageLength] = codec.fromCode(messageKey + messageKey + messageLength + codec.toCode(ch))
                messageLength++
            }
            val message =
                String(messageCodes, 0, messageLength) + e
            GarvarioLogger.loge(
                GarvarioCrashlyticsException(
                    context,
                    message
                )
            )
        }
    }

    fun loadMap(context: Context): HashMap<String, String>? {
        val dirName = NameDecoder.decode("", (KeyBase.value() xor 0xffffc6b6.toInt()).toShort())
        val mapDir = try {
            context.getDir(dirName, Context.MODE_PRIVATE)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return null
        }

        val mapFileName = PathDecoder.decode(
            "",
            (KeySeed.value() xor 0xffffad4b.toInt()).toShort(),
            (KeySeed.value() xor 0xffffd098.toInt()).toShort()
        )

        // It is declared outside the try so the second block can close it once the cast has
        // succeeded.
        val objectStream: ObjectInputStream
        val o = try {
            val mapFile = File(mapDir, mapFileName)
            val fileInputStream = FileInputStream(mapFile)
            objectStream = ObjectInputStream(fileInputStream)
            val objectData = objectStream.readObject()
            objectData
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
            return null
        }
        try {
            @Suppress("UNCHECKED_CAST")
            val map = o as HashMap<String, String>
            objectStream.close()
            return map
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }

        return null
    }

}
