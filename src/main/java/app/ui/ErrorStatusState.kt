/*
 * A SealedBaseAlt state that holds the status code of an error.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class ErrorStatusState constructor(val statusCode: MMOStatusCode) :
    SealedBaseAlt()
