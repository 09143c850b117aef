/*
 * When an animation ends, the host activity shows the header image for the stored index and only
 * then starts its success animation.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    private val host: MissionDetailActivity,
    private val index: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        host.setHeaderImage(index)
        host.playSuccessAnimation()
    }
}
