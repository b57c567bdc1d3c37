/*
 * Assigns dependencies to a TestBottomSheetFragment one field at a time. The constructor stores
 * five providers. Each static inject method writes a value that is already resolved into the
 * fragment field with the same role, with no null checks and no required order between the
 * methods. The fields are assigned directly from this package, so they cannot be private.
 */
package com.quadator.unacademyhome.planner.ui.testBottomSheet;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.planner.events.SaveEvents;
import com.quadator.unacademyhome.planner.events.TestEvents;
import com.quadator.unacademyhome.planner.events.TestSeriesEvents;

import javax.inject.Provider;

public final class TestBottomSheetFragment_MembersInjector {
  private final Provider<TestBottomSheetViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TestSeriesEvents> testSeriesEventsProvider;

  private final Provider<TestEvents> testEventsProvider;

  private final Provider<SaveEvents> saveEventsProvider;

  /**
   * Only stores the references; no provider is invoked here, so construction succeeds even if a
   * provider would fail later.
   */
  public TestBottomSheetFragment_MembersInjector(
      Provider<TestBottomSheetViewModel> viewModelProvider,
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
   * A later call replaces the earlier value, and a null argument is stored unchanged.
   */
  public static void injectViewModel(TestBottomSheetFragment instance,
      TestBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(TestBottomSheetFragment instance, ImageLoader imageLoader) {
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
