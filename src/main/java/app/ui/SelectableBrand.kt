/*
 * Wraps a brand with a mutable selected flag that defaults to false; the flag takes part in
 * equality and hashing.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

data class SelectableBrand(
        val brand: Brand,
        var isSelected: Boolean = false
) {
    fun setChosen(chosen: Boolean) {
        isSelected = chosen
    }

    fun getSourceBrand(): Brand {
        return brand
    }

    fun isChosen(): Boolean {
        return isSelected
    }
}
