/*
 * On each CountDownTimer tick, loads the pager's next image URL into the controller's inactive
 * image, then calls crossFadeImages.
 */
package app.ui

import android.os.CountDownTimer

class CountdownTicker3(
    private val owner: VipBannerController,
    private val provider: BannerPager,
    millis: Long
) : CountDownTimer(0x314559220a062455L xor 0x4ebaa6ddf5f9dbaaL, millis) {

    override fun onTick(millisUntilFinished: Long) {
        // When the flag is set, that tick only clears it and loads nothing, so the next rotation
        // waits one more interval.
        if (owner.autoScrollEnabled) {
            owner.autoScrollEnabled = false
            return
        }
        owner.loadImage(owner.getInactiveImage(), provider.advanceImageUrl())
        owner.crossFadeImages()
    }

    override fun onFinish() = Unit
}
