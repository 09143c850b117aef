package app.ui

/** Analytics event: the registered member's details came back. */
object UserUpdatedEvent
