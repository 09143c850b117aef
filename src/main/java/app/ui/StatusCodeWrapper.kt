/*
 * Carries an MMOStatusCode as a SealedBaseAlt case with value equality.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusCodeWrapper(val statusCode: MMOStatusCode) : SealedBaseAlt()
