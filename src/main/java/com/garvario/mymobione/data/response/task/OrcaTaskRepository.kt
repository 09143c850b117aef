package com.garvario.mymobione.data.response.task

import app.ui.ActionDispatcher
import app.ui.JsonResponseHandler
import app.ui.RestfulCallback
import com.android.volley.VolleyError
import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

/**
 * The mission tasks' requests: the list of tasks in some statuses, one task, and the grant of a
 * done task's reward. The actions' and fields' names are among the app's hidden strings; a request
 * that cannot be sent ends as a failed one.
 */
class OrcaTaskRepository(private val api: ActionDispatcher) {

    fun getTaskList(statuses: List<TaskStatus>, type: TaskType? = null, callback: GetTaskListCallback) {
        val body = JSONObject().put(FIELD_STATUS, JSONArray(statuses.map { it.name }))
        if (type != null) body.put(FIELD_TYPE, type.name)
        send(ACTION_TASK_LIST, body, object : RestfulCallback<List<Task>>(object : TypeToken<BasicRestfulObjectResponse<List<Task>>>() {}) {
            override fun onSuccess(response: List<Task>) = callback.onSuccess(response)
            override fun onFailure(statusCode: MMOStatusCode) = callback.onError(statusCode)
        })
    }

    fun getTask(taskRuleId: String, callback: GetTaskCallback) {
        send(ACTION_TASK, JSONObject().put(FIELD_TASK_RULE_ID, taskRuleId), object : RestfulCallback<Task>(TASK_TYPE) {
            override fun onSuccess(response: Task) = callback.onSuccess(response)
            override fun onFailure(statusCode: MMOStatusCode) = callback.onError(statusCode)
        })
    }

    /** Claims the reward of the record [recordId]; a task that comes back expired ends as [PostTaskGrantCallback.onExpired]. */
    fun postTaskGrant(recordId: String, callback: PostTaskGrantCallback) {
        send(ACTION_TASK_GRANT, JSONObject().put(FIELD_RECORD_ID, recordId), object : RestfulCallback<Task>(TASK_TYPE) {
            override fun onSuccess(response: Task) =
                if (response.taskStatus == TaskStatus.EXPIRED) callback.onExpired() else callback.onSuccess(response)

            override fun onFailure(statusCode: MMOStatusCode) = callback.onError(statusCode)
        })
    }

    private fun send(action: String, body: JSONObject, handler: JsonResponseHandler) {
        try {
            api.notifyWithJson(action, body, handler)
        } catch (e: Exception) {
            handler.onErrorResponse(VolleyError(e))
        }
    }

    private companion object {
        val TASK_TYPE = object : TypeToken<BasicRestfulObjectResponse<Task>>() {}

        // Hidden strings of the app: the actions and the request's field names.
        const val ACTION_TASK_LIST = ""
        const val ACTION_TASK = ""
        const val ACTION_TASK_GRANT = ""
        const val FIELD_STATUS = ""
        const val FIELD_TYPE = ""
        const val FIELD_TASK_RULE_ID = ""
        const val FIELD_RECORD_ID = ""
    }
}
