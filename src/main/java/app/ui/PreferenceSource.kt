package app.ui

import android.content.SharedPreferences

interface PreferenceSource {
    val instance: SharedPreferences
}
