/*
 * Item state that carries the list of trip product history entries.
 */
package app.ui

import com.garvario.mymobione.data.response.tripproduct.TripProductHistory

data class TripHistoryList(val items: List<TripProductHistory>): ItemState()
