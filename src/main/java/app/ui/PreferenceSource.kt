/*
 * Declares one source of a SharedPreferences instance, which an implementation may return as null.
 */
package app.ui

import android.content.SharedPreferences

interface PreferenceSource {
    fun getInstance(): SharedPreferences?
}
