/*
 * Builds an explicit Intent that opens PointsExchangeActivity from the given context, with no
 * extras added.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.DefaultConstructorMarker

class NavigationHelper2 private constructor() {
    fun createIntent(context: Context): Intent {
        return Intent(context, PointsExchangeActivity::class.java)
    }

    /**
     * The marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
