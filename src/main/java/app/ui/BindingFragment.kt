/*
 * Base fragment that inflates a view binding chosen by a subclass and wires up an optional
 * clickable view. The subclass supplies the binding, the clickable view and a screen name.
 * onCreateView stores the binding before onViewCreated runs, so subclasses can use binding once
 * the view exists. Each click reports the screen name, may log an analytics event, then builds an
 * intent from a string resource and starts it.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garvario.mymobione.eventtracking.GASource

abstract class BindingFragment<B : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView. Reading it before that throws, because it is lateinit.
     */
    protected lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must happen before root is returned, since the fragment's view is the binding's
        // root.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BroadcastListener.appActions.getInstance().openYearEndPromo(getScreenName())
        // A null result means the subclass has no clickable view, so no listener is set.
        getClickableView()?.setOnClickListener {
            BroadcastListener.appActions.getInstance().removeRecentSearch(getScreenName())
            trackStatementCredit()
            // The resource id is computed at click time from the generator output xor a constant.
            val uri = Uri.parse(getString(RandomSource2.nextInt2() xor 0x4b36059d))
            // Decode the obfuscated intent action
            val actionKey = (LcgRandom.nextInt() xor (0x67820fdc xor 0x987ddd14.toInt())).toShort().toInt()
            val actionCodes = IntArray("".length)
            val actionReader = CodePointReader("")
            var actionIndex = 0
            while (actionReader.hasNext()) {
                val codePoint = actionReader.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                actionCodes[actionIndex] = codec.encode(actionKey + actionKey + actionIndex + decoded)
                actionIndex++
            }
            val intent = Intent(String(actionCodes, 0, actionIndex), uri)
            // A failure in this cleanup is swallowed, so it never stops the activity from
            // starting.
            try {
                TaskRegistry.cleanExpired()
            } catch (ignored: Exception) {
            }
            startActivity(intent)
        }
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getClickableView(): View?

    abstract fun getScreenName(): String

    private fun trackStatementCredit() {
        val activity = requireActivity()
        // The event is logged only when the host is MainActivity or HostActivity. Any other host
        // skips tracking.
        if (activity is MainActivity || activity is HostActivity) {
            AnalyticsTracker.shared.getTracker().logEvent(GASource.StatementCredit)
        }
    }
}
