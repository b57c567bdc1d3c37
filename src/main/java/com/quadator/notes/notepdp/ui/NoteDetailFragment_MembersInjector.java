/*
 * Dagger members injector for NoteDetailFragment that holds providers for the android injector,
 * user trace analytics, performance traces and the view model. Injection happens through the
 * static injectViewModel method, which writes a given view model straight into the fragment.
 */
package com.quadator.notes.notepdp.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.notepdp.NoteDetailViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoteDetailFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NoteDetailViewModel> viewModelProvider;

  /**
   * Stores each provider as it is given, without calling it, so no dependency is created when this
   * object is built.
   */
  public NoteDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,

      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,

      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,

      Provider<NoteDetailViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Assigns the field directly rather than through a setter, so viewModel must not be private in
   * NoteDetailFragment. A null argument is stored as it is.
   */
  public static void injectViewModel(NoteDetailFragment instance, NoteDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
