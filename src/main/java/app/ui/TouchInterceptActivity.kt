package app.ui

import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class TouchInterceptActivity : AppCompatActivity() {
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        synchronized(TouchMonitor::class.java) {
            val classKeyBase = (0x3e72c079 xor 0x117e5dfc) xor 0x2f0cedae
            val classOffsetBase = (0x60be5018 xor 0x473ec2f4) xor 0x2780e2cd
            val classKey = (classKeyBase xor SeedVault.seed()).toShort()
            val classOffset = (SeedVault.seed() xor classOffsetBase).toShort()
            val classNameCodes = IntArray("".length)
            val classNameCursor = CharCursor("")
            var classNameLength = 0
            while (classNameCursor.hasMore()) {
                val ch = classNameCursor.next()
                val mapper = CharMapper.of(ch)
                classNameCodes[classNameLength] =
                    mapper.fromValue(classKey + classNameLength + mapper.toValue(ch) + classOffset)
                classNameLength++
            }
            val className = String(classNameCodes, 0, classNameLength)
            val fieldKeyBase = (0x17c5120e xor 0x6b954f23) xor -2085623207
            val fieldOffsetBase = (0x30471673 xor 0x7f729ceb) xor -1328916561
            val fieldKey = (SeedStore.seed() xor fieldKeyBase).toShort()
            val fieldName = NameCipher.decode("", fieldKey, (SeedStore.seed() xor fieldOffsetBase).toShort())
            var monitorFlag: Any? = null
            try {
                val monitorClass = Class.forName(className)
                val field: Field = if (0 != 0) {
                    monitorClass.getField(fieldName)
                } else {
                    monitorClass.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                monitorFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // Both flags must be unset before the event is forwarded to the monitor.
            if (!(monitorFlag as AtomicBoolean).get()) {
                val secondClassKeyBase = (0x26f7254c xor 0x325ed96b) xor -346662386
                val secondClassOffsetBase = (0x1ac9301f xor 0x5424f8bc) xor -1324188537
                val secondClassName = LabelCipher.decode(
                    "",
                    (SeedBank.seed() xor secondClassKeyBase).toShort(),
                    (SeedBank.seed() xor secondClassOffsetBase).toShort()
                )
                val secondFieldOffsetBase = (0x5509636a xor 0x64895223) xor -830502966
                val secondFieldKey = (SeedBank.seed() xor (0x654b1b73 xor 0x9ab4d38a.toInt())).toShort()
                val secondFieldOffset = (SeedBank.seed() xor secondFieldOffsetBase).toShort()
                val secondFieldCodes = IntArray("".length)
                val secondFieldCursor = CharCursor("")
                var secondFieldLength = 0
                while (secondFieldCursor.hasMore()) {
                    val ch = secondFieldCursor.next()
                    val mapper = CharMapper.of(ch)
                    secondFieldCodes[secondFieldLength] =
                        mapper.fromValue(secondFieldKey + secondFieldLength + mapper.toValue(ch) - secondFieldOffset)
                    secondFieldLength++
                }
                val secondFieldName = String(secondFieldCodes, 0, secondFieldLength)
                var touchFlag: Any? = null
                try {
                    val secondClass = Class.forName(secondClassName)
                    val field: Field = if (0 != 0) {
                        secondClass.getField(secondFieldName)
                    } else {
                        secondClass.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    touchFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(touchFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(motionEvent)
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }
}
