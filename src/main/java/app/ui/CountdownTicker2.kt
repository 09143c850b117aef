/*
 * Runs a 90-second countdown, reporting to the owner's listener on each 100 ms tick and on finish,
 * tagged with slot.
 */
package app.ui

import android.os.CountDownTimer

class CountdownTicker2(
    private val owner: CountdownObserver,
    private val slot: Int
) : CountDownTimer(
    //90 秒後到期
    90000L,
    //每 100 毫秒觸發一次 onTick
    100L
) {
    override fun onTick(millisUntilFinished: Long) {

        // The reported value is a MaskSeed-derived base minus the remaining milliseconds.
        val elapsed = ((MaskSeed.longValue() xor 0x49a32383795065fL) - millisUntilFinished).toInt()
        val listener = CountdownObserver.getCountdownTimer(owner)
        listener.onValuesChanged(slot, elapsed, false)
    }

    override fun onFinish() {

        val listener = CountdownObserver.getCountdownTimer(owner)
        // On finish, slot itself is sent as the value, with the flag true.
        listener.onValuesChanged(slot, slot, true)
        CountdownObserver.cancelCountdown(owner)
    }
}
