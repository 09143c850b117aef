package app.ui

/**
 * Listener for transaction failures.
 */
interface TransactionFailureListener {
    fun onTransactionFailure()
}
