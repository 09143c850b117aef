/*
 * Shows a list of member terms inside a dialog or a container, enables the agree button only once
 * every term is agreed, and reports the outcome. The Builder's settings drive the load through
 * PolicyRepository. On agreement the terms are accepted on the back-end, unless show() set a
 * result listener; in that case the choice is only handed back. close() tells both listeners and
 * then dismisses the dialog or removes the fragment. Only the Builder's values survive recreation:
 * both listeners live in fields that are not saved, so after a restore close() informs neither.
 */
package app.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.policy.MemberTermListItem
import com.garvario.mymobione.data.response.policy.PolicyDialog
import com.garvario.mymobione.data.response.policy.source.PolicyDataSource
import com.garvario.mymobione.data.response.policy.source.PolicyRepository

/**
 * The member terms of one kind, each to agree to: loads them, shows each term's text on a tap and,
 * once all are agreed, accepts them (or, while registering, hands the agreement back).
 */
class PolicyFragment : DialogFragment(), MemberTermListener {

    /**
     * Replaced by build() with the caller's builder, or in onCreate by the saved one.
     */
    private var builder = Builder()
    private var listener: ExchangeCallback? = null
    /**
     * Set only by show(); while it is set, agreeing skips the back-end accept call.
     */
    private var resultListener: PolicyDialogResultListener? = null
    private val terms = ArrayList<MemberTermListItem>()
    private lateinit var agreeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved Builder brings back the title, term type, user id, style and both flags; its
        // listener is not parcelled, so it is not among them.
        savedInstanceState?.let { getParcelable<Builder>(it, KEY_BUILDER) }?.let { builder = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_BUILDER, builder)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.policy_title).text = builder.toolbarTitle
        view.findViewById<View>(R.id.policy_back).apply {
            visibility = if (builder.isShowBack) View.VISIBLE else View.GONE
            // Back counts as a refusal, so both listeners hear a failure.
            setOnClickListener { close(false) }
        }
        val list = view.findViewById<RecyclerView>(R.id.policy_list)
        list.layoutManager = LinearLayoutManager(context)
        agreeButton = view.findViewById(R.id.policy_agree)
        // Stays disabled until the terms have loaded and each one is agreed.
        agreeButton.isEnabled = false
        agreeButton.setOnClickListener { agree() }
        PolicyRepository().getMemberTerms(builder.memberTermType, builder.isReturnAllPolicy,
            object : PolicyDataSource.GetMemberTermsCallback {
                override fun onSuccess(memberTerms: ArrayList<MemberTermListItem>?) {
                    terms.clear()
                    // A null list is taken as empty, which leaves the button disabled.
                    terms.addAll(memberTerms.orEmpty())
                    list.adapter = PolicyTermsAdapter(activity, terms, this@PolicyFragment, builder.style)
                    // Rechecks the button for the new list: three terms with one not agreed leave
                    // it off.
                    onTermsDismissed()
                }

                // The two strings become a status code, so this failure takes the same error path
                // as a failed accept.
                override fun onFailure(errorCode: String?, errorMsg: String?) = showError(MMOStatusCode(errorCode, errorMsg))
            })
    }

    override fun onTermSelected(termListItem: MemberTermListItem) {
        PolicyDialog(requireContext(), activity, termListItem).show()
    }

    override fun onTermsDismissed() {
        // An empty list never enables agreement, although all() alone would be true for it.
        agreeButton.isEnabled = terms.isNotEmpty() && terms.all { it.isAgree }
    }

    private fun agree() {
        // In the show() flow the choice is returned without accepting on the back-end.
        if (resultListener != null) {
            close(true)
            return
        }
        PolicyRepository().acceptMemberTerms(builder.memberTermType, builder.userId,
            object : PolicyDataSource.AcceptMemberTermsCallback {
                override fun onSuccess() = close(true)

                override fun onFailure(statusCode: MMOStatusCode) = showError(statusCode)
            })
    }

    private fun showError(statusCode: MMOStatusCode) {
        // Without an AppBaseActivity host, neither the error dialog nor listener.onFailure runs.
        val host = activity as? AppBaseActivity ?: return
        host.createErrorDialog(statusCode).show()
        listener?.onFailure()
    }

    private fun close(agreed: Boolean) {
        resultListener?.onAgree(agreed)
        if (agreed) listener?.onSuccess() else listener?.onFailure()
        // A DialogFragment added into a container view does not show as a dialog, so it removes
        // itself with a transaction instead of calling dismiss().
        if (showsDialog) dismiss() else removeFromContainer()
    }

    fun addToContainer(fm: FragmentManager, containerId: Int) {
        // commitAllowingStateLoss lets this run after state was saved, at the cost that the change
        // may be lost on restore.
        fm.beginTransaction().add(containerId, this).commitAllowingStateLoss()
    }

    fun removeFromContainer() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /** The terms' kind, the title and style they show with, and whom they are for. */
    class Builder : Parcelable {
        var toolbarTitle = ""
        var memberTermType = ""
        var userId = ""
        var style = ""
        var isReturnAllPolicy = false
        var isShowBack = true
        private var listener: ExchangeCallback? = null

        fun setToolbarTitle(title: String) = apply { toolbarTitle = title }

        fun setMemberTermType(type: String) = apply { memberTermType = type }

        fun setUserId(id: String) = apply { userId = id }

        fun setStyle(style: String) = apply { this.style = style }

        /**
         * Sets five fields in one call; isShowBack keeps its value.
         */
        fun setStyle(title: String, style: String, userId: String, type: String, returnAll: Boolean) = apply {
            toolbarTitle = title
            this.style = style
            this.userId = userId
            memberTermType = type
            isReturnAllPolicy = returnAll
        }

        fun setRegisterStyle(style: String, type: String) = apply {
            this.style = style
            memberTermType = type
        }

        fun setIsReturnAllPolicy(returnAll: Boolean) = apply { isReturnAllPolicy = returnAll }

        fun setIsShowBack(showBack: Boolean) = apply { isShowBack = showBack }

        fun setPolicyFragmentListener(listener: ExchangeCallback) = apply { this.listener = listener }

        fun build() = PolicyFragment().also {
            it.builder = this
            it.listener = listener
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(toolbarTitle)
            parcel.writeString(memberTermType)
            parcel.writeString(userId)
            parcel.writeString(style)
            // Booleans go in as 1 or 0; ConfigParcelCreator must read the six values back in this
            // order.
            parcel.writeInt(if (isReturnAllPolicy) 1 else 0)
            parcel.writeInt(if (isShowBack) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Builder> = ConfigParcelCreator
        }
    }

    companion object {
        private const val KEY_BUILDER = "builder"

        /** Shows the terms for [userId] as a dialog and hands the member's choice to [listener]. */
        fun show(fm: FragmentManager, requestCode: Int, userId: String, listener: PolicyDialogResultListener) {
            // Only userId is set, so the term type, title and style stay empty strings and the
            // back button shows.
            val fragment = Builder().setUserId(userId).build()
            fragment.resultListener = listener
            fragment.show(fm, requestCode.toString())
        }
    }
}
