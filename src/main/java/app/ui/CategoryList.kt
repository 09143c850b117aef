/*
 * Category state variant that carries the list of categories to show.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Category

data class CategoryList(
        val categories: List<Category>
) : CategoryState()
