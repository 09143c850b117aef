/*
 * Callback contract for reporting which brand the user picked and at which list position.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

interface BrandSelectListener2 {
    fun onBrandSelected(brand: Brand, position: Int)
}
