/*
 * Supplies LmpSalesEvents by pulling an IAnalyticsManager from its provider and handing it to
 * LmpSalesBuilderModule.providesCommonEvents. Both get and the static method finish with a null
 * check on the module's result.
 */
package com.quadator.livementorship.lmpsales.dagger;

import dagger.internal.Factory;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpSalesBuilderModule_ProvidesCommonEventsFactory implements
		Factory<LmpSalesEvents> {
	private final LmpSalesBuilderModule module;

	private final Provider<IAnalyticsManager> analyticsManagerProvider;

	public LmpSalesBuilderModule_ProvidesCommonEventsFactory(LmpSalesBuilderModule module,
			Provider<IAnalyticsManager> analyticsManagerProvider) {
		this.module = module;
		this.analyticsManagerProvider = analyticsManagerProvider;
	}

	@Override
	public LmpSalesEvents get() {
		// The analytics manager is fetched and the module method runs on every call, so this class
		// by itself does not make two get calls return the same events object.
		return providesCommonEvents(module, analyticsManagerProvider.get());
	}

	public static LmpSalesEvents providesCommonEvents(LmpSalesBuilderModule instance,
			IAnalyticsManager analyticsManager) {
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(instance.providesCommonEvents(analyticsManager));
	}


	/**
	 * Only wraps the module and provider; the analytics manager is not requested until get runs.
	 */
	public static LmpSalesBuilderModule_ProvidesCommonEventsFactory create(LmpSalesBuilderModule module,
			Provider<IAnalyticsManager> analyticsManagerProvider) {

	  return new LmpSalesBuilderModule_ProvidesCommonEventsFactory(module, analyticsManagerProvider);

	}
}
