package com.quadator.consumption.basestylemodule.navigation

/**
 * Hands out each feature's navigation interface, so callers depend only on these contracts.
 */
interface NavigationInterface {
    fun getAppNavigation(): AppNavigationInterface
    fun getReactNativeNavigation(): ReactNativeNavigationInterface
    fun getHomeNavigation(): HomeNavigationInterface
    fun getBatchesNavigation(): BatchDetailsNavigationInterface
    fun getBatchGroupNavigation(): BatchGroupNavigationInterface
    fun getGtpTestSeriesNavigation(): GtpTestSeriesNavigationInterface
    fun getTestSeriesNavigation(): TestSeriesNavigationInterface
    fun getDeviceLimitationNavigation(): DeviceLimitationInterface
    fun getLmNavigation(): LmNavigationInterface
    fun getIconsNavigation():IconsNavigationInterface
}
