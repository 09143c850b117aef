package app.ui

import android.view.View
import android.widget.TextView

/** The request layer's parts, callbacks and decoders under the names that the settings pages give them. */
typealias RequestCallback = JsonResponseHandler
typealias FdgForLogin = ServiceHolder
typealias BachForLogin = ActionDispatcher

/** Callbacks and the empty-body response type under their callers' names. */
typealias CallbackHandler = VoidResponseType3
typealias PushKeyCallback = MultiLoginCallback3
typealias AwaitInstruction = StringDecoder

/**
 * The security upgrade's step header (PointsSummaryActivity, its password step) → TagGroupBinding's
 * views, marked as the password reset's header marks its steps: the reached steps' labels, the first
 * step's mark, the next one's blank mark and the first connector.
 */
val TagGroupBinding.titleText: TextView get() = labelOne
val TagGroupBinding.subtitleText: TextView get() = labelTwo
val TagGroupBinding.stateView: StyledTextView get() = chipOne
val TagGroupBinding.tagView: StyledTextView get() = chipTwo
val TagGroupBinding.colorBar: View get() = dividerTop
