/*
 * Holds the position, motion and scaled bitmap of one confetti piece. The constructor picks a
 * random size, start point, rotation and drift, reset places the piece at or above the top edge
 * again, and recycleBitmap frees the scaled copy. All random draws use this piece's own
 * SecureRandom.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.SecureRandom;

public class ConfettiPiece {
    public float x;
    public float y;
    public float rotation;
    public float rotationSpeed;
    public float drift;
    public Bitmap bitmap;

    public int delay = 0;
    public float gravity = 0.015f;

    private int screenWidth;
    private int screenHeight;

    private SecureRandom random = new SecureRandom();

    public int width, height;

    public ConfettiPiece(Context context, Bitmap bitmap, int minRotationSpeed, int maxRotationSpeed, double minScale, double maxScale, int screenWidth, int screenHeight) {
        // A draw outside minScale to maxScale falls back to minScale. For example, with 0.3 and
        // 0.8 a draw of 0.9 becomes 0.3, turning a 100 by 50 bitmap into 30 by 15. minScale must
        // keep both sizes at least 1, because createScaledBitmap rejects zero sizes.
        double scale = random.nextDouble();

        if (scale > maxScale || scale < minScale) {
            scale = minScale;
        }

        this.width = (int) (bitmap.getWidth() * scale);
        this.height = (int) (bitmap.getHeight() * scale);


        // A screenWidth of 0 makes the display metrics supply the width.
        this.screenWidth = screenWidth == 0 ? context.getResources().getDisplayMetrics().widthPixels : screenWidth;
        this.screenHeight = screenWidth == 0 ? context.getResources().getDisplayMetrics().heightPixels : screenHeight;

        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

        // x lies in zero up to but excluding screenWidth, so the width must be positive or nextInt
        // throws.
        this.x = random.nextInt(this.screenWidth);
        int yRangeSeed = (0x9a3f47d | 0x53b9ed0a) & (~161739901 | ~1404693770);
        this.y = 40 - random.nextInt((yRangeSeed | 0x5a1a1927) & (~yRangeSeed | ~1511659815));

        // The value lies between minRotationSpeed and minRotationSpeed plus maxRotationSpeed.
        this.rotation = minRotationSpeed + (float) random.nextDouble() * maxRotationSpeed;

        float speedFactor = (float) random.nextDouble();
        int entropy = EntropySource.nextInt();
        float scaledSpeed = speedFactor * Float.intBitsToFloat(~-1188038869 & entropy | ~entropy & 0xb92ff72b);
        float spread = Float.intBitsToFloat((0x4f0454f2 | 0x23b22201) & (~1325683954 | ~598876673) ^ 0x2e0276f3);
        this.rotationSpeed = scaledSpeed - spread;

        float scaledDrift = (float) random.nextDouble() * spread;
        int noise = NoiseSource.nextInt();
        this.drift = scaledDrift - Float.intBitsToFloat((noise | 0x3a0a776e) & (~noise | ~973764462));
    }

    /**
     * The two checks make repeated calls harmless after the first recycle.
     */
    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * y becomes zero or negative, so the piece restarts at or above the top edge. delay is 1 minus
     * a random draw, so it is never more than 1.
     */
    public void reset() {
        this.x = random.nextInt(this.screenWidth);
        int yRangeSeed = (0x4acccd3f | 0x7e39d7a) & (~1254935871 | ~132357498);
        this.y = 0 - random.nextInt((yRangeSeed | 0x4d2f53ad) & (~yRangeSeed | ~1294947245));
        int delaySeed = (0x5f71eed1 | 0x4b9bc93a) & (~1601302225 | ~1268500794);
        this.delay = 1 - random.nextInt((delaySeed | 0x14ea27e8) & (~delaySeed | ~350889960));
    }
}
