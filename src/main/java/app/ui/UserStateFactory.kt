/*
 * Builds a PointsState from the caller's point-eligibility values plus the current user, VIP flag,
 * group-point config and membership flag. Each call reads these values at that moment.
 */
package app.ui

import com.garvario.mymobione.data.response.loading.RemoteConfig
import com.garvario.mymobione.data.response.member.OrcaMemberRepository

import kotlin.jvm.internal.DefaultConstructorMarker

class UserStateFactory private constructor() {

  /**
   * Takes a marker argument, ignores it, and delegates to the private constructor.
   */
  constructor(marker: DefaultConstructorMarker?) : this()

  fun buildUserState(
      isEnableAllPoint: Boolean,
      ineligibleIdsReason: String?,
      ineligibleIdsReasonCount: Int,
      app: MainApplication,
      config: RemoteConfig
  ) = PointsState(
      isEnableAllPoint,
      ineligibleIdsReason,
      ineligibleIdsReasonCount,
      app.user,
      app.vipStatus?.vip == true,
      config.groupPoint,
      OrcaMemberRepository.isOrcaMember
  )
}
