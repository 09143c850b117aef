package app.ui

class SharedObjectFactory private constructor() {

    fun createInstance(): HostFragment {
        return HostFragment()
    }
}
