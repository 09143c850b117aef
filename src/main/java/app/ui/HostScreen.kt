/*
 * A Fragment screen with two text inputs and a button, which also receives the status callbacks of
 * the PointsListener interface. onCreateView inflates the binding, and onActivityCreated builds a
 * CouponPresenter with this fragment and wires the input listeners. Input edits lead to
 * refreshInputState, while the status callbacks set the loading flag. Both flags feed
 * updateButtonState, so the button is enabled only when loading and inputsMatch are both true. A
 * button tap disables the button and passes the secondary input's text to the listener.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import app.ui.NativeSeedHolder as SeedSource

class HostScreen : Fragment(), PointsListener {

    private var loading = false
    /**
     * Assigned only in onCreateView; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingRef: ActionBinding
    private var listener: SearchListener? = null
    private var inputsMatch = false
    private var ready = false
    private var presenter: BrowserLauncher? = null
    internal var title: String? = null
    private var agreed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false so the inflated layout is not attached to container here; the returned root
        // is attached by the fragment machinery.
        bindingRef = ViewBindingFactory7.inflateSlot(inflater, container, false)
        return bindingRef.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The created presenter is not stored in any field of this class.
        CouponPresenter(this)
        initViews()
    }

    private fun initViews() {
        arguments?.let { bundle ->
            bindingRef.secondaryBinding.setLabelText(getString(bundle.getInt(ViewBinders13.`decodeString`("", (RandomSource2.nextInt2() xor ((0x68c1cbf3 or 0x68c1c9a0) and (1757531123.inv() or 1757530528.inv()))).toShort()))))
            bindingRef.button.setText(getString(bundle.getInt("")))
        }

        bindingRef.divider.requestFocus()

        bindingRef.secondaryBinding?.apply {
            setTextWatcher(SyncAction(this@HostScreen, this@apply))
            setStateListener(LoadingHider(this@HostScreen, this@apply))
            setFocusListener(ResultHandler2(this@HostScreen, this@apply))
        }

        bindingRef.primaryBinding?.apply {
            setStateListener(DialogDismisser(this@HostScreen))
            setActionListener(RefreshListener(this@HostScreen))
            setFocusListener(ToggleCallback(this@HostScreen))
        }

        bindingRef.button.setOnClickListener { view ->
            bindingRef.button.setEnabled(false)
            listener?.onQueryChanged(bindingRef.secondaryBinding.getText())
        }
    }

    fun updateButtonState() {
        // For example, when loading is true and inputsMatch is false, the button is disabled.
        bindingRef.button?.setEnabled(loading && inputsMatch)
    }

    fun showAnchoredMenu(input: TextInputView) {
        SoftInputHelper.focusAndShowKeyboard(activity, input.binding.headerBinding)
    }

    override fun setPresenter(launcher: BrowserLauncher?) {
        presenter = launcher
    }

    fun refreshInputState() {
        // For example, "abc" in both inputs gives true, "abc" and "abd" give false, and two empty
        // inputs also give false because of the emptiness check.
        inputsMatch = bindingRef.primaryBinding.getText().isNotEmpty() && bindingRef.secondaryBinding.getText() == bindingRef.primaryBinding.getText()

        if (inputsMatch) {
            bindingRef.primaryBinding.setHelperText(false)
        } else {
            // The message resource id is derived at runtime
            val messageId = SeedSource.current() xor 0xb42eeb34.toInt()
            bindingRef.primaryBinding.setHelperText(true, getString(messageId))
            // The listener receives the same mismatch text that is shown as helper text.
            listener?.onQuerySubmitted(getString(messageId))
        }
        updateButtonState()
    }

    private fun showErrorDialog(code: MMOStatusCode) {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let { ctx ->
            code.validPopupMessage.let {
                MessageDialog(ctx, null, it, null, null, getString(R.string.alert_btn_txt_ok), AcceptAllViewFilter3()).show()
            }
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Both agreement flags must be set by their callbacks before this returns true.
     */
    fun isReady(): Boolean = ready && agreed

    override fun showLoading() {
        bindingRef.progressBar?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        bindingRef.progressBar?.visibility = View.GONE
    }

    override fun onFirstStateChanged(z: Boolean) {
        agreed = z
        bindingRef.secondaryBinding?.setIconState(agreed)
    }

    override fun onSecondStateChanged(z: Boolean) {
        ready = z
        bindingRef.secondaryBinding?.setPrefixVisible(ready)
    }

    override fun showLoadingProgressDialog() {
    }

    override fun dismissLoadingProgressDialog() {
    }

    override fun onComplete() {
        // This is the only callback that sets loading to true, which is one of the two conditions
        // for enabling the button.
        loading = true
        bindingRef.secondaryBinding?.setHelperText(false)
        updateButtonState()
    }

    override fun onStatusChanged(code: MMOStatusCode) {
        // Clearing loading forces the button off in updateButtonState, even when the inputs match.
        loading = false
        bindingRef.secondaryBinding?.apply {
            setEndIconVisible(loading)
            setHelperText(true, code.validMessage)
            listener?.onQuerySubmitted(code.validMessage)
        }
        updateButtonState()
    }

    override fun onFailure(code: MMOStatusCode) {
        loading = false
        // Passes the now-false flag.
        bindingRef.secondaryBinding?.setErrorState(loading)
        showErrorDialog(code)
        listener?.onQuerySubmitted(code.validMessage)
        updateButtonState()
    }

    fun setListener(listener: SearchListener) {
        this.listener = listener
    }

    fun getBindingRef() = bindingRef

    fun getPresenter() = presenter

    fun getTitle() = title

    fun getListener() = listener

    /**
     * These setters change the flags without refreshing the button, so callers must call
     * updateButtonState afterwards.
     */
    fun setLoading(value: Boolean) {
        loading = value
    }

    fun setInputsMatch(value: Boolean) {
        inputsMatch = value
    }

    fun setButtonEnabled(z: Boolean) {
        bindingRef.button.setEnabled(z)
    }

    companion object {
        /**
         * Lets other code trigger the instance method through a screen reference.
         */
        fun refreshInputState(screen: HostScreen) = screen.refreshInputState()

        private const val ARG_LABEL = ""
        private const val ARG_BUTTON_TEXT = ""
    }
}
