/*
 * Callback that receives a PointCard once it has been loaded.
 */
package app.ui

import com.garvario.mymobione.data.PointCard

interface PointCardListener {
    fun onPointCardLoaded(data: PointCard)
}
