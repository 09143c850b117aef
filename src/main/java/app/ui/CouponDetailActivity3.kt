/*
 * Shows a coupon detail screen. onCreate inflates the screen binding, reads a key from the intent
 * extras and starts a request, resolved by reflection, that is handed a CouponReceiveCallback
 * holding this activity. The companion's static setters write the private fields receive and
 * isLoggedIn from outside the class, and both stay null until they are called. onResume and the
 * confirm button read that state. The button logs an input event based on the login state, picks a
 * coupon list type from the voucher type, opens the coupon list and finishes.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.garvario.ToolbarStyle
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.coupon.CouponListFragment
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponReceive
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.SeedGenerator as NoiseSource
import app.ui.RandomSource4 as SeedSource

// Requests the received coupon for the id passed in the intent and lets the user continue to the coupon list.
class CouponDetailActivity3 : AppBaseActivity() {

    /**
     * Assigned in onCreate before any other use, so getBinding and the binding-driven helpers are
     * only valid after onCreate.
     */
    private lateinit var binding: ScreenBinding
    /**
     * Null until setReceive is called; the confirm handler reads voucherName and voucherType from
     * it.
     */
    private var receive: CouponReceive? = null
    /**
     * Three states: null means unknown, so refreshLoginState logs nothing and the confirm button
     * takes the default-input branch.
     */
    private var isLoggedIn: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, because its root becomes the content view.
        binding = NumericConverter5.initiValueUpdates(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        // The extra's key is decoded at run time; if SaltSource.value() returns the same value on
        // both calls, the two cancel in the xor chain.
        val aliasString: String? = extras?.getString(
            NumericConverter5.decode("", (SaltSource.value() xor 0x37943419 xor SaltSource.value()).toShort()))
        // A present key starts the coupon request; without one the activity is finished.
        if (aliasString != null) {
            this.performPostDexOptQueuedCheck(aliasString)
        } else {
            finish()
        }
        setToolbar(binding.footerBinding.toolbar, 0x7f1200d7, ToolbarStyle.V2)
        // Clicks are routed to the companion's private handler, which reads the current receive
        // and isLoggedIn.
        binding.confirmButton.setOnClickListener { view -> markerErrorCharStream(this, view) }
    }

    override fun onResume() {
        super.onResume()
        // The screen event is logged again on every resume, once the login state is known.
        refreshLoginState()
    }

    /**
     * The screen name is decoded when the user is logged in, is empty when logged out, and nothing
     * is logged when the state is null. It is also reachable through avgMatchBoundary.
     */
    private fun refreshLoginState() {
        val loggedIn = this.isLoggedIn
        if (loggedIn != null) {
            if (loggedIn) {
                val analytics = AnalyticsInitializerService.getInstance()
                val eventKey = NoiseSource.value() xor (0xa3c472fd.toInt() xor 0x38441263)
                val eventMask = SeedSource.value() xor 0x5a65c0d1
                analytics.logScreen(this, EventNameDecoder.decode("",
                    (eventKey xor SaltSource.value()).toShort(), (SaltSource.value() xor eventMask).toShort()))
            } else {
                AnalyticsInitializerService.getInstance().logScreen(this, "")
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class serialises the flag reads and onMotionEvent with any
        // other code that locks the same class object.
        synchronized(TouchMonitor::class.java) {
            val ownerName = FieldOwnerDecoder.decode("", (PadSource.value() xor (0x6ebbd15d xor 0x6ebbd8e4)).toShort())
            val flagName = ""
            var flag: Any? = null
            try {
                val c = Class.forName(ownerName)
                // get(null) below requires the field to be static; the declared field is looked up
                // so that a private one is found too.
                val field: Field = if (false) c.getField(flagName) else c.getDeclaredField(flagName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The event reaches TouchMonitor only when both static flags read false.
            if (!(flag as AtomicBoolean).get()) {
                val secondOwnerName = ""
                val secondFlagName = ReflectionNameDecoder.decode("",
                    (ShiftSource.value() xor (0x6dc26b72 xor 0x923dc110.toInt())).toShort())
                var secondFlag: Any? = null
                try {
                    val c = Class.forName(secondOwnerName)
                    val field: Field = if (false) c.getField(secondFlagName) else c.getDeclaredField(secondFlagName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // The event always goes on to normal dispatch, whatever the flags say.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The broadcaster and analytics both get the same extra string as the first argument.
     */
    private fun trackSelect(s: String) {
        BroadcastListener.getInstance().sendSelect(getExtraString(), s)
        AnalyticsInitializerService.getInstance().logSelect(getExtraString(), s)
    }


    private fun trackDeselect(s: String) {
        BroadcastListener.getInstance().sendDeselect(getExtraString(), s)
        AnalyticsInitializerService.getInstance().logDeselect(getExtraString(), s)
    }

    /**
     * The status code is shown through the header's binding.
     */
    private fun showStatusCode(statusCode: MMOStatusCode) {
        binding.headerBinding.setStatusCode(statusCode)
    }


    /**
     * Opens the referral page, then logs the given string with a decoded parameter name and the
     * confirm button's current label.
     */
    private fun sendTypedInput(str: String) {
        BroadcastListener.getInstance().openReferralPage()
        var confirmButtonStr = binding.confirmButton.text.toString()
        val analytics = AnalyticsInitializerService.getInstance()
        analytics.logInput(str, ParamDecoder.decode("",
            (TweakSource.value() xor ((0x6934793c xor 0x35b347cc) xor 0x5c8728e9)).toShort(),
            ((0x45a46da7 xor 0x45a4562e) xor TweakSource.value()).toShort()), confirmButtonStr)
    }

    /**
     * The logged-out path logs empty strings with the button label, after opening the debug menu.
     */
    private fun sendDefaultInput() {
        BroadcastListener.getInstance().openDebugMenu()
        val confirmButtonStr = binding.confirmButton.text.toString()
        AnalyticsInitializerService.getInstance().logInput("", "", confirmButtonStr)
    }

    /**
     * Returns an empty string, never null, when the extras or the key are absent.
     */
    private fun getExtraString(): String {
        val extras = intent.extras
        var res: String? = extras?.getString("")
        if (res == null) {
            res = ""
        }
        return res!!
    }


    companion object Companion {
        private final val tagPrimary: String = ""
        private final val tagSecondary: String = ""

        /**
         * The static forwarders below give code outside the class access to private members,
         * taking the target activity explicitly.
         */
        @JvmStatic
        fun toolLoopControlGate(activity: CouponDetailActivity3, s: String) {
            activity.trackSelect(s)
        }

        @JvmStatic
        fun outFinishSwapTask(activity: CouponDetailActivity3, s: String) {
            activity.trackDeselect(s)
        }

        @JvmStatic
        fun matrixSnippetMatching(activity: CouponDetailActivity3, MMOStatusCode: MMOStatusCode) {
            activity.showStatusCode(MMOStatusCode)
        }

        @JvmStatic
        fun avgMatchBoundary(activity: CouponDetailActivity3) {
            activity.refreshLoginState()
        }

        @JvmStatic
        fun getBinding(activity: CouponDetailActivity3): ScreenBinding {
            return activity.binding
        }

        @JvmStatic
        fun setLoggedIn(activity: CouponDetailActivity3, loggedIn: Boolean?) {
            activity.isLoggedIn = loggedIn
        }

        @JvmStatic
        fun setReceive(activity: CouponDetailActivity3, CouponReceive: CouponReceive?) {
            activity.receive = CouponReceive
        }

        @JvmStatic
        private fun markerErrorCharStream(activity: CouponDetailActivity3, view: View) {
            val loggedIn = activity.isLoggedIn
            if (loggedIn != null && loggedIn) {
                // When the user is logged in, receive must already be set, or this line throws.
                var retrCodeStr: String = activity.receive!!.voucherName
                if (retrCodeStr.length == 0) {
                    retrCodeStr = LabelDecoder.decode("",
                        (PadSource.value() xor (0x540922b3 xor 0x54091124)).toShort(),
                        (PadSource.value() xor (0x16afba89 xor 0x385d6f72 xor 0x2ef28455)).toShort())
                }
                activity.sendTypedInput(retrCodeStr)
            } else {
                activity.sendDefaultInput()
            }
            val couponType = activity.receive?.voucherType
            val couponListType_ = if (couponType != null) {
                if (couponType == "") {
                    CouponListFragment.CouponListType.MARKETING_COUPON
                } else {
                    CouponListFragment.CouponListType.EXCHANGE
                }
            } else {
                null
            }
            // A null list type is passed on as is, so the coupon screen falls back to its own
            // default.
            val it = CouponActivity.buildCouponIntentWithDefaults(activity, couponListType_)

            // An Exception from TaskRegistry.run is ignored so that navigation still goes ahead.
            try {TaskRegistry.run()}
            catch (e: Exception) {}

            // The new screen is started before finish, so this detail screen drops off the back
            // stack.
            activity.startActivity(it)
            activity.finish()

        }
    }

    /**
     * Shows the loading dialog and then runs a three-step reflective chain: a static no-argument
     * provider method, a public service getter on that provider, and a request method taking a
     * map, a callback and an int.
     */
    private fun performPostDexOptQueuedCheck(couponKey: String) {
        try {
            showLoadingProgressDialog()
            val valueMask = (0x6ccbab89 xor 0x0ad19134) xor 0x99e59332.toInt()
            val valueOffset = OffsetSource.value()
            val valueShift = ShiftSource.value()
            val params = hashMapOf(
                "" to ValueDecoder.decode("", (valueMask xor valueShift).toShort(),
                    (ShiftSource.value() xor ((0x33512376 xor 0x86378eaa.toInt()) xor valueOffset)).toShort()),
                "" to couponKey
            )

            // The request is made by reflection: provider -> service -> request method.
            val providerClass = Class.forName(ReflectionNameDecoder.decode("",
                ((0x66ca1a6a xor 0xfd4a66a7.toInt()) xor NoiseSource.value() xor OffsetSource.value()).toShort()))
            val noise = NoiseSource.value()
            val providerMethod: Method = providerClass.getDeclaredMethod(MethodNameDecoder.decode("",
                (SeedSource.value() xor (noise xor 0x647fa6ab)).toShort()))
            val provider: ServiceLocator
            try {
                providerMethod.isAccessible = true
                // Unwrapping InvocationTargetException rethrows the provider's own exception
                // rather than the reflection wrapper.
                provider = providerMethod.invoke(null) as ServiceLocator
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val serviceClass = Class.forName(NameDecoder.decode("",
                ((0x7bbf2d40 xor 0x521d34b0 xor 0x29a22ac0) xor TweakSource.value()).toShort()))
            val serviceMethod: Method = serviceClass.getMethod(NumericConverter5.decode("",
                ((0x31ed72f3 xor 0x719e7b76 xor 0x40737015) xor PadSource.value()).toShort()))
            val service: RequestService
            try {
                serviceMethod.isAccessible = true
                // Unlike the provider lookup, getMethod only finds public methods, including
                // inherited ones.
                service = serviceMethod.invoke(provider) as RequestService
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val parser = CouponReceiveResponseType()
            // The callback holds both this activity and the parser for the response.
            val couponReceiveCallback = CouponReceiveCallback(this, parser)
            val requestClass = Class.forName("")
            val paramTypes = arrayOfNulls<Class<*>>(3)
            paramTypes[0] = Class.forName("")
            paramTypes[1] = Class.forName(TypeNameDecoder.decode("",
                (NoiseSource.value() xor (0x3eb2fc05 xor 0x6ee1a042 xor 0x50534d20)).toShort(),
                ((0x5dc5e902 xor 0x5dc5d2fc) xor NoiseSource.value()).toShort()))
            // The primitive int type is needed so that getMethod matches an int parameter rather
            // than Integer.
            paramTypes[2] = Int::class.javaPrimitiveType
            val requestMethod: Method = requestClass.getMethod(CallNameDecoder.decode("",
                (SaltSource.value() xor (0x111a5534 xor 0x4cd823eb xor 0x5dc24c8d)).toShort()), *paramTypes)
            try {
                requestMethod.isAccessible = true
                // Called with the params map, the callback and the literal 1 for the int
                // parameter.
                requestMethod.invoke(service, params, couponReceiveCallback, 1)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } catch (ex: Throwable) {
            // Every failure, including the unwrapped causes, propagates to onCreate.
            throw ex
        }
    }
}
