/*
 * Sets up a screen that inflates a toolbar layout, applies a toolbar title and style, and adds a
 * CarrierListFragment. Every touch goes through dispatchTouchEvent. While holding a lock on
 * TouchMonitor's class, it builds two class and field names at run time, reads a static
 * AtomicBoolean from each by reflection, and passes the event to TouchMonitor only when both flags
 * read false. The event then always continues to the normal dispatch, so the monitor never
 * consumes it.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import com.garvario.ToolbarStyle
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class HomeActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBindingFactory8.inflateToolbarLayout(layoutInflater)
        setContentView(binding.root)

        // This runs after setContentView because the toolbar passed here is a view inside the
        // layout just set as content.
        setToolbar(
            binding.toolbar,
            0x7f120458,
            ToolbarStyle.V2
        )
        addFragment()
    }

    private fun addFragment() {
        // The third argument is computed on each call from BaseMask.value() xor a constant, so it
        // follows whatever BaseMask returns at that moment.
        ViewBindingFactory8.addFragment(
            supportFragmentManager,
            CarrierListFragment(),
            BaseMask.value() xor 0x489d5986
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The flag reads and the onMotionEvent call happen under one monitor, so other code that
        // synchronizes on the same class object cannot run in between.
        synchronized(TouchMonitor::class.java) {
            // decode the name of the class holding the first lock flag
            val monitorKey = (ShiftMask.value() xor (0x8e0a199 xor 0x8e0b3b8)).toShort().toInt()
            val monitorChars = IntArray("".length)
            val monitorCursor = CharCursor("")
            var monitorLength = 0
            while (monitorCursor.hasNext()) {
                val c = monitorCursor.next()
                val codec = CharCodec.of(c)
                // Each output code is the input code plus key*3 plus the character's position, so
                // the offset grows by one per character. For example, key 2 at position 1 adds 7.
                monitorChars[monitorLength] = codec.fromCode(monitorKey * 3 + monitorLength + codec.toCode(c))
                monitorLength++
            }
            val touchLockClass = String(monitorChars, 0, monitorLength)

            // decode the name of the first lock flag
            val flagKey = (TailMask.value() xor (0xe29f3bb xor 0xe29edc0)).toShort().toInt()
            val flagChars = IntArray("".length)
            val flagCursor = CharCursor("")
            var flagLength = 0
            while (flagCursor.hasNext()) {
                val c = flagCursor.next()
                val codec = CharCodec.of(c)
                // Here the offset key*3 + position is subtracted, not added.
                flagChars[flagLength] = codec.fromCode(codec.toCode(c) - (flagKey * 3 + flagLength))
                flagLength++
            }
            val touchLockFlag = String(flagChars, 0, flagLength)

            var locked: Any? = null
            try {
                val monitorClass = Class.forName(touchLockClass)
                // The condition is always false, so getDeclaredField is used. It finds fields
                // declared on that class, including private ones, but not inherited ones, and
                // isAccessible lets get(null) read the field as a static.
                val field: Field = if (0 != 0) monitorClass.getField(touchLockFlag) else monitorClass.getDeclaredField(touchLockFlag)
                field.isAccessible = true
                // Any failure in the class lookup, field lookup or read is swallowed, and locked
                // stays null.
                locked = field.get(null)
            } catch (t: Throwable) {
            }

            // touches are only reported while neither lock flag is set
            if (!(locked as AtomicBoolean).get()) {
                val fallbackKey = (FlipMask.value() xor (0x498fa706 xor 0x1073b34f xor 0xa603d272.toInt())).toShort().toInt()
                val fallbackChars = IntArray("".length)
                val fallbackCursor = CharCursor("")
                var fallbackLength = 0
                while (fallbackCursor.hasNext()) {
                    val c = fallbackCursor.next()
                    val codec = CharCodec.of(c)
                    // The offset is twice the key plus the position. For example, key 5 at
                    // position 2 adds 12.
                    fallbackChars[fallbackLength] = codec.fromCode(fallbackKey + fallbackKey + fallbackLength + codec.toCode(c))
                    fallbackLength++
                }
                val fallbackLockClass = String(fallbackChars, 0, fallbackLength)
                // The second field name comes from FieldNameCipher, using a 16-bit key derived
                // from TailMask.
                val fallbackFlag = FieldNameCipher.decode(
                    "",
                    (TailMask.value() xor (0x45b4f78d xor 0x7e970b5b xor 0x3b23bea1)).toShort()
                )

                var fallbackLocked: Any? = null
                try {
                    val lockClass = Class.forName(fallbackLockClass)
                    val fallbackField: Field = if (0 != 0) lockClass.getField(fallbackFlag) else lockClass.getDeclaredField(fallbackFlag)
                    fallbackField.isAccessible = true
                    fallbackLocked = fallbackField.get(null)
                } catch (t: Throwable) {
                }

                if (!(fallbackLocked as AtomicBoolean).get()) {
                    // This is reached only when both flags read false.
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // The superclass result is returned whatever the flags say, so monitoring never changes
        // how the touch is handled.
        return super.dispatchTouchEvent(event)
    }
}
