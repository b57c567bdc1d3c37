/*
 * Provides FlowRedirectionHelper from setup, home and deeplink navigation objects; none of those
 * three is bound in this module, so the graph must provide them elsewhere.
 */
package com.quadator.consumption.unacademyapp.dagger

import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.setup.api.SetupNavigation
import dagger.Module
import dagger.Provides

@Module
class FlowRedirectionHelperModule {

    /**
     * Unscoped, so each injection point gets its own FlowRedirectionHelper, and any state inside
     * it is not shared between them.
     */
    @Provides
    fun providesFlowRedirectionHelper(
        setupNavigation: SetupNavigation,
        homeNavigationInterface: HomeNavigationInterface,
        deeplinkNavigation: DeeplinkNavigation
    ): FlowRedirectionHelper {
        return FlowRedirectionHelper(setupNavigation, homeNavigationInterface, deeplinkNavigation)
    }
}
