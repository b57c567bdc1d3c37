/*
 * Defines a sealed banner item type whose one case, MenuBannerItem, maps banner JSON fields onto
 * properties by their Json names, including nested session info.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.Json
import com.quadator.consumption.entitiesModule.sessionDetailsModel.SessionInfoMenu

/**
 * BASE CLASS for banner item
 */
sealed class BaseBannerItem {
    /**
     * title, bannerPhoto and clickURL may be null; the other properties are non-null.
     */
    data class MenuBannerItem(
            val uid: String,
            val title: String?,
            val description: String,
            @Json(name = "banner_type")
            val type: Int,
            @Json(name = "banner_photo")
            val bannerPhoto: String?,
            @Json(name = "click_url")
            val clickURL: String?,
            @Json(name = "session_info")
            val sessionInfo: SessionInfoMenu
    )
}
