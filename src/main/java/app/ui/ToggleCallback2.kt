package app.ui

/**
 * When unchecked, hands the input text to the presenter if the form can be submitted,
 * otherwise shows a message and marks the input as erroneous.
 */
class ToggleCallback2(private val activity: LoginActivity) : BooleanCallback {

    override fun onChecked(isChecked: Boolean) {
        if (!isChecked) {

            val check = LoginActivity.isCanSubmit(activity)

            if (check) {
                activity.presenter?.let {
                    it.logScreen(activity.binding.form.input.text())
                }
            } else {
                val mixed = (0x49db66aa or 0x3440a51d) and (1239115434.inv() or 876651805.inv())
                val messageRes = (mixed or 0x289c23a) and (mixed.inv() or 42582586.inv())
                LoginActivity.showMessageRes(activity, messageRes)

                activity.binding.form.input.showError(true, (activity.getString(messageRes)))
            }
        }
    }
}
