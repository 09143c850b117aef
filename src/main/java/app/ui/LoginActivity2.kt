/*
 * Builds the log-in page from one lazily inflated binding, and onCreate connects each text and
 * field to its action. The submit button is enabled only while idValid, which is set through
 * setIdValid, is true and the password field is not empty; the button state is checked again on
 * every password change. Submitting shows progress, starts observing the view model's member
 * result and then calls login. A UserRequest result closes the screen with RESULT_OK, and a
 * StatusCodeWrapper result shows an error dialog. Biometric log-in goes through BiometricHelper,
 * which onCreate sets up with this screen's callback.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.network.ReturnCode
import com.garvario.mymobione.password.forget.ForgetPasswordPageSource

/**
 * The log-in screen: the member's ID and password, biometric log-in, and the ways on from it
 * (registration, a forgotten password, customer service, the help line).
 */
open class LoginActivity2 : AppBaseActivity() {

    /**
     * Inflated on first read, and onCreate reads it first. Without the JvmName, the property
     * getter and getBinding() below would share one JVM signature and fail to compile.
     */
    @get:JvmName("binding")
    val binding: CardListBinding by lazy { LayoutBinders4.inflateGridBinding(layoutInflater) }

    /**
     * Created through ServiceLookupProvider on first use and held by the activity's
     * ViewModelStore, so it outlives a configuration change.
     */
    private val loginViewModel: VipViewModel by viewModels(factoryProducer = ServiceLookupProvider)
    private val biometricHelper = BiometricHelper()
    /**
     * Starts false, so the submit button stays disabled until setIdValid(true) is called.
     */
    private var idValid = false
    /**
     * Starts true; after setBiometricAllowed(false), authenticateBiometric does nothing.
     */
    private var biometricAllowed = true
    /**
     * Keeps the last password passed to submitPassword after its request has gone out.
     */
    var currentInput = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.secondItem.setTitleText(getString(R.string.login_id))
        binding.firstItem.setTitleText(getString(R.string.login_password))
        hidePassword()
        binding.secondItem.inputView.addTextChangedListener(ProfileTextWatcher(this))
        // Runs HideAction only when the ID field loses focus, not when it gains focus.
        binding.secondItem.inputView.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) HideAction(this).hide() }
        binding.firstItem.inputView.doAfterTextChanged { invokeUpdateButtonState() }
        binding.secondItem.iconView.setOnClickListener { ActionClickListener2(this).accepts(it) }
        binding.titleText.setText(R.string.login_submit)
        binding.titleText.setOnClickListener { submitPassword(binding.firstItem.getInputText()) }
        binding.captionText.setText(R.string.login_forget_password)
        binding.captionText.setOnClickListener { LongClickHandler2(this).accepts(it) }
        binding.leftText.setText(R.string.login_register)
        binding.leftText.setOnClickListener { ActionCallbackImpl(this, binding.leftText.text.toString()).onRefresh() }
        binding.footerText.setText(R.string.login_customer_service)
        binding.footerText.setOnClickListener { OnLongClickHandler(this).accepts(it) }
        binding.badgeText.setText(R.string.login_help_line)
        binding.badgeText.setOnClickListener { HelpClickListener(this).accepts(it) }
        binding.valueText.setText(R.string.login_biometric)
        binding.valueText.setOnClickListener { authenticateBiometric() }
        // Set up once, before any tap on the biometric text can reach authenticate.
        biometricHelper.initWithActivity(this, BiometricAuthCallback2(this))
        // Sets the button's first state; with idValid still false, the button starts disabled.
        invokeUpdateButtonState()
    }

    fun getBinding(): CardListBinding = binding

    fun getViewModel(): VipViewModel = loginViewModel

    fun setIdValid(valid: Boolean) {
        idValid = valid
    }

    fun invokeUpdateButtonState() {
        // For example, idValid true with the password "abc" enables the button. idValid true with
        // an empty password disables it, and so does idValid false with any password.
        binding.titleText.isEnabled = idValid && binding.firstItem.getInputText().isNotEmpty()
    }

    /** Shows the ID field's error when the ID is empty or not of the member ID's form. */
    fun validateIdInput() {
        val id = binding.secondItem.getInputText()
        // An empty error text clears the message. An empty ID shows login_id_error without the
        // pattern check, because isNotEmpty short-circuits.
        binding.secondItem.setErrorText(
            if (id.isNotEmpty() && ViewHelper.matchesCodePattern(id)) "" else getString(R.string.login_id_error)
        )
    }

    fun hidePassword() {
        binding.firstItem.inputView.transformationMethod = PasswordMaskTransformation(PasswordMaskTransformation.MODE_MASKED)
    }

    fun setBiometricAllowed(allowed: Boolean) {
        biometricAllowed = allowed
        // Only a switch to false changes the view, through VisibilityFilter on the biometric text.
        // Setting the flag back to true does not change the view.
        if (!allowed) VisibilityFilter(this).accepts(binding.valueText)
    }

    private fun authenticateBiometric() {
        if (biometricAllowed) biometricHelper.authenticate(this, getString(R.string.login_biometric))
    }

    /**
     * Logs in with the ID in its field and [password]; the answer comes through the view model. A
     * request that cannot be sent fails as one that got no answer.
     */
    fun submitPassword(password: String) {
        val id = binding.secondItem.getInputText()
        currentInput = password
        showProgressBar(false)
        try {
            // The observer is registered before login is called, so it is in place when the result
            // is posted.
            observeLogin()
            loginViewModel.login(id, password)
        } catch (e: Exception) {
            dismissProgressBar()
            // Any exception thrown while sending is reported as a Timeout status, after the
            // progress bar is hidden.
            createErrorDialog(MMOStatusCode(ReturnCode.Timeout.getPartA(), null)).show()
        }
    }

    private fun observeLogin() {
        // The activity is the lifecycle owner, so results arrive only while the screen is active.
        // A null result, or a state of any other type, is ignored.
        loginViewModel.memberResultSource.observe(this) { result ->
            when (val state = result?.consume()) {
                is UserRequest -> {
                    // RESULT_OK tells the screen that started this one that log-in succeeded, and
                    // then the activity closes.
                    setResult(RESULT_OK)
                    finish()
                }
                is StatusCodeWrapper -> {
                    dismissProgressBar()
                    createErrorDialog(state.statusCode).show()
                    FocusHider3(this).hide()
                }
            }
        }
    }

    fun notifyResetState() {
        // Clearing the password and both error texts, then checking again, leaves the submit
        // button disabled because the password is now empty.
        binding.firstItem.setInputText("")
        binding.firstItem.setErrorText("")
        binding.secondItem.setErrorText("")
        invokeUpdateButtonState()
    }

    fun invokeOpenForgetPassword() {
        startActivity(ForgetPasswordActivity3.createIntent(this, ForgetPasswordPageSource.LOGIN))
    }

    fun openServiceCenter() {
        startActivity(Intent(this, CustomerServiceActivity::class.java))
    }

    fun showAccountPopup() {
        // Shows a popup with only a message and one OK button; every other part is null.
        showPopup(null, getString(R.string.login_id_info), null, null, getString(R.string.login_ok), null)
    }

    companion object {
        /**
         * Builds its intent through RegisterIntentFactory rather than with this class as the
         * target.
         */
        fun createIntent(context: Context): Intent = RegisterIntentFactory.createIntent(context)

        fun invokeResetState(activity: LoginActivity2) = activity.notifyResetState()

        fun register(activity: LoginActivity2) {
            activity.startActivity(Intent(activity, RegistrationActivity3::class.java))
        }
    }
}
