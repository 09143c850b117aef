/*
 * Holds a list of activities as one SealedBase8 state variant.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

data class ActivityListState(
    val activities: List<ActivityInfo>
) : SealedBase8()
