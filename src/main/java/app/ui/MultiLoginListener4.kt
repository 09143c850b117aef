/*
 * Reacts to multi-login dialog events by driving a DetailFragment2 presenter through its static
 * helpers. A selected type first sets loading, then maps the enum ordinal through a switch map.
 * Case 1 resets stored login state before it hides the dialog and navigates. Case 2 only hides the
 * dialog and navigates. Changing the type shows an error, and dismissing closes the presenter.
 */
package app.ui

import com.garvario.mymobione.settings.multilogin.MultiLoginType

class MultiLoginListener4(
    private val presenter: DetailFragment2
) : MultiLoginListener {
    override fun onMultiLoginTypeSelected(type: MultiLoginType) {
        DetailFragment2.setLoading(presenter, true)
        // A type whose mapped value is neither 1 nor 2 only sets loading and takes no other step.
        when (EnumOrdinalMaps.multiLoginTypeSwitchMap[type.ordinal]) {
            1 -> {
                // Cached data is removed before the login flag is set, and the stored auth token
                // is then read and handed to the store's handler.
                AppPrefs.store.removeCachedData()
                AppPrefs.store.putLoginFlag(true)
                val acc = AppPrefs.store.getAuthToken()
                AppPrefs.store.invokeHandler(acc)
                DetailFragment2.hideDialog(presenter)
                run {
                    val x = RandomSource2.nextInt2()
                    val y = 0x4b360423
                    val mask = x or y
                    val not = (x and y).inv()
                    DetailFragment2.navigate(presenter, mask and not)
                }
            }
            2 -> {
                DetailFragment2.hideDialog(presenter)
                DetailFragment2.navigate(presenter, 0x7f120418)
            }
        }
    }

    override fun onMultiLoginTypeChanged(type: MultiLoginType) {
        DetailFragment2.showError(presenter)
    }

    override fun onDismiss() {
        DetailFragment2.close(presenter)
    }
}
