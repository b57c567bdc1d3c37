/*
 * Wires dependencies into a SessionBottomSheetFragment by plain field assignment. The constructor
 * stores seven providers, one for each dependency. Each static inject method takes a value that is
 * already resolved and writes it into the fragment field with the same role, so the caller decides
 * when each value is fetched and in what order. These methods assign the fragment's fields
 * directly from this package, so those fields cannot be private.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.planner.events.BatchEvents;
import com.quadator.unacademyhome.planner.events.CourseEvents;
import com.quadator.unacademyhome.planner.events.DownloadEvents;
import com.quadator.unacademyhome.planner.events.PlannerEvents;
import com.quadator.unacademyhome.planner.events.SaveEvents;

import javax.inject.Provider;

public final class SessionBottomSheetFragment_MembersInjector {
  private final Provider<SessionBottomSheetViewModel> viewModelProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DownloadEvents> downloadEventsProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<SaveEvents> saveEventsProvider;

  private final Provider<CourseEvents> courseEventsProvider;

  private final Provider<PlannerEvents> plannerEventsProvider;

  /**
   * Keeps each provider reference as given without calling it, so no dependency is created or
   * checked for null during construction.
   */
  public SessionBottomSheetFragment_MembersInjector(
      Provider<SessionBottomSheetViewModel> viewModelProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<DownloadEvents> downloadEventsProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<SaveEvents> saveEventsProvider,
      Provider<CourseEvents> courseEventsProvider,
      Provider<PlannerEvents> plannerEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.downloadEventsProvider = downloadEventsProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.saveEventsProvider = saveEventsProvider;
    this.courseEventsProvider = courseEventsProvider;
    this.plannerEventsProvider = plannerEventsProvider;
  }

  /**
   * Overwrites whatever the field held, so calling it twice leaves the second value. Nothing here
   * checks for null, so a null argument is stored as is.
   */
  public static void injectViewModel(SessionBottomSheetFragment instance,
      SessionBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectImageLoader(SessionBottomSheetFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDownloadEvents(SessionBottomSheetFragment instance,
      DownloadEvents downloadEvents) {
    instance.downloadEvents = downloadEvents;
  }

  public static void injectBatchEvents(SessionBottomSheetFragment instance,
      BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  public static void injectSaveEvents(SessionBottomSheetFragment instance, SaveEvents saveEvents) {
    instance.saveEvents = saveEvents;
  }

  public static void injectCourseEvents(SessionBottomSheetFragment instance,
      CourseEvents courseEvents) {
    instance.courseEvents = courseEvents;
  }

  /**
   * Like the other inject methods, this one touches only its own field, so it can run before or
   * after them in any order.
   */
  public static void injectPlannerEvents(SessionBottomSheetFragment instance,
      PlannerEvents plannerEvents) {
    instance.plannerEvents = plannerEvents;
  }
}
