/*
 * Base for registration screens built on view binding: it holds the binding for the view's
 * lifetime and passes navigation, next-button, action-button, loading and dialog requests to the
 * hosting RegistrationActivity4. Subclasses supply inflateBinding, refreshContent and isReady, and
 * isReady is pushed to the host's next button on each resume and after each action-button tap. The
 * view model is scoped to the activity, so screens in one activity share it. onDestroyView removes
 * the focus listener and clears the binding.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.membership.cubesso.Step

abstract class BaseScreen<B : ViewBinding> : BaseFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that span while
     * bindingOrNull returns null.
     */
    protected var _binding: B? = null
    val binding: B
        get() = _binding!!

    fun requireBinding(): B = binding

    fun bindingOrNull(): B? = _binding

    /**
     * Activity-scoped, so every screen in the same activity gets the same instance.
     */
    val viewModel: RegistrationViewModel by activityViewModels()

    private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun refreshContent()

    /**
     * Null when the activity is of another type, which turns every host call below into a no-op.
     */
    private fun findHost(): RegistrationActivity4? =
        activity as? RegistrationActivity4

    abstract val isReady: Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered against the view lifecycle, so the callback goes away with the view and is
        // added again when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedCallback(this))

        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // the view has left its window already, so the listener is taken off the window's own observer
        windowFocusListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(it) }
        windowFocusListener = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        syncHostState()
    }

    fun syncHostState() {
        findHost()?.setNextEnabled(isReady)
    }

    fun goToStep(step: Step) {
        findHost()?.showStep(step)
    }

    protected fun showActionMessage(message: String? = null, action: () -> Unit) {
        // The host button's click runs the given action, then re-sends isReady so the next button
        // reflects any state it changed.
        findHost()?.setActionButton(message) {
            action()
            syncHostState()
        }
    }

    protected fun navigateTo(step: Step? = null) {
        findHost()?.popBackStackTo(step)
    }

    /** Goes back one step (the host pops its top entry). */
    fun navigateBack() = navigateTo()

    /** Whether the screen's activity is alive with the soft keyboard taking input (a back press then hides it first). */
    fun isFragmentActivityAlive(): Boolean {
        val host = activity ?: return false
        return !host.isFinishing && host.getSystemService(InputMethodManager::class.java).isAcceptingText
    }

    protected fun observeScroll(nestedScrollView: NestedScrollView) {
        fun setupNestedScrollView() {
            // Passes true while the content can still scroll downward, and repeats the check on
            // every scroll change.
            findHost()?.setLoading(nestedScrollView.canScrollVertically(1))
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                findHost()?.setLoading(nestedScrollView.canScrollVertically(1))
            })
        }
        // Posted so the check runs after layout, when the scroll view knows its content height.
        nestedScrollView.post {
            setupNestedScrollView()
        }
    }

    protected fun setLoading(value: Boolean) {
        findHost()?.setLoading(value)
    }

    /** Hands each change of the window's focus to [onWindowFocusChanged] until the view is destroyed. */
    protected fun doOnDestroy(onWindowFocusChanged: (Boolean) -> Unit) {
        // Kept in a field so onDestroyView can remove this exact listener; requireView throws if
        // called before the view exists.
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener(onWindowFocusChanged)
        requireView().viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    fun dismissHost() {
        findHost()?.navigateToHome()
    }

    fun showStatusMessage(status: MMOStatusCode, listener: (() -> Unit)? = null) {
        val message = status.validPopupMessage
        showDialog(message, listener)
    }

    fun showDialog(message: String, listener: (() -> Unit)? = null) {
        context?.let { context ->
            val dialog = MessageDialog(
                context,
                title = null,
                message = message,
                description = null,
                primaryAction = null,
                secondaryText = getString(R.string.cmn_close),
                secondaryAction = AcceptAllViewFilter()
            )
            // Runs on any dismissal, including the close button.
            dialog.setOnDismissListener { listener?.invoke() }
            dialog.show()
        }
    }

}
