/*
 * Gates forwarding of each touch event to TouchMonitor on two static AtomicBoolean flags, read
 * through reflection with class and field names built at runtime from seeded keys. The second flag
 * is read only when the first is false, and TouchMonitor.onMotionEvent gets the event only when
 * both are false. Once the lock is released, the event goes on to super.dispatchTouchEvent, whose
 * result is returned.
 */
package app.ui

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicBoolean

class GuardActivity : AppCompatActivity() {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Locking TouchMonitor's class object serialises the flag reads and forwarding with any
        // other code that locks the same object.
        synchronized(TouchMonitor::class.java) {
            val key = EntropySource.nextInt() xor 0x1d05
            val cls = BindingFactory8.decryptString(
                "",
                key.toShort(),
                (EntropySource.nextInt() xor 0x52fd).toShort()
            )
            val key3 = (RandomSource.getSeedInt() xor 0xffffa5ca.toInt()).toShort()
            val otherKey = (RandomSource.getSeedInt() xor 0xffffc782.toInt()).toShort()
            val name = ViewBinders19.decode("", key3, otherKey)
            var access: Any? = null
            try {
                // getDeclaredField searches only that exact class. setAccessible lets a private
                // field be read, and get(null) reads it as a static.
                val field = Class.forName(cls).getDeclaredField(name)
                field.isAccessible = true
                access = field.get(null)
            } catch (t: Throwable) {
                // the flag stays null when the lookup fails
            }
            if (!(access as AtomicBoolean).get()) {
                val cls2 = ViewBinders2.decode("", (RandomSource2.nextInt2() xor 0x22e6).toShort())
                val mk = (RandomSource.getSeedInt() xor 0xffff8bad.toInt()).toShort().toInt()
                val step = (RandomSource.getSeedInt() xor 0xffff93a9.toInt()).toShort().toInt()
                val rawBytes = ""
                val buffer = IntArray(rawBytes.length)
                val cursor = StringCursor(rawBytes)
                var index = 0
                while (cursor.hasNext()) {
                    val baseChar = cursor.nextChar()
                    val codec = CipherOperation.forIndex(baseChar)
                    val masked = codec.mask(baseChar)
                    // Table keys cycle by position, so with three keys, position 4 uses KEYS[1].
                    val tableKey = CipherTable.KEYS[index % CipherTable.KEYS.size].toInt()
                    buffer[index] = codec.unmask(masked - (tableKey xor (index * step + mk)))
                    index++
                }
                // This String constructor treats the ints as code points and uses only the first
                // index entries.
                val key5 = java.lang.String(buffer, 0, index).toString()

                var access2: Any? = null
                try {
                    val field2 = Class.forName(cls2).getDeclaredField(key5)
                    field2.isAccessible = true
                    access2 = field2.get(null)
                } catch (t: Throwable) {
                    // the flag stays null when the lookup fails
                }
                if (!(access2 as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
