package app.ui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.volley.VolleyError
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.data.user.User
import com.garvario.mymobione.membership.cubesso.Step
import com.garvario.mymobione.membership.data.model.RegisterChannel
import com.garvario.mymobione.membership.data.model.RegistrationForm2
import com.google.gson.Gson

/**
 * The stepwise registration's view model: holds the form, sends each step's request (the OTP, its
 * check, the password, the terms, the registration and the log-in that follows) and hands each
 * answer to its step through the step's source.
 */
class RegistrationViewModel(
    private val api: ActionDispatcher,
    private val vipRepository: MMOUserVipRepository,
) : ViewModel() {
    var registrationForm = RegistrationForm2()
        private set
    private var maskName: String? = null
    private var retryCount = 0
    var isProcessing = false

    val loginResultLive = MutableLiveData<LazyValue<Any>>()
    val submitResultLive = MutableLiveData<LazyValue<Any>>()
    val vipStatusResultLive = MutableLiveData<LazyValue<SealedBase7?>?>()
    val otpResultLive = MutableLiveData<Any?>()
    val agreeResultLive = MutableLiveData<LazyValue<Any>>()
    val userVipResult = MutableLiveData<LazyValue<Any>>()
    val registerResultLive = MutableLiveData<LazyValue<Any>>()
    val loginResult = MutableLiveData<LazyValue<Any>>()
    val phoneEmpty = MutableLiveData<LazyValue<Any>>()

    fun setRegistrationForm(form: RegistrationForm2, maskName: String? = null) {
        registrationForm = form
        this.maskName = maskName
    }

    fun updateRegistrationForm(update: (RegistrationForm2) -> RegistrationForm2) {
        registrationForm = update(registrationForm)
    }

    fun isPhoneEmpty() = registrationForm.phone.isEmpty()

    fun phoneInfo() = registrationForm

    fun getRetryCount() = retryCount

    fun setRetryCount(count: Int) {
        retryCount = count
    }

    fun getRegisterChannel() = RegisterChannel.GENERAL

    fun codeState(): LiveData<LazyValue<Any>> = loginResultLive

    fun passwordState(): LiveData<LazyValue<Any>> = submitResultLive

    fun resultLiveData(): LiveData<LazyValue<SealedBase7?>?> = vipStatusResultLive

    fun termState(): LiveData<Any?> = otpResultLive

    fun agreeResult(): LiveData<LazyValue<Any>> = agreeResultLive

    fun registrationResult(): LiveData<LazyValue<Any>> = userVipResult

    fun memberResult(): LiveData<LazyValue<Any>> = registerResultLive

    /** Sends the OTP to the form's phone. */
    fun submit() = send(OtpRequestCallback2(OtpResponseTypeToken3(), this))

    /** Checks the OTP [code] that the member typed. */
    fun requestCode(code: String) = send(OtpVerifyCallback(VoidResponseType2(), this, code), registrationForm.copy(otp = code))

    fun submitPassword(password: String) =
        send(PasswordRegistrationCallback(VoidResponseType2(), this, password), registrationForm.copy(password = password))

    fun loadTerms() = send(MemberTermsCallback2(MemberTermListResponseType(), this))

    fun submitAgreement() = send(ActionCallback6(VoidResponseType2(), this))

    /** Asks the reCAPTCHA check for the registration's token. */
    fun startRegistration(activity: Activity) {
        val callback = TokenCallback2(this)
        RecaptchaVerifier.instance.verify(activity, object : RecaptchaResultListener {
            override fun onSuccess(recaptchaResponse: String?) = callback.onSuccess(recaptchaResponse.orEmpty())

            override fun onFailure(errorMessage: String?) = callback.onError(null, errorMessage.orEmpty())
        })
    }

    /** Registers the form and logs the new member in; the answer is the member. */
    fun reload() = send(UserLoginCallback(MMOUserResponseType(), this))

    fun userVipResultLive(user: User, sessionToken: String) =
        vipRepository.getMemberVipStatusAndSetToken(sessionToken, VipStatusCompletedListener(this, user))

    fun reset() {
        retryCount = 0
    }

    fun cancel() {
        registrationForm = registrationForm.copy(otp = "")
    }

    fun release() {
        vipStatusResultLive.value = null
    }

    fun releaseResources() {
        otpResultLive.value = null
    }

    /** Sends [form]'s fields through the API client; a request that cannot be sent fails as one that got no answer. */
    private fun send(handler: JsonResponseHandler, form: RegistrationForm2 = registrationForm) {
        val params = HashMap<String, String>()
        Gson().toJsonTree(form).asJsonObject.entrySet().forEach { params[it.key] = it.value.asString }
        try {
            api.notifyWithMap(params, handler, 1)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }

    companion object {
        fun provideFactory(): ViewModelProvider.Factory = ViewModelFactories.createFactory()

        fun getStepLabels(): List<String> = Step.values().map { it.name }

        /** The OTP check's codes that let the member try again; the back-end names none here. */
        fun retryableStatusCodes(): Set<String> = emptySet()
    }
}
