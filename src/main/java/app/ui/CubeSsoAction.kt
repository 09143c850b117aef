package app.ui

import kotlinx.coroutines.Job

/** What the single sign-on registration asks its screen to do next. */
abstract class CubeSsoAction

/** Go on with [job] once the screen has dealt with the failure. */
data class PendingJobAction(val job: Job) : CubeSsoAction()
