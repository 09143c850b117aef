/*
 * Wraps one BrandsCategory as a list item, passing 1 to ListItem.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

data class BrandsCategoryState(
    val value: BrandsCategory
) : ListItem(1)
