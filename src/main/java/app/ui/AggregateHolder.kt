/*
 * Wraps product aggregation data from a response as one ProductsState variant.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductsResponseAggs

data class AggregateHolder(val aggregates: ProductsResponseAggs) : ProductsState()
