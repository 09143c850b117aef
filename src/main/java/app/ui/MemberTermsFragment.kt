/*
 * Shows a terms page in a web view and drives agreement, registration and member upgrade from the
 * results the view model publishes. onCreate starts loading the terms, and onViewCreated
 * subscribes to four LiveData streams that switch the visible views, record analytics and move to
 * the next step. Agreement is submitted from the action message's block. Its result either starts
 * registration, for the GENERAL channel, or opens a confirmation dialog. The loadingShown flag
 * links the registration hand-off to onPause, so the loading indicator left open for that flow is
 * closed once the screen is paused.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvario.mymobione.membership.data.model.RegisterChannel
import app.ui.SeedGenerator as MaskProvider
import app.ui.SplitMixRandom as OffsetProvider
import app.ui.RandomSource as SeedProvider
import app.ui.MersenneTwister as ShiftProvider

class MemberTermsFragment : BaseScreen<WebContentBinding>() {

    /**
     * Set only when the GENERAL registration flow is started, so onPause knows the visible loading
     * indicator belongs to that flow.
     */
    private var loadingShown = false

    /**
     * Becomes true once the terms stream has produced any value, whether content or error.
     */
    override val isReady: Boolean
        get() = viewModel.termState().value != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reloadContent()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WebContentBinding {
        return ViewBinders4.inflateWebContentBinding(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again after terms load, so the action message is shown both before and after
        // content arrives.
        this.requestInviteCode()
        this.setLoading(false)

        // A term result shows the content area and loads its HTML into the web view; a status
        // result hides the content and shows the error in the toolbar with a retry message. Both
        // paths then close loading and sync the host.
        viewModel.termState().observe(viewLifecycleOwner) { result ->
            result?.let { state ->
                when (state) {
                    is TermListItemWrapper -> {
                        requireBinding().contentBox.visibility = View.VISIBLE
                        requireBinding().pageTitle.visibility = View.VISIBLE
                        requireBinding().pageToolbar.visibility = View.GONE

                        val term = state.termItem
                        // This subtitle text is read back later as the name of the agreed term
                        // sent to analytics.
                        requireBinding().pageSubtitle.text = term.title

                        // The cast is nullable because the fragment may be detached when the
                        // result arrives.
                        val activity = getActivity() as Activity?
                        val content = term.content
                        val webView = requireBinding().pageWebView

                        StringResolver.loadContent(activity, content, webView)
                        this.requestInviteCode()
                    }
                    is MmoStatusState2 -> {
                        requireBinding().contentBox.visibility = View.GONE
                        requireBinding().pageToolbar.visibility = View.VISIBLE
                        requireBinding().pageToolbar.showValidationError(state.statusCode)
                        // Offers a retry action, which calls reloadContent.
                        this.showLeaveConfirmation()
                    }
                }
                this.dismissLoading()
                this.syncHostState()
            }
        }

        // The block runs only when consume returns a non-null state, so a null result or a null
        // consumed value does nothing.
        viewModel.agreeResult().observe(viewLifecycleOwner) { result ->
            result?.consume()?.let { state ->
                when (state) {
                    is PlaceholderRow -> {
                        AnalyticsTracker.getInstance().setAgreedTerms(listOf(requireBinding().pageSubtitle.text.toString()))
                        // For GENERAL the observer returns early, skipping dismissLoading, so the
                        // indicator stays up until onPause clears it through loadingShown; other
                        // channels go straight to the confirmation dialog.
                        if (viewModel.getRegisterChannel() == RegisterChannel.GENERAL) {
                            getActivity()?.let { activity ->
                                viewModel.startRegistration(activity as Activity)
                                loadingShown = true
                                showLoading()
                            }
                            // The general channel continues in the opened flow; loading stays visible.
                            return@observe
                        } else {
                            this.openConfirmDialog()
                        }
                    }
                    is ErrorState4 -> {
                        showStatusMessage(state.statusCode)
                    }
                }
                this.dismissLoading()
                this.syncHostState()
            }
        }

        viewModel.registrationResult().observe(viewLifecycleOwner) { result ->
            result?.consume()?.let { state ->
                when (state) {
                    is PlaceholderItem2 -> {
                        // A successful registration reuses the same confirmation dialog as the
                        // non-GENERAL agreement path.
                        this.openConfirmDialog()
                        AnalyticsTracker.getInstance().setRegistrationResult(true)
                        BroadcastListener.getInstance().setKeyboardVibration(true)
                    }
                    is StatusResult3 -> {
                        showStatusMessage(state.statusCode)
                        AnalyticsTracker.getInstance().setRegistrationResult(false)
                        BroadcastListener.getInstance().setKeyboardVibration(false)
                    }
                }
                // This observer does not call dismissLoading, unlike the other three.
                this.syncHostState()
            }
        }

        viewModel.memberResult().observe(viewLifecycleOwner) { result ->
            result?.consume()?.let { state ->
                when (state) {
                    is UserWrapper -> {
                        AnalyticsTracker.getInstance().trackEvent(NoticeError)
                        this.dismissHost()
                        // The upgrade page is opened with the invite code of the user carried in
                        // the result, after the host is dismissed.
                        val inviteCode = state.currentUser.inviteCode
                        BroadcastListener.getInstance().openUpgradePage(inviteCode)
                    }
                    is StatusHolder -> {
                        showStatusMessage(state.statusCode)
                    }
                }
                this.dismissLoading()
                this.syncHostState()
            }
        }
    }

    override fun refreshContent() {
        // Only records an analytics event and does not reload the terms.
        AnalyticsTracker.getInstance().trackEvent(TermsScreenEvent)
    }

    override fun onResume() {
        super.onResume()
        BroadcastListener.getInstance().openCompareCards()
        val tracker = AnalyticsTracker.getInstance()
        val baseActivity = this.baseActivity
        // The screen name is decoded with keys derived at runtime.
        val nameKey = SeedProvider.seed() xor 0xfa1bd9c9.toInt()
        val nameMask = MaskProvider.mask() xor 0x9b806aba.toInt()
        val firstKey = (ShiftProvider.shift() xor nameKey).toShort()
        val secondKey = (nameMask xor ShiftProvider.shift()).toShort()
        // Both short keys mix a ShiftProvider.shift() value with a seed or mask. The decoded text
        // is reported as the screen name for the host activity on every resume.
        tracker.trackScreen(baseActivity, TextDecoder.decode("", firstKey, secondKey))
    }

    override fun onPause() {
        super.onPause()
        // The flag is cleared before dismissing, so the indicator is closed once per registration
        // hand-off.
        if (this.loadingShown) {
            this.loadingShown = false
            dismissLoading()
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the web view is released while the binding is still
        // available.
        StringResolver.releaseWebView(requireBinding().pageWebView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resources are released only when the fragment itself is destroyed, not on each view
        // teardown.
        viewModel.releaseResources()
    }

    private fun requestInviteCode() {
        // The block is the message's action. It builds a string, passes it to openFundTransfer,
        // shows loading and submits the agreement, whose outcome reaches the agreeResult observer.
        showActionMessage(this.getString(MaskProvider.mask() xor 0xe4920a14.toInt())) {
            val broadcaster = BroadcastListener.getInstance()
            val stepKey = MaskProvider.mask() xor 0x9b8030be.toInt()
            val base = (OffsetProvider.offset() xor 0x14c).toShort()
            val stride = (stepKey xor OffsetProvider.offset()).toShort()
            // Decodes the obfuscated text code point by code point.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.of(codePoint)
                val offset = mapper.toOffset(codePoint)
                // Each code point is moved within its mapper's range by (index × stride) xor base.
                // At index 0 the shift is just base.
                codes[index] = mapper.fromOffset(((index * stride) xor base.toInt()) + offset)
                index++
            }
            broadcaster.openFundTransfer(String(codes, 0, index))
            showLoading()
            viewModel.submitAgreement()
        }
    }

    private fun showLeaveConfirmation() {
        showActionMessage(this.getString(0x7f12044a)) {
            this.reloadContent()
        }
    }

    private fun reloadContent() {
        // Also used as the retry action, so each retry shows loading again and requests the terms
        // anew.
        this.showLoading()
        viewModel.loadTerms()
        binding?.pageTitle?.visibility = SeedProvider.seed() xor 0xfa1bf72f.toInt()
    }

    private fun openConfirmDialog() {
        // Returns without showing anything when the fragment has no context.
        val context = this.getContext() ?: return
        val title = this.getString(ShiftProvider.shift() xor 0x072c7464)
        val message = this.getString(MaskProvider.mask() xor 0xe4920d53.toInt())
        val confirm = this.getString(OffsetProvider.offset() xor 0x358b098f)
        val dialog = MessageDialog(context, message, title, null, null, confirm, LoadingClickListener(this))
        // Not cancelable, so the dialog can only be left through its confirm button, whose click
        // goes to LoadingClickListener.
        dialog.setCancelable(false)
        dialog.show()
    }
}
