/*
 * Checks four helpers under Robolectric: a row binding's inflate with and without attaching, a
 * byte-pattern scan over a file, a stream read that has to fill a buffer exactly, and an index
 * check against a shared scale limit. Each test builds its own input, and GlobalState2.scale is
 * the only shared state; the last test puts it back.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile

/**
 * The binder hubs inflate their layouts as the list screens do (into the list, attached or not);
 * their byte helpers find patterns in a file and fill a buffer from a stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingHubsTest {

    @Test
    fun installmentRowInflatesThroughItsHub() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = FrameLayout(activity)
        val inflater = LayoutInflater.from(activity)

        // Passing false has to leave the root without a parent, and the row's root is expected to
        // be a FrameLayout.
        val detached = ItemStatementListInstallmentBinding.inflate(inflater, list, false)
        assertSame(FrameLayout::class.java, detached.root.javaClass)
        assertNull(detached.root.parent)

        // Passing true adds the root to list, so list becomes its parent.
        val attached = ItemStatementListInstallmentBinding.inflate(inflater, list, true)
        assertSame(list, attached.root.parent)
    }

    @Test
    fun aPatternWithBytesOf0x80OrMoreIsFoundInAFile() {
        val file = File.createTempFile("scan", ".bin").apply { deleteOnExit() }
        file.writeBytes(byteArrayOf(0x01, 0xC3.toByte(), 0xA9.toByte(), 0x02))
        // These two bytes are negative as Kotlin bytes and sit at file offset 1; the scan has to
        // match them anyway and is expected to report the set {0}.
        val pattern = ByteKey(byteArrayOf(0xC3.toByte(), 0xA9.toByte()))
        // use closes the file after the scan, even when the scan throws.
        val found = RandomAccessFile(file, "r").use {
            ViewBindingFactory4.findPatternOffsets(it, arrayOf(pattern), arrayOf(intArrayOf(0, 0)), file.length())
        }
        assertEquals(setOf(0), found)
    }

    @Test
    fun readFullyFillsTheBufferOrSaysWhyItCouldNot() {
        val buffer = ByteArray(2)
        // Three bytes are offered for a count of 2, so only the first two are read and the third
        // stays in the stream.
        LayoutBindings6.readFully(ByteArrayInputStream(byteArrayOf(1, 2, 3)), buffer, 2)
        assertArrayEquals(byteArrayOf(1, 2), buffer)

        // A one-byte stream ends before 2 bytes arrive and gives EOFException; a stream whose read
        // throws passes its IOException on unchanged.
        assertThrows(EOFException::class.java) { LayoutBindings6.readFully(ByteArrayInputStream(byteArrayOf(1)), buffer, 2) }
        val failing = object : InputStream() { override fun read(): Int = throw IOException("read failed") }
        assertThrows(IOException::class.java) { LayoutBindings6.readFully(failing, buffer, 2) }
    }

    @Test
    fun anIndexIsInRangeBelowTheScaleLimit() {
        // GlobalState2.scale is static, so it is saved here and restored in finally for tests that
        // run later.
        val limit = GlobalState2.scale
        GlobalState2.scale = 5
        try {
            // With the limit at 5, index 2 is in range and index 7 is not.
            assertTrue(ViewBindingHelper.isIndexInRange(2))
            assertFalse(ViewBindingHelper.isIndexInRange(7))
        } finally {
            GlobalState2.scale = limit
        }
    }
}
