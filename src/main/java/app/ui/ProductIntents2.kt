/*
 * Builds an Intent for CategoryPresenter that carries the given ProductType as a Serializable
 * extra under a key decoded at runtime; the cast fails if the value isn't Serializable.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.response.usepoints2.ProductType
import java.io.Serializable

object ProductIntents2 {
	@Suppress("DEPRECATION")
	fun createProductIntent(context: Context, type: ProductType): Intent {
		val intent = Intent(context, CategoryPresenter::class.java)
		intent.putExtra(LayoutBinders3.decodeString("", (SeedProvider.nextSeed() xor 0x1e41).toShort()), type as Serializable)
		return intent
	}
}
