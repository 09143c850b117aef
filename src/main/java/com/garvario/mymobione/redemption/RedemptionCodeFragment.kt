/*
 * Collects a code of up to 16 characters, sends it to the presenter once it has exactly 16, and
 * turns the presenter's callbacks into a success hand-off, an inline field error or a popup. The
 * binding exists only between onCreateView and onDestroyView. initViews either prefills the field
 * from the arguments or focuses it and opens the keyboard, then installs input filters, a text
 * watcher, the submit handler and the footer scroll check. Submitting shows a loading state, and
 * each result callback dismisses it.
 */
package com.garvario.mymobione.redemption

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode

import java.util.Locale

import app.ui.Analytics
import app.ui.BaseFragment2
import app.ui.BroadcastListener
import app.ui.InputCharFilter
import app.ui.LaunchDoneListener
import app.ui.TrueViewFilter as PopupDismissAction
import app.ui.LoginPresenter as RedemptionPresenter
import app.ui.RedemptionView
import app.ui.SeedGenerator as RuntimeKeys
import app.ui.ScrollCheckListener
import app.ui.ScrollListener2
import app.ui.SheetPanelBinding
import app.ui.LayoutBinders7
import app.ui.SoftInputHelper
import app.ui.StringCallback3
import ui.TextChangeWatcher

class RedemptionCodeFragment : BaseFragment2(), ScrollListener2, RedemptionView {

    companion object {
        private const val ARGS_CODE = ""
    }

    private var presenter: StringCallback3? = null

    private var _viewBinding: SheetPanelBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so the result callbacks use
     * _viewBinding with safe calls instead.
     */
    val viewBinding: SheetPanelBinding get() = _viewBinding!!

    private var listener: LaunchDoneListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = LayoutBinders7.inflateGuidedLayout(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RedemptionPresenter( this )
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        _viewBinding = null
    }

    private fun initViews() {

        val g = viewBinding.titleBar.inputView

        val amount: String? = arguments?.getString( ARGS_CODE )

        if (!amount.isNullOrBlank()) {
            val zc = viewBinding.titleBar
            // Trims and uppercases the argument to match the length and all-caps filters, which
            // are only installed further down; e.g. a 20-character "abcd…" argument becomes its
            // first 16 characters in capitals.
            zc.setInputText( amount.take(16).uppercase( Locale.getDefault() ) )
            // Enables the submit button only when the prefilled code is exactly 16 characters, so
            // a 10-character argument leaves it disabled.
            viewBinding.title.isEnabled = shouldBeExchanged()
        } else {
            // No code was passed in: focus the field and open the keyboard
            g.postDelayed({
                g.requestFocus()
                SoftInputHelper.showSoftInput3(activity, g)
            }, RuntimeKeys.longKey() xor -0x64E32005647FF1C5L )
        }

        // The length cap, the caps conversion and InputCharFilter are applied to typed text in
        // this order.
        g.filters = arrayOfNulls<InputFilter>(3).apply {
            this[0] = InputFilter.LengthFilter(16)
            this[1] = InputFilter.AllCaps()
            this[2] = InputCharFilter()
        }

        viewBinding.titleBar.addTextWatcher(TextChangeWatcher(this))

        viewBinding.title.setOnClickListener {
            // Because the length filter caps input at 16, being too short is the only rejection
            // here; it shows an error and the presenter is not called.
            if ( viewBinding.titleBar.inputText.length < 16 ) {
                viewBinding.titleBar.setErrorText(getString(0x7f120482))
                return@setOnClickListener
            }

            viewBinding.titleBar.clearFocus()
            showLoading()
            // Nothing is submitted if setPresenter has not supplied a presenter, though the
            // loading state is already showing.
            presenter?.onResult(viewBinding.titleBar.inputText)
        }

        // ScrollCheckListener reports back through onNoMoreToScroll and onContentScrollable, which
        // toggle the divider.
        viewBinding.footer
            .addOnLayoutChangeListener(
                ScrollCheckListener(
                    viewBinding.footer,
                    this
                )
            )

        // Forces a layout pass so the footer check runs once for the initial content.
        viewBinding.footer.requestLayout()
    }

    override fun onNoMoreToScroll() {
        viewBinding.divider.visibility = View.GONE
    }

    override fun onContentScrollable() {
        viewBinding.divider.visibility = View.VISIBLE
    }

    fun shouldBeExchanged() = viewBinding.titleBar.inputText.length == 16

    override fun showClaimRedemptionCode( treePoints: String) {
        // Returns without acting when the fragment is no longer attached.
        if (context == null) return

        dismissLoading()
        BroadcastListener
            .getInstance()
            .openOcrResult("")
        // Logs the submit button's text only if the view still exists.
        _viewBinding?.let {
            Analytics
                .getInstance()
                .logClick(it.title.text.toString())
        }
        // Does nothing further if setListener was never called.
        listener?.onLaunchDonePage(treePoints)
    }

    override fun showErrorOnInputField( errorMessage: String) {
        if (context == null) return
        dismissLoading()
        BroadcastListener
            .getInstance()
            .openOcrResult(errorMessage)
        _viewBinding?.titleBar?.setErrorText(errorMessage)
    }

    override fun showErrorDialog(statusCode: MMOStatusCode) {
        dismissLoading()

        if (context == null) return

        BroadcastListener
            .getInstance()
            .openOcrResult(statusCode.validMessage)
        showPopup(
            null,
            statusCode.validPopupMessage,
            getString(R.string.button_btn_ok),
            PopupDismissAction(),
            null,
            null
        )
    }

    override fun setPresenter(presenter: StringCallback3? ) {
        this.presenter = presenter
    }

    fun setListener(listener: LaunchDoneListener) {
        this.listener = listener
    }

    /**
     * Reads viewBinding, so this may only be called while the view exists.
     */
    fun hideKeyboard() {
        SoftInputHelper.hideSoftInput(activity, viewBinding.titleBar)
    }

}
