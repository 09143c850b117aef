/*
 * Wraps one Task and derives the strings and image that a mission row shows. Several values are
 * fixed once at construction: the progress text, the action link, the start date text and the
 * image. The getters decide per call whether an end date, expiry date, remaining time or remaining
 * count applies. They return null to mean "show nothing". Permanent missions get no end date or
 * remaining time, and only limited missions can get a remaining count. The shared isAboveThreshold
 * check stops end-date output for any end date on or after a fixed cutoff date.
 */
package app.ui

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.mission.MissionStatus
import com.garvario.mymobione.mission.MissionType
import java.util.Calendar

class MissionTaskItem(val task: Task) {

    companion object {
        /**
         * Computed once when the class is loaded. It serves as the cutoff date string that
         * isAboveThreshold parses.
         */
        private val fallbackText: String = run {
            val mask = 0x75ef015c xor 0x28f6b52b
            pSE.pU("", (vU.eo() xor ((1561982022.inv() and mask) or (mask.inv() and 0x5d19f446))).toShort())
        }
        private const val MILLIS_PER_DAY = 1000 * 60 * 60 * 24

        /**
         * A null or empty date always counts as below the cutoff. Otherwise the result is true
         * when endDate is equal to or later than the cutoff, because it uses !before.
         */
        fun isAboveThreshold(endDate: String?): Boolean {
            if (endDate.isNullOrEmpty()) {
                return false
            }

            val threshold = DateUtils.parseCalendar(fallbackText)
            return !DateUtils.parseCalendar(endDate).before(threshold)
        }
    }

    /**
     * For example, 3 achieved events out of 5 gives "3/5".
     */
    val progressText: String = "${task.achieveEventCount}/${task.totalEventCount}"

    /**
     * An empty link becomes null, so callers need only a null check.
     */
    val actionLink: String? = task.actionLink?.takeIf { !it.isEmpty() }

    val startDateText: String? = DateUtils.formatDate(task.startDate)

    fun getEndDateText(): String? {
        return when (task.type) {
            MissionType.PERMANENT.value -> null
            else -> formatEndDate()
        }
    }

    fun getExpiredDateText(): String? {
        val status = task.status
        return if (status == MissionStatus.EXPIRED.value) {
            formatEndDate()
        } else {
            null
        }
    }

    fun getRemainingTime(): String? {
        val type = task.type
        if (type == MissionType.PERMANENT.value) {
            return null
        }

        val endDate = task.endDate
        if (isAboveThreshold(endDate)) {
            return null
        }

        val attribute = task.attribute
        // An unparsable or absent remainingDate suppresses the countdown entirely.
        val timeCalendar = DateUtils.tryParseCalendar(attribute?.remainingDate) ?: return null
        val timeStamp = timeCalendar.timeInMillis
        val endDateTimeCalendar = DateUtils.parseCalendar(endDate).timeInMillis
        val now = Calendar.getInstance().timeInMillis
        // The countdown shows only while now lies between remainingDate and endDate, with both
        // ends inclusive.
        if (now < timeStamp || now > endDateTimeCalendar) {
            return null
        }

        val timeDifference = endDateTimeCalendar - now
        val oneDayMillis = 1000L * 60 * 60 * 24
        return if (timeDifference < oneDayMillis) {
            val seed = uVG.xA() xor ((0x11b3ac3d or 0x4bd62b08) and (296987709.inv() or 1272326920.inv()))
            KSE.GU("", (vU.eo() xor seed).toShort())
        } else {
            // Whole days are counted with integer division, so the result rounds down. For
            // example, 216,000,000 ms / 86,400,000 gives "2" for two and a half days left.
            val days = (timeDifference / oneDayMillis).toString()
            days
        }
    }

    fun getRemainingCount(): String? {
        val limitedType = MissionType.LIMITED.value
        val taskType = task.type
        if (taskType != limitedType) {
            return null
        }

        val limitation = task.limitation
        val type = limitation?.type

        val typeMask = (672481867.inv() and 0x28150d93) or (672468371.inv() and 0x2815424b)
        val limitCountType = JSE.qU("", (THG.UU() xor typeMask).toShort())

        // The limitation's type must match this runtime-built string. Otherwise no count is shown,
        // even for a limited mission.
        if (type != limitCountType) {
            return null
        }

        val currentLimitation = task.limitation ?: return null
        // A remaining value at or above the runtime-derived bound gives null instead of a count.
        val remaining = currentLimitation.remaining.takeIf {
            it < (XT.TJ() xor 0x379459ab)
        } ?: return null

        val remainingCount = remaining.toString()
        return remainingCount
    }

    private fun formatEndDate(): String? {
        val isAboveThreshold = isAboveThreshold(task.endDate)
        return if (isAboveThreshold) {
            null
        } else {
            DateUtils.formatDate(task.endDate)
        }
    }

    /**
     * Types other than LIMITED use the exclusive image. Either image switches to its gray version
     * when the status is EXPIRED or FULL.
     */
    val imageResId: Int =
        if (task.type == MissionType.LIMITED.value) {
            if (task.status == MissionStatus.EXPIRED.value ||
                task.status == MissionStatus.FULL.value
            ) {
                R.drawable.img_missionboard_limited_gray
            } else {
                R.drawable.img_missionboard_limited
            }
        } else {
            if (task.status == MissionStatus.EXPIRED.value ||
                task.status == MissionStatus.FULL.value
            ) {
                R.drawable.img_missionboard_exclusive_gray
            } else {
                R.drawable.img_missionboard_exclusive
            }
        }
}
