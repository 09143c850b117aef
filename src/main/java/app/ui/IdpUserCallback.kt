/*
 * Handles the result of a request that returns an IDPUser. On success, the user is turned into
 * registration data. A Cube SSO or plain SSO register request, chosen by a stored preference, is
 * then posted as an Event to the view model's resultsOf. On failure, the job is either handed over
 * inside a PendingJobAction or started right away.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.user.IDPUser
import com.garvario.mymobione.data.user.toCubeSsoRegisterData
import kotlinx.coroutines.Job

class IdpUserCallback(
    typeToken: UserTypeToken,
    private val job: Job,
    private val liveData: CouponViewModel
) : RestfulCallback<IDPUser>(typeToken) {

    override fun onSuccess(response: IDPUser) {
        val member = response.toCubeSsoRegisterData()

        val ssoSrvRegisterResponseJob =
            if (AppPrefs.store.isCubeSso()) {
                // Only the Cube SSO request is given the job, and the plain SSO request gets just
                // the member data.
                CubeSsoRegisterRequest(member, job)
            } else {
                SsoRegisterRequest(member)
            }

        liveData.resultsOf.postValue(Event(ssoSrvRegisterResponseJob))
    }

    override fun onFailure(error: MMOStatusCode) {
        // A matching status code is handed to the observer; any other failure starts the job directly
        if (error.code == "") {
            liveData.resultsOf.postValue(Event(PendingJobAction(job)))
        } else {
            job.start()
        }
    }
}
