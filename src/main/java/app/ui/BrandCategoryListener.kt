/*
 * Callback that reports which brand category was picked and its position in the list.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.BrandsCategory

interface BrandCategoryListener {
  fun onBrandSelected(brand: BrandsCategory, position: Int)
}
