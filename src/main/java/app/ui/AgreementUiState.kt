package app.ui

/** What an agreement page shows. */
abstract class AgreementUiState
