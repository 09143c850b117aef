/*
 * Checks one calendar field of the fetched system time against the view model's calendar. Equal
 * values start the given job, and different values post the idle state. If either side is missing,
 * an error state is posted.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.system.SystemTime
import kotlinx.coroutines.Job

/** API callback that compares the fetched system time with the stored calendar. */
class SystemTimeCallback internal constructor(
    t: SystemTimeResponseType,
    internal val viewModel: UsePointsViewModel,
    internal val job: Job
) : RestfulCallback<SystemTime>(t) {
    override fun onSuccess(time: SystemTime) {
        // Calendar field to compare, resolved at runtime
        val field = RuntimeKeys.current() xor 0x5a65d238
        val server = viewModel.calendar?.get(field)
        val local = time.toCalendar()?.get(field)

        if (server != null && local != null) {
            if (server == local) {
                job.start()
            } else {
                viewModel.getMutableState().postValue(IdleState)
            }
        } else {
            // Either calendar being null ends here with status code 3 instead of starting the job.
            viewModel.getMutableState().postValue(StatusErrorState(MMOStatusCode(null, null, 3, null)))
        }
    }

    override fun onFailure(status: MMOStatusCode) {
        // Keeps the failure's valid code but replaces its message with a decoded string.
        val key = (RuntimeKeys.current() xor 0xfffffbc9.toInt()).toShort()
        viewModel.getMutableState().postValue(
            StatusErrorState(MMOStatusCode(status.validCode, StringDecoder.decode("", key)))
        )
    }
}
