/*
 * Reads typed Parcelable and Serializable values from an Intent's extras or a Bundle. On API 33
 * and above it uses the class-checked getters, with the reified type supplying the class literal.
 * Below that it falls back to the older untyped getters.
 */
package app.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

inline fun <reified T : Parcelable> Intent.getParcelableExtra(key: String): T? =
    extras?.let { getParcelable<T>(it, key) }

inline fun <reified T : Parcelable> getParcelable(bundle: Bundle, key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33)
        bundle.getParcelable(key, T::class.java)
    else
        @Suppress("deprecation") bundle.getParcelable(key)
}

inline fun <reified T : Serializable> Intent.getSerializableExtra(key: String): T? {
    val extras = extras
    return if (extras != null)
        if (Build.VERSION.SDK_INT >= 33)
            extras.getSerializable(key, T::class.java)
        else
            @Suppress("deprecation") extras.getSerializable(key) as T?
    else
        null
}

inline fun <reified T : Serializable> getSerializable(bundle: Bundle, key: String): T? {
    return if (Build.VERSION.SDK_INT >= 33)
        bundle.getSerializable(key, T::class.java)
    else
        @Suppress("deprecation") bundle.getSerializable(key) as T?
}
