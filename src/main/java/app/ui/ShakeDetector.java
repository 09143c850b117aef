/*
 * A sensor listener that turns readings into shake gestures for a LotteryResultFragment, keeping
 * its timing, last axis values and shake count on the fragment itself. An event that comes too
 * soon after the last accepted one is dropped. Otherwise the change from the previous readings is
 * divided by the elapsed milliseconds and scaled. A fast enough change, once the fragment has its
 * result, vibrates the device and counts a shake. When the count reaches a limit computed at run
 * time, the panel slides out, a screen is opened depending on whether the fragment won, and an
 * analytics event is logged.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;

class ShakeDetector implements SensorEventListener {

    final LotteryResultFragment fragment;

    ShakeDetector(LotteryResultFragment lotteryResultFragment) {
        this.fragment = lotteryResultFragment;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        long timestamp = System.currentTimeMillis();
        // Measured in milliseconds from the last accepted event, because lastShakeTime is only
        // updated below the gate.
        long elapsed = timestamp - this.fragment.lastShakeTime;
        // ignore events arriving too soon after the previous one
        if (elapsed < (((0xffffffffffffffffL ^ 0xa2fc6e3dacf0c8fL) & 0x7de058ba681c1529L
                | ~9070347207158011177L & 0xa2fc6e3dacf0c8fL) ^ 0x77cf9e59b2d319e0L)) {
            return;
        }
        // Dropped events leave the timestamp alone, so a stream of rapid events cannot keep
        // pushing the gate forward.
        this.fragment.lastShakeTime = timestamp;
        float xAxis = sensorEvent.values[0];
        float yAxis = sensorEvent.values[1];
        float[] values = sensorEvent.values;
        int seed = SeedGenerator.intSeed();
        int zMask = (0x2b0e1719 | 0xb08e1944) & (~722343705 | ~-1332864700);
        // The array index is seed XOR zMask.
        float zAxis = values[~zMask & seed | ~seed & zMask];
        // The field names are crossed relative to the axes, but each field is compared with and
        // then overwritten by the same axis, so the pairing stays consistent.
        float xDiff = xAxis - this.fragment.shakeY;
        float yDiff = yAxis - this.fragment.shakeZ;
        float zDiff = zAxis - this.fragment.shakeX;
        this.fragment.shakeY = xAxis;
        this.fragment.shakeZ = yAxis;
        this.fragment.shakeX = zAxis;
        // The Euclidean length of the change, divided by the elapsed milliseconds.
        double speed = Math.sqrt(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff) / elapsed;
        long scaleBits = (0x1f4366a7ba877d9L | 0x5e3071e8bf473104L)
                & (0xffffffffffffffffL ^ 0x5e3071e8bf473104L | ~140797319324399577L);
        // The multiplier is a double rebuilt from a raw 64-bit pattern through longBitsToDouble;
        // the threshold below is built the same way.
        double scaledSpeed = speed * Double.longBitsToDouble((scaleBits | 0x1f07cf82c4ef46ddL)
                & (0xffffffffffffffffL ^ 0x1f07cf82c4ef46ddL | ~scaleBits));
        long thresholdSeed = LongSeedSource.nextLong();
        if (scaledSpeed >= Double.longBitsToDouble((0xffffffffffffffffL ^ thresholdSeed) & 0x443d4238379459cfL
                | ~4917159177376520655L & thresholdSeed)
                && this.fragment.resultReceived) {
            Vibrator vibrator = this.fragment.vibrator;
            long delaySeed = SplitMixRandom.nextLong();
            long delayMask = (0xffffffffffffffffL ^ 0xef80a87b4f636a8L) & 0x5e93ae2cfe6f3f59L
                    | ~6814982169412190041L & 0xef80a87b4f636a8L;
            // The vibration length in milliseconds is delaySeed XOR delayMask.
            vibrator.vibrate((0xffffffffffffffffL ^ delaySeed) & delayMask | ~delayMask & delaySeed);
            this.fragment.shakeCount++;
            int shakeCount = this.fragment.shakeCount;
            int limitSeed = MersenneTwister.nextInt();
            // This is an equality test, so the follow-up actions fire once, when the count reaches
            // the limit exactly, and not on later shakes.
            if (shakeCount == (~2017359716 & limitSeed | ~limitSeed & 0x783e7764)) {
                this.fragment.slideOutPanel();
                if (this.fragment.won) {
                    BroadcastListener.getInstance().openBarcodeScanner();
                } else {
                    BroadcastListener.getInstance().openUnlockScreen();
                }
                Analytics analytics = Analytics.getInstance();
                LotteryResultFragment lotteryResultFragment = this.fragment;
                int k0 = 0x6234f5b1 ^ 0x380c8af8;
                int k1 = ~1513646538 & k0 | ~k0 & 0x5a3869ca;
                int keySeed = KeySeedSource.nextSeed();
                // The event name is built by SingleKeyDecoder from keySeed XOR k1.
                analytics.logEvent(lotteryResultFragment,
                        SingleKeyDecoder.decode("", (short) (~k1 & keySeed | ~keySeed & k1)));
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
