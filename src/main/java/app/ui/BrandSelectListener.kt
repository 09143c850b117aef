/*
 * Contract through which a selected Brand is passed to a listener.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

interface BrandSelectListener {
    fun onBrandSelected(brand: Brand)
}
