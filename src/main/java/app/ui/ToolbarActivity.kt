/*
 * Activity that inflates its content layout, installs its toolbar in style V2, and passes each
 * touch event through a gate before normal dispatch. The gate runs under a lock on the
 * TouchMonitor class. It rebuilds class and field names from encoded strings, reads two
 * AtomicBoolean flags from static fields by reflection, and forwards the event to TouchMonitor
 * only when both flags read false.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import com.garvario.ToolbarStyle
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class ToolbarActivity : AppBaseActivity() {

	private lateinit var binding: ContentBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		this@ToolbarActivity.binding = ContentBinding.inflate(layoutInflater)
		setContentView(binding.root)
		binding.content.toolbar.run {
			this@ToolbarActivity.setToolbar(this, 0x373c5d86 xor 0x482e5d01, ToolbarStyle.V2)
		}
	}


	override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
		// Locking on the TouchMonitor class serializes these reads and the forwarding with any
		// other code that locks on that class.
		synchronized(TouchMonitor::class.java) {
			// decode the name of the class holding the first flag
			val classKey = (CipherSeed.value() xor (0x1eff0764 xor 0xe100b156.toInt())).toShort().toInt()
			val classCodes = IntArray("".length)
			val classReader = CodePointReader("")
			var classLength = 0
			while (classReader.hasNext()) {
				val codePoint = classReader.next()
				val codec = CharCodec.forCodePoint(codePoint)
				val value = codec.toValue(codePoint)
				// Each code point's value is lowered by three times the key plus its index, so the
				// same input character decodes differently at each position; with key 2 at index
				// 4, the value drops by 10.
				classCodes[classLength] = codec.fromValue(value - (classKey + classKey + classKey + classLength))
				classLength++
			}
			val flagClassName = String(classCodes, 0, classLength)
			val flagFieldName = ShiftDecoder.decode("",
					(CipherSalt.value() xor (0x7ae59d64 xor 0x7ae5df4c)).toShort())

			// read the first flag from its static field; a failed lookup leaves it null
			var firstFlag: Any? = null
			try {
				val type = Class.forName(flagClassName)
				val field: Field
				if (0 != 0) {
					field = type.getField(flagFieldName)
				} else {
					field = type.getDeclaredField(flagFieldName)
				}
				// Forcing access lets private fields be read, and get(null) reads the field as a
				// static.
				field.isAccessible = true
				firstFlag = field.get(null)
			} catch (e: Throwable) {
			}
			// The second flag is checked only while the first flag is false.
			if (!(firstFlag as AtomicBoolean).get()) {
				// decode the name of the class holding the second flag
				val ownerKey = (CipherMask.value() xor (0x447c388b xor (0x6acd86b9 xor 0x2eb1fa72))).toShort().toInt()
				val ownerCodes = IntArray("".length)
				val ownerReader = CodePointReader("")
				var ownerLength = 0
				while (ownerReader.hasNext()) {
					val codePoint = ownerReader.next()
					val codec = CharCodec.forCodePoint(codePoint)
					// Unlike the first loop, this one subtracts the key XORed with the index.
					ownerCodes[ownerLength] = codec.fromValue(codec.toValue(codePoint) - (ownerKey xor ownerLength))
					ownerLength++
				}
				val ownerClassName = String(ownerCodes, 0, ownerLength)

				// decode the name of the second flag's field
				val baseKey = (CipherOffset.value() xor (0x704d4d0a xor 0x8fb28e97.toInt())).toShort().toInt()
				val stepKey = (CipherOffset.value() xor (0x716923aa xor 0x522a4a47 xor 0xdcbcfc51.toInt())).toShort().toInt()
				val nameCodes = IntArray("".length)
				val nameReader = CodePointReader("")
				var nameLength = 0
				while (nameReader.hasNext()) {
					val codePoint = nameReader.next()
					val codec = CharCodec.forCodePoint(codePoint)
					val value = codec.toValue(codePoint)
					val table = CipherTable.table
					// A table entry is picked cyclically by index and XORed with twice the base
					// key plus index times the step key; with base 1, step 3 and index 2 that term
					// is 8 before the XOR. The result is added to the value.
					val mixed = table[nameLength % table.size].toInt() xor (baseKey + baseKey + nameLength * stepKey)
					nameCodes[nameLength] = codec.fromValue(mixed + value)
					nameLength++
				}
				val ownerFieldName = String(nameCodes, 0, nameLength)

				var secondFlag: Any? = null
				try {
					val type = Class.forName(ownerClassName)
					val field: Field
					if (0 != 0) {
						field = type.getField(ownerFieldName)
					} else {
						field = type.getDeclaredField(ownerFieldName)
					}
					field.isAccessible = true
					secondFlag = field.get(null)
				} catch (e: Throwable) {
				}
				if (!(secondFlag as AtomicBoolean).get()) {
					TouchMonitor.onMotionEvent(event)
				}
			}
		}

		return super.dispatchTouchEvent(event)
	}
}
