package com.garvario.mymobione.data.response.task

/**
 * A mission task as the task requests give it: the rule it belongs to and the user's record of it,
 * its type (limited or permanent) and status, its period, the events done out of those needed, the
 * reward and, for a limited one, how many rewards remain.
 */
data class Task(
    val taskRuleId: String = "",
    val recordId: String = "",
    val title: String = "",
    val type: String = "",
    val status: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val actionLink: String? = null,
    val achieveEventCount: Int = 0,
    val totalEventCount: Int = 0,
    val rewards: Rewards = Rewards(),
    val limitation: Limitation? = null,
    val attribute: Attribute? = null,
    val validDetail: String = "",
    val validNotes: String = "",
    val validTerms: String = "",
) {
    /** The status among those that the task lists ask for, null for another. */
    val taskStatus: TaskStatus?
        get() = TaskStatus.values().firstOrNull { it.name == status }

    /** The type among the known ones, null for another. */
    val taskType: TaskType?
        get() = TaskType.values().firstOrNull { it.name == type }

    /** The points that the task gives. */
    data class Rewards(val amount: Int? = null)

    /** How the rewards of a limited task are limited, and how many remain. */
    data class Limitation(val type: String? = null, val remaining: Int = 0)

    /** From when the end of the task is counted down ([remainingDate]). */
    data class Attribute(val remainingDate: String? = null)
}
