/*
 * Bundles one navigator per feature area behind NavigationInterface, so callers reach every
 * navigation path through a single object. Eight constructor parameters are exposed directly as
 * overriding properties. The batch-details and device-limitation navigators are held privately and
 * surfaced under the interface's names batchesNavigation and deviceLimitationNavigation. Nothing
 * is created or switched here: each getter hands back the instance passed in.
 */
package com.quadator.app.navigation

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

class NavigationHelper(
    override val appNavigation: AppNavigationInterface,
    private val batchDetailsNavigation: BatchDetailsNavigationInterface,
    override val batchGroupNavigation: BatchGroupNavigationInterface,
    private val deviceLimitation: DeviceLimitationInterface,
    override val homeNavigation: HomeNavigationInterface,
    override val iconsNavigation: IconsNavigationInterface,
    override val lmNavigation: LmNavigationInterface,
    override val reactNativeNavigation: ReactNativeNavigationInterface,
    override val testSeriesNavigation: TestSeriesNavigationInterface,
    override val gtpTestSeriesNavigation: GtpTestSeriesNavigationInterface
) : NavigationInterface {
    /**
     * The getter has no backing field and returns the constructor argument on every read, so the
     * exposed navigator is always the injected one.
     */
    override val batchesNavigation: BatchDetailsNavigationInterface
        get() = batchDetailsNavigation
    override val deviceLimitationNavigation: DeviceLimitationInterface
        get() = deviceLimitation
}
