package app.ui

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/** A request of the app's request layer: its handler takes both its answer and its error. */
open class SignedStringRequest(
    method: Int,
    url: String,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) : StringRequest(method, url, listener, errorListener)
