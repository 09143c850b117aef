package app.ui

/** Takes the messages that the app's action listeners pass on. */
interface MessageHandler
