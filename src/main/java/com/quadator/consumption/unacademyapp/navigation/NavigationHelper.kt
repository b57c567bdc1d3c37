/*
 * Gathers one implementation per navigation area behind NavigationInterface, so callers reach
 * every screen family through a single object instead of holding each navigator separately.
 */
package com.quadator.consumption.unacademyapp.navigation

import com.quadator.consumption.basestylemodule.navigation.AppNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.BatchGroupNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.DeviceLimitationInterface
import com.quadator.consumption.basestylemodule.navigation.GtpTestSeriesNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.IconsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.LmNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.navigation.ReactNativeNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.TestSeriesNavigationInterface

/**
 * Each constructor argument is exposed unchanged as the matching read-only interface property.
 * Nothing is created, wrapped or checked here, so whoever builds this object chooses every area's
 * implementation, and that set stays fixed for the object's lifetime.
 */
class NavigationHelper(
    override val appNavigation: AppNavigationInterface,
    override val batchesNavigation: BatchDetailsNavigationInterface,
    override val batchGroupNavigation: BatchGroupNavigationInterface,
    override val deviceLimitationNavigation: DeviceLimitationInterface,
    override val homeNavigation: HomeNavigationInterface,
    override val iconsNavigation: IconsNavigationInterface,
    override val lmNavigation: LmNavigationInterface,
    override val reactNativeNavigation: ReactNativeNavigationInterface,
    override val testSeriesNavigation: TestSeriesNavigationInterface,
    override val gtpTestSeriesNavigation: GtpTestSeriesNavigationInterface,
) : NavigationInterface
