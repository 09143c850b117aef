/*
 * Wraps one Brand as a list item whose TypedFlag value is 0.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand

data class BrandItem(val brand: Brand) : TypedFlag(0)
