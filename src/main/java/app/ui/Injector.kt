package app.ui

/** Hands out the app's actions, whose openKnowledgeBase the tree-points pager calls. */
object Injector {
    fun provideKnowledgeBaseApi(): AppActions = BroadcastListener.getInstance()
}
