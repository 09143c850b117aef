package com.garvario.mymobione.data.response.task

import com.garvario.mymobione.data.basic.MMOStatusCode

/** Receives the tasks that [OrcaTaskRepository.getTaskList] asked for. */
interface GetTaskListCallback {
    fun onSuccess(tasks: List<Task>)
    fun onError(statusCode: MMOStatusCode)
}

/** Receives the task that [OrcaTaskRepository.getTask] asked for. */
interface GetTaskCallback {
    fun onSuccess(task: Task)
    fun onError(statusCode: MMOStatusCode)
}

/** Receives the outcome of [OrcaTaskRepository.postTaskGrant]: the reward given, the task expired, or an error. */
interface PostTaskGrantCallback {
    fun onSuccess(task: Task)
    fun onExpired()
    fun onError(statusCode: MMOStatusCode)
}
