package com.quadator.consumption.basestylemodule.recyclerview

/** An adapter of a banner carousel, which takes its banners as one list. */
interface BaseBannerAdapter<T> {
    fun setBannerItems(items: List<T>)
}
