/*
 * Shows one registration step. onCreate inflates the main layout, sets the toolbar and styles the
 * footer. It then adds a fragment for the RegistrationForm read from the intent extras, with a
 * RegistrationSubmitter as its listener. onResume calls a static method found by reflection before
 * the normal resume and screen tracking. dispatchTouchEvent reads two AtomicBoolean flags by
 * reflection while holding a lock on TouchGuard's class, and passes the event to
 * TouchGuard.recordTouch only while both flags are false. The companion's init block builds
 * decodedText once and exposes RegistrationIntentFactory as helper.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.garvario.mymobione.membership.data.model.RegistrationForm
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource as SaltSource
import com.garvario.mymobione.R

class RegistrationActivity5 : AppBaseActivity() {
  private lateinit var binding: MainLayoutBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = LayoutBindings.inflateMain(layoutInflater)
    setContentView(binding.root)
    setToolbar(0x7f090560, 0x7f120341)
    // finish only schedules closing, so onCreate keeps running. When extras are null,
    // showRegistrationStep adds no fragment because it reads them through ?.let.
    if (intent.extras == null) {
      finish()
    }

    BroadcastListener.Companion.appActions.openTicketOrder()
    applyTextStyles()
    showRegistrationStep()
  }

  override fun onResume() {
    // Runs a static hook looked up by reflection before resuming.
    val classMask = XorSource.key() xor 0xd68a
    // The class name and method name are produced at run time by the cipher helpers from masked
    // key values.
    val hookClass = Class.forName(StringCipher.decode("", (BaseSource.base() xor classMask).toShort()))
    val offset = OffsetSource.offset()
    val methodMask = MaskSource.mask() xor 0xc7f6
    val firstKey = (XorSource.key() xor (offset xor 0xd7c1)).toShort()
    val secondKey = (XorSource.key() xor methodMask).toShort()
    val hookMethod = hookClass.getDeclaredMethod(TwoKeyCipher.decode("", firstKey, secondKey))
    try {
      hookMethod.isAccessible = true
      // invoke(null) works only for a static method. The hook runs before super.onResume, so an
      // exception from it stops the resume.
      hookMethod.invoke(null)
    } catch (e: InvocationTargetException) {
      // Rethrows the exception raised by the hook itself rather than the reflection wrapper, so
      // callers see the original error type.
      throw e.cause!!
    }
    super.onResume()
    Analytics.EventLogger.getInstance().trackScreen(this)
  }

  override fun onBackPressed() {
    // Logs the back event before calling super, which may close the activity.
    Analytics.EventLogger.getInstance().logEvent(RegistrationBackEvent)
    super.onBackPressed()
  }


  /**
   * Colours the footer labels and dividers and resets its input fields.
   */
  private fun applyTextStyles() {
    binding.footerBinding.let { footer ->
      footer.titleText.setTextColor(ContextCompat.getColor(this, 0x7f060019))
      footer.subtitleText.setTextColor(ContextCompat.getColor(this, 0x7f060019))
      footer.labelText.setTextColor(ContextCompat.getColor(this, 0x7f060019))
      footer.fieldOne.setText("")
      footer.fieldTwo.setText("")
      footer.fieldOne.setBackgroundResource(0x7f08027f)
      footer.fieldTwo.setBackgroundResource(0x7f08027f)
      footer.toggle.setHighlighted(true)
      footer.panelOne.setBackgroundResource(0x7f060019)
      footer.panelTwo.setBackgroundResource(0x7f060019)
    }
  }


  /**
   * Shows the registration step fragment for the form passed in the intent extras.
   */
  private fun showRegistrationStep() {
    intent.extras?.let { intentExists ->
      val formKey = PairCipher.decode(
        "",
        (ShiftSource.shift() xor 0x6b43).toShort(),
        (ShiftSource.shift() xor 0x4c66).toShort()
      )
      // The extras must hold a RegistrationForm under the decoded key, or this cast throws.
      val registrationForm = intentExists.get(formKey) as RegistrationForm
      val screen = BundleFragmentFactory.createFragment(0x7f120489, SaltSource.salt() xor 0x8509f4f1.toInt())
      // The listener is set before the title and before the fragment is added to the container.
      screen.setListener(RegistrationSubmitter(registrationForm, screen, this))
      screen.setTitle(registrationForm.getID())
      ViewBindingFactory8.addFragment(supportFragmentManager, screen, R.id.container)
    }
  }

  companion object {
    private val decodedText: String

    @JvmField
    val helper: RegistrationIntentFactory

    /**
     * Runs once when the class loads. Each character is lowered by seed xor index·step, so with
     * seed 5 and step 2, index 1 subtracts 5 xor 2 = 7.
     */
    init {
      val seed = (SaltSource.salt() xor 0xfe02).toShort()
      val step = (SaltSource.salt() xor 0x8248).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        val value = codec.decode(ch)
        codes[index] = codec.encode(value - (seed.toInt() xor index * step))
        index++
      }
      decodedText = String(codes, 0, index)
      helper = RegistrationIntentFactory
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Forwards the event to TouchGuard unless either guard flag is already set.
    synchronized(TouchGuard::class.java) {
      // Holding the lock keeps the flag reads and the touch recording together, relative to other
      // code that locks the same class.
      val holderClass = SymbolCipher.decode("", (XorSource.key() xor 0xb4ca).toShort())
      val flagField = LabelCipher.decode("", (PadSource.pad() xor 0x6d56).toShort())
      var guardFlag: Any? = null
      try {
        val field = Class.forName(holderClass).getDeclaredField(flagField)
        field.isAccessible = true
        guardFlag = field.get(null)
      } catch (e: Throwable) {
      }
      if (!(guardFlag as AtomicBoolean).get()) {
        val classKey = (BaseSource.base() xor 0x1a47).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
          val ch = classCursor.next()
          val codec = CharCodec.forChar(ch)
          val value = codec.decode(ch)
          codes@ run {
            // Character i is lowered by 2·classKey + i, so with classKey 4, index 3 subtracts 11.
            classCodes[classIndex] = codec.encode(value - (classKey + classKey + classIndex))
          }
          classIndex++
        }
        val secondClass = String(classCodes, 0, classIndex)
        val fieldKey = (SaltSource.get() xor 0x844c).toShort()
        val fieldCodes = IntArray("".length)
        val fieldCursor = CharCursor("")
        var fieldIndex = 0
        while (fieldCursor.hasNext()) {
          val ch = fieldCursor.next()
          val codec = CharCodec.forChar(ch)
          val value = codec.decode(ch)
          // Character i is raised by 3·fieldKey + i, so with fieldKey 2, index 1 adds 7.
          fieldCodes[fieldIndex] = codec.encode(fieldKey + fieldKey + fieldKey + fieldIndex + value)
          fieldIndex++
        }
        val secondField = String(fieldCodes, 0, fieldIndex)
        var secondFlag: Any? = null
        try {
          val field = Class.forName(secondClass).getDeclaredField(secondField)
          field.isAccessible = true
          secondFlag = field.get(null)
        } catch (e: Throwable) {
        }
        // The touch is recorded only when both flags read false.
        if (!(secondFlag as AtomicBoolean).get()) {
          TouchGuard.recordTouch(ev)
        }
      }
    }
    // After the guard check, the event continues through normal dispatch and its result is
    // returned.
    return super.dispatchTouchEvent(ev)
  }
}
