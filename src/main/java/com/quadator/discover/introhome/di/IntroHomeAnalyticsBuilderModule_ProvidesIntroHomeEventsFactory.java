/*
 * Produces IntroHomeEvents by asking the analytics manager provider for a manager and handing it
 * to the module's providesIntroHomeEvents. Both get() and the static method lead to the same
 * null-checked module call.
 */
package com.quadator.discover.introhome.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.discover.introhome.IntroHomeEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntroHomeAnalyticsBuilderModule_ProvidesIntroHomeEventsFactory implements Factory<IntroHomeEvents> {
    private final IntroHomeAnalyticsBuilderModule module;
    private final Provider<IAnalyticsManager> analyticsManagerProvider;

    public IntroHomeAnalyticsBuilderModule_ProvidesIntroHomeEventsFactory(IntroHomeAnalyticsBuilderModule introHomeAnalyticsBuilderModule, Provider<IAnalyticsManager> provider) { 
        this.module = introHomeAnalyticsBuilderModule;
        this.analyticsManagerProvider = provider;
    }


    
    /**
     * Asks the provider for a manager again on every call, so each get() runs the module method
     * anew.
     */
    public IntroHomeEvents get() {
        return providesIntroHomeEvents(module, this.analyticsManagerProvider.get());
    }

    public static IntroHomeEvents providesIntroHomeEvents(IntroHomeAnalyticsBuilderModule introHomeAnalyticsBuilderModule, IAnalyticsManager analyticsManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(introHomeAnalyticsBuilderModule.providesIntroHomeEvents(analyticsManager));
    }
    

  /**
   * A static creator that leaves the provider unresolved until get() is called.
   */
  public static IntroHomeAnalyticsBuilderModule_ProvidesIntroHomeEventsFactory create(IntroHomeAnalyticsBuilderModule introHomeAnalyticsBuilderModule, Provider<IAnalyticsManager> provider) {
    return new IntroHomeAnalyticsBuilderModule_ProvidesIntroHomeEventsFactory(introHomeAnalyticsBuilderModule, provider);
  }
}
