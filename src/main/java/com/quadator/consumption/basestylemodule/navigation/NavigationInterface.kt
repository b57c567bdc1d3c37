/*
 * Groups the ten navigation contracts as read-only properties, so one object can hand callers
 * every area, from app-wide actions to icons.
 */
package com.quadator.consumption.basestylemodule.navigation

interface NavigationInterface {
    /**
     * Source of the app-wide actions declared in AppNavigationInterface.
     */
    val appNavigation: AppNavigationInterface
    val reactNativeNavigation: ReactNativeNavigationInterface
    val homeNavigation: HomeNavigationInterface
    val batchesNavigation: BatchDetailsNavigationInterface
    val batchGroupNavigation: BatchGroupNavigationInterface
    val gtpTestSeriesNavigation: GtpTestSeriesNavigationInterface
    val testSeriesNavigation: TestSeriesNavigationInterface
    val deviceLimitationNavigation: DeviceLimitationInterface
    val lmNavigation: LmNavigationInterface
    val iconsNavigation: IconsNavigationInterface
}
