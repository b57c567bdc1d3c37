/*
 * Unscoped Dagger module that builds LmpSalesEvents from the analytics manager, then wraps it in
 * LmpSalesEventImpl to satisfy LmpSalesEventsInterface, so each injection gets new instances.
 */
package com.quadator.livementorship.lmpsales.dagger

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.livementorship.api.LmpSalesEventsInterface
import com.quadator.livementorship.lmpsales.event.LmpSalesEventImpl
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents
import dagger.Module
import dagger.Provides

@Module
class LmpSalesBuilderModule {
    @Provides
    fun providesCommonEvents(analyticsManager: IAnalyticsManager): LmpSalesEvents {
        return LmpSalesEvents(analyticsManager)
    }

    @Provides
    fun providesCommonEventsInterface(lmpSalesEvents: LmpSalesEvents): LmpSalesEventsInterface {
        // Code depending on the interface receives this adapter, which forwards to LmpSalesEvents.
        return LmpSalesEventImpl(lmpSalesEvents)
    }
}
