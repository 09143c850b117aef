/*
 * Carries an optional deep link source to the home screen as a parcelable argument.
 */
package com.garvario.mymobione.home.home

import android.os.Parcelable

import com.garvario.mymobione.deeplink.DeeplinkSource

import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeFragmentData(val deepLinkSource: DeeplinkSource?) : Parcelable
