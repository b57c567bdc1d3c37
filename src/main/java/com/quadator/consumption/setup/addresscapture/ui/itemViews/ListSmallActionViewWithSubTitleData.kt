/*
 * Holds the two strings that setData writes into the row's title and subtitle.
 */
package com.quadator.consumption.setup.addresscapture.ui.itemViews

data class ListSmallActionViewWithSubTitleData(
    val title: String,
    val subTitle: String,
)
