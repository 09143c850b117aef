/*
 * Builds a new PointsFragment on each createController call and keeps no state.
 */
package app.ui

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ControllerFactory private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun createController(): PointsFragment {
        return PointsFragment()
    }
}
