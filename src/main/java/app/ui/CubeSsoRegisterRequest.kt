/*
 * Bundles registration data with a coroutine Job as one CubeSsoAction.
 */
package app.ui

import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData

import kotlinx.coroutines.Job

data class CubeSsoRegisterRequest(val registerData: CubeSsoRegisterData, val nextJob: Job) : CubeSsoAction()
