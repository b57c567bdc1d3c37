/*
 * Turns an LmpSalesEvents into an LmpSalesEventsInterface by passing it to
 * LmpSalesBuilderModule.providesCommonEventsInterface. It implements javax.inject.Provider
 * directly, reading the events object from its own provider on each get and null-checking the
 * module's return.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.api.LmpSalesEventsInterface;
import com.quadator.livementorship.lmpsales.event.LmpSalesEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmpSalesBuilderModule_ProvidesCommonEventsInterfaceFactory implements
		Provider<LmpSalesEventsInterface> {
	private final LmpSalesBuilderModule module;

	private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

	public LmpSalesBuilderModule_ProvidesCommonEventsInterfaceFactory(LmpSalesBuilderModule module,
			Provider<LmpSalesEvents> lmpSalesEventsProvider) {
		this.module = module;
		this.lmpSalesEventsProvider = lmpSalesEventsProvider;
	}

	@Override
	public LmpSalesEventsInterface get() {
		// Each call reads lmpSalesEventsProvider again, so whether the same events object comes
		// back depends on that provider.
		return providesCommonEventsInterface(module, lmpSalesEventsProvider.get());
	}

	public static LmpSalesEventsInterface providesCommonEventsInterface(LmpSalesBuilderModule instance,
			LmpSalesEvents lmpSalesEvents) {
		// A null interface from the module raises NullPointerException here.
		return Preconditions.checkNotNullFromProvides(instance.providesCommonEventsInterface(lmpSalesEvents));
	}
}
