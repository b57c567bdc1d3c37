/*
 * Keeps one javax.inject Provider for each dependency of TestBottomSheetFragment and offers a
 * static setter for each of its five injected fields: the view model, the image loader and three
 * analytics event objects. Each setter writes straight into one field of the fragment it is given,
 * so the calls are independent and may run in any order.
 */
package com.quadator.planner.testbottomsheet;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.planner.analytics.SaveEvents;
import com.quadator.planner.testbottomsheet.analytics.TestEvents;
import com.quadator.planner.testbottomsheet.analytics.TestSeriesEvents;

import javax.inject.Provider;

public final class TestBottomSheetFragment_MembersInjector {
  private final Provider<TestBottomSheetViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TestSeriesEvents> testSeriesEventsProvider;

  private final Provider<TestEvents> testEventsProvider;

  private final Provider<SaveEvents> saveEventsProvider;

  /**
   * Only stores the five providers and calls none of them, so no dependency is built when the
   * injector is created; every parameter has a distinct Provider type, so arguments passed in the
   * wrong order fail to compile.
   */
  public TestBottomSheetFragment_MembersInjector(Provider<TestBottomSheetViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TestSeriesEvents> testSeriesEventsProvider, Provider<TestEvents> testEventsProvider,
      Provider<SaveEvents> saveEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.testSeriesEventsProvider = testSeriesEventsProvider;
    this.testEventsProvider = testEventsProvider;
    this.saveEventsProvider = saveEventsProvider;
  }

  /**
   * Assigns the given view model with no null check, replacing any earlier value; a null fragment
   * instance throws NullPointerException.
   */
  public static void injectViewModel(TestBottomSheetFragment instance,
      TestBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(TestBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTestSeriesEvents(TestBottomSheetFragment instance,
      TestSeriesEvents testSeriesEvents) {
    instance.testSeriesEvents = testSeriesEvents;
  }

  public static void injectTestEvents(TestBottomSheetFragment instance, TestEvents testEvents) {
    instance.testEvents = testEvents;
  }

  public static void injectSaveEvents(TestBottomSheetFragment instance, SaveEvents saveEvents) {
    instance.saveEvents = saveEvents;
  }
}
