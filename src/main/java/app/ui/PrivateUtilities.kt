package app.ui

// Closed base type; it declares no members of its own.
sealed class PrivateUtilities
