package app.ui

import android.graphics.Bitmap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The pieces of the home page's confetti effect (ParticleView spawns them with its spin and scale). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfettiPieceTest {

    @Test
    fun piecesTakeSizesAcrossTheScaleRange() {
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val widths = (1..20).map { ConfettiPiece(RuntimeEnvironment.getApplication(), bitmap, 0, 10, 0.1, 1.0, 360, 740).width }
        assertTrue(widths.toString(), widths.all { it in 10..100 } && widths.any { it > 20 })
    }
}
