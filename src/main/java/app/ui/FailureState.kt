package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/** A password check that failed for another reason than the password's rules. */
data class FailureState(val statusCode: MMOStatusCode) : SealedBase7()
