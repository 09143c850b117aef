package app.ui

internal class ControllerFactory private constructor() {
    fun createController(): PointsFragment {
        return PointsFragment()
    }
}
