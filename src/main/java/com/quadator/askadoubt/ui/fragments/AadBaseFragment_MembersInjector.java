/*
 * Writes the view model, event, BugSnagInterface and FirebaseCrashlyticsInterface dependencies
 * onto an AadBaseFragment. The constructor captures seven providers, including the
 * DispatchingAndroidInjector, UserTraceAnalytics and AppPerformanceTraceInterface ones. Each
 * static method assigns one already-resolved value to one field. Because the methods take the base
 * fragment type, they apply to any subclass instance, whatever view binding it uses.
 */
package com.quadator.askadoubt.ui.fragments;

import androidx.viewbinding.ViewBinding;

import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The type parameter mirrors the fragment's ViewBinding bound; none of this class's fields depends
 * on it.
 */
public final class AadBaseFragment_MembersInjector<VB extends ViewBinding> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

	private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

	private final Provider<AadViewModel> viewModelProvider;

	private final Provider<AskADoubtEvents> aadEventsProvider;

	private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

	private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

	/**
	 * Every parameter has a distinct type, so passing providers in the wrong order fails to
	 * compile rather than mixing up dependencies.
	 */
	public AadBaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
			Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
			Provider<AadViewModel> viewModelProvider, Provider<AskADoubtEvents> aadEventsProvider,
			Provider<BugSnagInterface> bugSnagInterfaceProvider,
			Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
		this.appPerformanceTracesProvider = appPerformanceTracesProvider;
		this.viewModelProvider = viewModelProvider;
		this.aadEventsProvider = aadEventsProvider;
		this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
		this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
	}

	public static <VB extends ViewBinding> void injectViewModel(AadBaseFragment<VB> instance,
			AadViewModel viewModel) {
		// Each static setter is generic in VB, so an AadBaseFragment of any binding type is
		// accepted; the field write itself has no null check.
		instance.viewModel = viewModel;
	}

	public static <VB extends ViewBinding> void injectAadEvents(AadBaseFragment<VB> instance,
			AskADoubtEvents aadEvents) {
		instance.aadEvents = aadEvents;
	}

	public static <VB extends ViewBinding> void injectBugSnagInterface(AadBaseFragment<VB> instance,
			BugSnagInterface bugSnagInterface) {
		instance.bugSnagInterface = bugSnagInterface;
	}

	public static <VB extends ViewBinding> void injectCrashlyticsInterface(AadBaseFragment<VB> instance,
			FirebaseCrashlyticsInterface crashlyticsInterface) {
		instance.crashlyticsInterface = crashlyticsInterface;
	}
}
