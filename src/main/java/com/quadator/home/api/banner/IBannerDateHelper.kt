/*
 * Contract for formatting a combat banner's date as text; the banner item may be null.
 */
package com.quadator.home.api.banner

import com.quadator.consumption.entitiesModule.bannermodel.CombatBannerItem

interface IBannerDateHelper {

    fun getCombatDateString(bannerItem: CombatBannerItem?): String
}
