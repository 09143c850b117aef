package app.ui

import com.garvario.mymobione.data.systemannounce.SystemAnnounceResponse
import com.google.gson.reflect.TypeToken

// Used by Gson to preserve the full generic return type when decoding a system announcement payload.
class SystemAnnounceTypeToken internal constructor() : TypeToken<SystemAnnounceResponse>()
