/*
 * Shows a screen with one button that opens the login screen. It sets up a toolbar with the home
 * and up affordances hidden, and it consumes the back key so that key does not leave the screen.
 * Every touch goes through dispatchTouchEvent. That method reads two static AtomicBoolean fields
 * by reflection and forwards the event to TouchMonitor only when both are false, then always
 * continues normal dispatch. In onCreate the binding must be inflated and set as the content view
 * before the toolbar is looked up.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.garvario.ToolbarStyle
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class PointsActivity2 : AppBaseActivity() {
    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: ButtonListBinding
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflated: ButtonListBinding = ViewBindingFactories2.inflateSheetBinding(layoutInflater)
        binding = inflated

        setContentView(binding.root)
        // This lookup must follow setContentView, otherwise the toolbar is not yet in the view
        // hierarchy and the cast below fails.
        val view: View = findViewById(0x7F090560)

        this.setToolbar(
            view as Toolbar,
            0x7F120193,
            ToolbarStyle.V2
        )
        // Both calls use !!, so they throw a NullPointerException if no support action bar is
        // installed at this point.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowHomeEnabled(false)
        binding.button.setOnClickListener {
            launchInfoScreen(this, it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the back key as handled, so the superclass never sees it and its default back
        // handling does not run; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The lock is on the TouchMonitor class object, so flag reads and forwarding are
        // serialized across every instance of this activity.
        synchronized(TouchMonitor::class.java) {
            // 透過反射讀取兩個旗標，皆未設定時才將觸控事件交給 TouchMonitor
            val className = SingleKeyStringDecoder.decode("", (NativeSeedHolder.intSeed() xor 0x8529).toShort())
            val offset = (SeedProvider.nextSeed() xor 0x61F8).toShort()
            val shift = (SeedProvider.nextSeed() xor 0x7A8B).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is lowered by offset plus its index and then by shift before
                // being re-encoded, which builds the field name one character at a time.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (offset + index) - shift)
                index++
            }
            val fieldName = String(codePoints, 0, index)
            var firstFlag: Any? = null
            // The static field is read with get(null); any lookup or access failure is swallowed
            // and leaves firstFlag null.
            try {
                val cls = Class.forName(className)
                val field: Field = if (false) cls.getField(fieldName) else cls.getDeclaredField(fieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second class and field are resolved and read only when the first flag is false.
            if (!(firstFlag as AtomicBoolean).get()) {
                val otherClassName = DualKeyStringDecoder.decode(
                    "",
                    (SeedGenerator.intSeed() xor 0x611A).toShort(),
                    (SeedGenerator.intSeed() xor 0x1CAB).toShort()
                )
                val otherFieldName = PairKeyStringDecoder.decode(
                    "",
                    (NativeSeedHolder.intSeed() xor 0xE89C).toShort(),
                    (NativeSeedHolder.intSeed() xor 0x8590).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val cls = Class.forName(otherClassName)
                    val field: Field = if (false) cls.getField(otherFieldName) else cls.getDeclaredField(otherFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // TouchMonitor receives the event only when both flags are false; in every case
                // the event still reaches the superclass dispatch below.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }


    companion object {
        /**
         * Builds the login intent and runs TaskRegistry.cleanExpired. Any exception from the
         * cleanup is ignored, so it cannot stop the login screen from being started.
         */
        private fun launchInfoScreen(activity: PointsActivity2, view: View) {
            val intent: Intent = LoginActivity2.Companion.createIntent(activity)
            try {
                TaskRegistry.cleanExpired()
            } catch (ignore: Exception) {
            }
            activity.startActivity(intent)
        }

    }
}
