/*
 * Carries an MMOStatusCode as a StatusBase value with data-class equality and copying.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusWrapper(val code: MMOStatusCode) : StatusBase()
