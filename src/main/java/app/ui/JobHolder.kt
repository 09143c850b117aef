package app.ui

import kotlinx.coroutines.Job

internal data class JobWrapper(val nextJob: Job) : SealedMarkerBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobWrapper) return false

        if (nextJob != other.nextJob) return false

        return true
    }

    override fun hashCode(): Int {
        return nextJob.hashCode()
    }
}

/** The job row under the name that its click listener gives it. */
internal typealias JobHolder = JobWrapper
