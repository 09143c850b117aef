package app.ui

import com.garvario.mymobione.home.home2.HomeFragment

class HomeCompletionListener2(
    internal val fragment: HomeFragment,
) : CompletionListener {
    override fun onCompleted() {
        HomeCompletionState.setCompleted(true)
        fragment.viewModel.onEvent(CompletedEvent)
    }
}
