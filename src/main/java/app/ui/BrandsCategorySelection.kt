/*
 * Pairs a brands category with a mutable selection flag.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

data class BrandsCategorySelection(val category: BrandsCategory, var isSelected: Boolean = false)
