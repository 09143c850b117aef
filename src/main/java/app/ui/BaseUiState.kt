package app.ui

/** A state that a coupon screen shows. */
abstract class BaseUiState
