/*
 * Runs a registration screen. onCreate reads a RegistrationForm from the launching intent's
 * extras, constructs RegistrationPresenterImpl with this view, styles the header and opens a
 * policy dialog. Agreeing starts a reCAPTCHA check, and its response goes with the form to the
 * presenter's register. Declining shows a dialog that closes the screen. Results come back through
 * showUser, showUpdatedUser and showError. Resource ids, keys and class or member names are
 * computed at run time by combining constants with values from the imported sources, and some of
 * those names are then looked up by reflection.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.membership.data.model.RegistrationForm

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource4 as MaskSource
import app.ui.MersenneTwister as OffsetSource
import app.ui.RandomSource as SaltSource
import app.ui.SeedGenerator as SeedSource
import app.ui.SplitMixRandom as ShiftSource

class RegistrationActivity : AppBaseActivity(), UserView {
    /**
     * Set only through setPresenter; the one call through it uses ?., so while it is null a
     * registration request is silently dropped.
     */
    private var presenter: RegistrationListener? = null
    /**
     * Stays null when the intent had no extras; showFragment and the reCAPTCHA success callback
     * both skip their work in that case.
     */
    private var registrationForm: RegistrationForm? = null
    private lateinit var binding: RelativeBinding
    /**
     * True from startRegistration until the next dismissLoadingIfNeeded, so onResume and every
     * callback can call that method without dismissing the progress bar twice.
     */
    private var isLoading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before setToolbar and applyTheme read
        // it.
        binding = ViewBinders.inflateStandalone(layoutInflater)
        setContentView(binding.root)

        setToolbar(
            toolbar = binding.toolbarLayout.toolbar,
            toolbarTitleResId = ShiftSource.value() xor 0x358b0a78
        )

        // finish() does not return early, so presenter setup, applyTheme and showFragment still
        // run afterwards with registrationForm null.
        if (intent.extras == null) {
            finish()
        } else {
            val extras = intent.extras!!
            val keyMask = OffsetSource.value() xor 0x783e3eb0
            val keyMask2 =
                ((582212757.inv() and 0x1e940712) or (513017618.inv() and 0x22b3dc95)) xor 1009240409
            // The extras key is decoded by KeyCipher from two shorts, each derived from
            // OffsetSource.value() and a mask.
            val formKey = KeyCipher.decode(
                "",
                (OffsetSource.value() xor keyMask).toShort(),
                (keyMask2 xor OffsetSource.value()).toShort()
            )
            registrationForm = extras[formKey] as RegistrationForm
        }

        BroadcastListener.instance.openCompareCards()
        // The instance is not kept here; the presenter field is filled only if setPresenter is
        // called.
        RegistrationPresenterImpl(this)

        applyTheme()
        showFragment()
    }

    override fun onResume() {
        // Resolves a static method from decoded names and invokes it
        val seedMask = SeedSource.value() xor 0x9b807be1.toInt()
        val classKey = (OffsetSource.value() xor seedMask).toShort()
        val classChars = IntArray("".length)
        val classCursor = CharCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val c = classCursor.next()
            val codec = CharCodec.of(c)
            classChars[classIndex] = codec.fromValue((classKey.toInt() xor classIndex) + codec.toValue(c))
            classIndex++
        }
        // An unknown decoded name makes Class.forName throw, and the exception leaves onResume
        // before super.onResume runs.
        val clazz: Class<*> = Class.forName(String(classChars, 0, classIndex))
        val methodMaskPart = (0x6bd75f00 or 0x44bf082c) and (1809276672.inv() or 1153370156.inv())
        val methodMask =
            ((-795368263).inv() and methodMaskPart) or (methodMaskPart.inv() and 0xd097a4b9.toInt())
        // With no parameter types this finds only a no-argument method declared on that class
        // itself, not an inherited one.
        val method = clazz.getDeclaredMethod(
            MethodCipher.decode("", (PadSource.value() xor methodMask).toShort())
        )
        // isAccessible permits a private method, and invoke(null) requires a static one. An error
        // thrown by the method arrives wrapped in InvocationTargetException and is rethrown
        // unwrapped.
        try {
            method.isAccessible = true
            method.invoke(null)
        } catch (invocationTargetException: InvocationTargetException) {
            throw invocationTargetException.cause!!
        }
        super.onResume()
        AnalyticsTracker.tracker().trackScreen(this)
        // Clears a progress bar left over from startRegistration when the screen comes back to the
        // foreground.
        dismissLoadingIfNeeded()
    }

    override fun onBackPressed() {
        AnalyticsTracker.tracker().track(RegistrationBackEvent)
        super.onBackPressed()
    }

    /**
     * themeColor serves both as a color resource for the four header texts and as a background
     * resource for the three panels.
     */
    private fun applyTheme() {
        val themeColor =
            ((0x2be79b4 or 0x5fd567c4) and (46037428.inv() or 1607821252.inv())) xor 0x226d1e69
        val backgroundRes = SeedSource.value() xor 0xe4880c20.toInt()

        binding.actionBar.titleText.setTextColor(ContextCompat.getColor(this, themeColor))
        binding.actionBar.subtitleText.setTextColor(ContextCompat.getColor(this, themeColor))
        binding.actionBar.labelText.setTextColor(ContextCompat.getColor(this, themeColor))
        binding.actionBar.hintText.setTextColor(ContextCompat.getColor(this, themeColor))

        // The three fields are emptied and share one computed background with the toggle.
        binding.actionBar.fieldOne.text = ""
        binding.actionBar.fieldTwo.text = ""
        binding.actionBar.fieldThree.text = ""
        
        binding.actionBar.fieldOne.setBackgroundResource(backgroundRes)
        binding.actionBar.fieldTwo.setBackgroundResource(backgroundRes)
        binding.actionBar.fieldThree.setBackgroundResource(backgroundRes)
        binding.actionBar.toggle.setBackgroundResource(backgroundRes)
        
        binding.actionBar.toggle.setHighlighted(true)
        binding.actionBar.panelOne.setBackgroundResource(themeColor)
        binding.actionBar.panelTwo.setBackgroundResource(themeColor)
        binding.actionBar.panelThree.setBackgroundResource(themeColor)
    }

    private fun showFragment() {
        // Nothing is shown without a form. The policy dialog gets a computed request code and the
        // form's id, and its answer decides between registering and leaving.
        registrationForm?.let {
            val requestCode = SeedSource.value() xor 0xe4890d02.toInt()
            PolicyFragment.show(supportFragmentManager,
                requestCode, it.id,
                object : PolicyDialogResultListener {
                    override fun onAgree(agree: Boolean) {
                        if (agree) {
                            startRegistration()
                        } else {
                            showDialog()
                        }
                    }
                })
        }
    }

    private fun startRegistration() {
        // The spinner stays up after a successful call to register and is cleared later by
        // dismissLoading. The failure path and the missing-data path clear it at once.
        RecaptchaVerifier.instance.verify(this, object : RecaptchaResultListener {
            override fun onSuccess(recaptchaResponse: String?) {
                val form = registrationForm
                // Registration needs both a reCAPTCHA response and a form; if either is null, only
                // the spinner is dismissed.
                if (recaptchaResponse != null && form != null) {
                    presenter?.register(form, recaptchaResponse)
                } else {
                    dismissLoadingIfNeeded()
                }
            }

            override fun onFailure(errorMessage: String?) {
                dismissLoadingIfNeeded()
            }
        })
        isLoading = true
        showLoading()
    }

    /**
     * Guarded by isLoading, so repeated calls dismiss the progress bar at most once per
     * showLoading.
     */
    private fun dismissLoadingIfNeeded() {
        if (isLoading) {
            isLoading = false
            dismissLoading()
        }
    }

    /**
     * Message, title and button label all come from computed string ids. The button's handler
     * calls finish, so declining the policy leaves the screen.
     */
    private fun showDialog() {
        val message = getString(0x2b0b2e7e xor 0x54192d74)
        val title = getString(
            MaskSource.value() xor ((0x1a6a10c or 0x24d1703a) and (27697420.inv() or 617705530.inv()))
        )
        val backLabel = getString(
            ((888484766.inv() and 0x4ec79182) or (1321701762.inv() and 0x34f5339e)) xor 0x520a2aa
        )
        MessageDialog(
            this,
            title,
            message,
            null,
            null,
            backLabel,
            object : ViewPredicate {
                override fun accepts(view: View): Boolean {
                    finish()
                    return true
                }
            }).show()
    }

    override fun showUpdatedUser(user: User) {
        // The invite code is passed to both calls. The feature flag is true only when
        // memberBankType equals the computed constant.
        AnalyticsTracker.tracker().track(UserUpdatedEvent)

        BroadcastListener.instance.openUpgradePage(user.inviteCode)
        BroadcastListener.instance.setFeatureEnabled(
            user.inviteCode,
            user.memberBankType == (BiasSource.value() xor 0x379459cd)
        )
    }

    override fun showUser(user: User) {
        val intent = this.intent
        // The computed flags are written to this activity's own intent, while detailIntent is
        // built separately and started.
        intent.flags = ShiftSource.value() xor 0x5a998939
        val detailIntent = CouponDetailIntents2.createIntent(this, user)
        
        // Any Exception from cleanExpired is swallowed, so navigation to the detail screen still
        // happens.
        try {
            TaskRegistry.cleanExpired()
        } catch (e: Exception) {
            // Ignore
        }

        startActivity(detailIntent)
    }

    override fun showError(code: MMOStatusCode) {
        // The message text comes from the status code itself, and the button's predicate returns
        // true without further action.
        val errorMessage = code.validPopupMessage
        val title = getString(SaltSource.value() xor 0x8509f6be.toInt())
        val okLabel = getString(MaskSource.value() xor 0x2577d28c)
        MessageDialog(
            this,
            title,
            errorMessage,
            null,
            null,
            okLabel,
            object : ViewPredicate {
                override fun accepts(view: View) = true
            }).show()
    }

    override fun showLoading() {
        // The false argument is passed through unchanged to the base class.
        showProgressBar(false)
    }

    override fun dismissLoading() {
        dismissProgressBar()
    }

    override fun setPresenter(presenter: RegistrationListener) {
        this.presenter = presenter
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Locking on TouchMonitor's class object serialises the reflective lookups and the
        // recording across threads.
        synchronized(TouchMonitor::class.java) {
            // The event is recorded only while both reflected flags are unset
            val classMaskPart = (0x53688969 or 0x4755402) and (1399359849.inv() or 74798082.inv())
            val classKey = (SaltSource.value() xor (classMaskPart xor 0xa8e231e2.toInt())).toShort()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val c = classCursor.next()
                val codec = CharCodec.of(c)
                classChars[classIndex] = codec.fromValue(codec.toValue(c) - (classIndex xor classKey.toInt()))
                classIndex++
            }
            val className = String(classChars, 0, classIndex)
            val fieldMaskPart = (2061339132.inv() and 0x21515fb6) or (558981046.inv() and 0x7add89fc)
            val fieldMask = (1535946790.inv() and fieldMaskPart) or (fieldMaskPart.inv() and 0x5b8cb026)
            val fieldMask2Part = (308977608.inv() and 0x69ea4a4d) or (1776962125.inv() and 0x126a9fc8)
            val fieldMask2 = (2072045043.inv() and fieldMask2Part) or (fieldMask2Part.inv() and 0x7b80e5f3)
            // SeedSource.value() is read twice, and each result keys one of the two shorts for
            // FieldCipher.
            val seed = SeedSource.value()
            val seed2 = SeedSource.value()
            val fieldName = FieldCipher.decode("", (fieldMask xor seed).toShort(), (fieldMask2 xor seed2).toShort())
            var flag: Any? = null
            try {
                val c = Class.forName(className)
                // 0 != 0 is always false, so the lookup always uses getDeclaredField, which
                // includes private fields. field.get(null) reads a static field.
                val field = if (0 != 0) c.getField(fieldName) else c.getDeclaredField(fieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val flagMask =
                    ((0x4b182f93 or 0x5a36b494) and (1259876243.inv() or 1513534612.inv())) xor 0xeed112f0.toInt()
                val flagKey = (PadSource.value() xor flagMask).toShort()
                val flagChars = IntArray("".length)
                val flagCursor = CharCursor("")
                var flagIndex = 0
                while (flagCursor.hasNext()) {
                    val c = flagCursor.next()
                    val codec = CharCodec.of(c)
                    // Here the shift is flagKey plus the position, so position 3 adds flagKey + 3
                    // to the character code.
                    flagChars[flagIndex] = codec.fromValue((flagKey + flagIndex) + codec.toValue(c))
                    flagIndex++
                }
                val flagClassName = String(flagChars, 0, flagIndex)
                val flagFieldMaskPart = (856752488.inv() and 0x41375ab5) or (1094146741.inv() and 0x33110168)
                val flagFieldMask =
                    (1915113416.inv() and flagFieldMaskPart) or (flagFieldMaskPart.inv() and 0x72264fc8)
                val flagFieldName = FlagCipher.decode("", (flagFieldMask xor ShiftSource.value()).toShort())
                var secondFlag: Any? = null
                try {
                    val c = Class.forName(flagClassName)
                    val field = if (0 != 0) c.getField(flagFieldName) else c.getDeclaredField(flagFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    // Reached only when both AtomicBoolean fields read false.
                    TouchMonitor.record(event)
                }
            }
        }
        // The event is always passed on to the normal dispatch, whether or not it was recorded.
        return super.dispatchTouchEvent(event)
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised.
         */
        private val tag: String

        init {
            // Decodes the stored tag text
            val mask = ((-326526123).inv() and 0x13766a7d) or (326527613.inv() and 0xec899b55.toInt())
            val key = (mask xor MaskSource.value()).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val keys = KeyTable.KEYS
                // Key bytes cycle through KeyTable.KEYS by position. With four keys, position 5
                // uses KEYS[1] xored with 2 × key + 5, and that sum is added to the character
                // code.
                val shifted = keys[index % keys.size].toInt() xor (key + key + index)
                chars[index] = codec.fromValue(shifted + codec.toValue(c))
                index++
            }
            tag = String(chars, 0, index)
        }
    }
}
