package app.ui

import android.os.Build

object DeviceInfo {
    val deviceInfo: String = StringDecoder.decode("", (KeyProvider.baseKey() xor (0x64d70fd xor 0x64d0a56)).toShort()) + Build.VERSION.RELEASE +
            '_' + Build.MODEL

    /** Whether the app runs on a device rather than in the emulator. */
    @JvmStatic
    fun isRealDevice(): Boolean = !Build.FINGERPRINT.startsWith("generic")
}
