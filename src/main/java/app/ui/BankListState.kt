package app.ui

/** What a product zone's list shows: its products, only its title, or the error that stopped it. */
abstract class BankListState
