/*
 * Data-class TaskState carrying one MMOStatusCode, compared by value.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

data class StatusInfo(val statusCode: MMOStatusCode) : TaskState()
