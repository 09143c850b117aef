package app.ui

import android.content.Context
import com.garvario.mymobione.data.response.policy.source.PolicyRepository
import app.ui.SplitMixRandom as KeySource

object PolicyHelper {

    /**
     * Reports false at once when the point policy is already accepted,
     * otherwise defers to the bonus point store.
     */
    @Deprecated("Use checkExchangePolicy2 instead")
    fun checkExchangePolicy(listener: ExchangePolicyListener) {
        if (MainApplication.getInstance().user.isPointPolicyAccepted) {
            listener.onPolicyChecked(false)
        } else {
            BankBonusPointStore.getInstance().requestPoints(VisibilityEventHandler(listener))
        }
    }

    /**
     * Same check as [checkExchangePolicy], reporting through [PolicyCallback].
     */
    fun checkExchangePolicy2(callback: PolicyCallback) {
        if (MainApplication.getInstance().user.isPointPolicyAccepted) {
            callback.onSuccess(false)
        } else {
            BankBonusPointStore.getInstance().requestPoints(ResultDispatcher(callback))
        }
    }

    /** Builds the member terms policy fragment without a back button. */
    fun buildMemberTermsDialog(listener: ExchangeCallback): PolicyFragment {
        val builder = PolicyFragment.Builder().setIsShowBack(false)
        val termKey = (OffsetSource.value() xor (0x8fc9007 xor 0x66b5972e xor 0x6e495475)).toShort()
        val termText = ""
        val termCodes = IntArray(termText.length)
        val termCursor = CharCursor(termText)
        var termIndex = 0
        while (termCursor.hasNext()) {
            val ch = termCursor.nextChar()
            val codec = CharCodec.of(ch)
            termCodes[termIndex] = codec.fromCode(codec.toCode(ch) - (termKey.toInt() xor termIndex))
            termIndex++
        }
        return builder
            .setMemberTermType(String(termCodes, 0, termIndex))
            .setPolicyFragmentListener(listener)
            .build()
    }

    /** Reports true when the FPC policy is already accepted, otherwise loads the member terms. */
    fun checkFpcPolicy(context: Context, callback: MemberTermCallback) {
        if (MainApplication.getInstance().user.isFpcPolicyAccepted) {
            callback.onTermsLoaded(true, null)
        } else {
            val repository = PolicyRepository()
            val handler = MemberTermsResultHandler(callback)
            val termKey = KeySource.value() xor 0x4a9928cf
            repository.getMemberTerms(ShortKeyCipher.decode("", (KeySource.value() xor termKey).toShort()), false, handler)
        }
    }
}
