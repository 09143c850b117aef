package app.ui

/** Analytics event: the member left the registration by going back. */
object RegistrationBackEvent
