/*
 * Reads a Status from broadcasts whose action equals a runtime-decoded string. On SUCCESS it
 * launches the Intent found in the extras through the owner's launcher and then calls
 * requestConsent; on TIMEOUT it only calls requestConsent.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** Receiver that reads a Status from the broadcast and launches the intent it carries on success */
class ResultReceiver( private val owner: SmsConsentObserver): BroadcastReceiver() {
	@Suppress("DEPRECATION")
	override fun onReceive(
		context: Context,
		intent: Intent,
	) {
		// runCatching swallows any exception, so a failure ends handling silently.
		runCatching {
			if (intent.action == TextDecoder.decodeText("", (KeyProvider.nextKey() xor 0xffffd695.toInt()).toShort())) {
				val statusKey = KeyDecoder.decodeKey("", (SeedProvider.nextSeed() xor 0x57c7).toShort())
				// API 33 and later use the typed lookup; older versions cast with as?, which
				// yields null on a type mismatch.
				val smsRetrieverStatus =
					intent.extras?.let { extras ->
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
							extras.getParcelable(statusKey, Status::class.java)
						} else {
							extras.getParcelable<Parcelable>(statusKey) as? Status
						}
					}

				// A missing Status or any other status code does nothing.
				when (smsRetrieverStatus?.statusCode) {
					CommonStatusCodes.SUCCESS -> {
						intent.extras?.let { extras ->
							val consentIntent =
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
									extras.getParcelable("", Intent::class.java)
								} else {
									extras.getParcelable<Parcelable>("") as? Intent
								}
							consentIntent?.let {
								SmsConsentObserver.launcherOf(owner).launch(it)
							}
						}
						// Runs whether or not a consent Intent was found.
						SmsConsentObserver.requestConsent(owner)
					}

					CommonStatusCodes.TIMEOUT -> {
						SmsConsentObserver.requestConsent(owner)
					}
				}
			}
		}
	}
}
