/*
 * Error state of one tree points page, holding its MMOStatusCode.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class TreePointErrorState(val statusCode: MMOStatusCode) : TreePointState()
