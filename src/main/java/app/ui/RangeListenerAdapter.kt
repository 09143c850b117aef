package app.ui

/**
 * Forwards value changes to the host fragment.
 */
class RangeListenerAdapter internal constructor(
    private val host: OtpVerifyFragment
) : OnValuesChangedListener {

    override fun onValuesChanged(
        first: Int,
        second: Int,
        fromUser: Boolean
    ) {
        OtpVerifyFragment.updateProgress(host, first, second, fromUser)
    }
}
