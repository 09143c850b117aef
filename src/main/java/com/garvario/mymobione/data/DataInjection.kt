package com.garvario.mymobione.data

import app.ui.AppContextHolder
import app.ui.SecurePrefs
import app.ui.SessionManager
import app.ui.ViewBinders13

/** Creates the app's data side as the application starts: the stored data's check, the session and the request layer. */
object DataInjection {
    @JvmStatic
    fun onApplicationCreate() {
        val context = AppContextHolder.getContext()
        SecurePrefs.clearIfExpired()
        SessionManager.init(context)
        ViewBinders13.createAppComponent(context)
    }
}
