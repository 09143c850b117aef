package app.ui

/** Analytics event: the member terms step was shown again. */
object TermsScreenEvent
