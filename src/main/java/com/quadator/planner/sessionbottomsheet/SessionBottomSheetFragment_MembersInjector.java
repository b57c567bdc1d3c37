/*
 * Sets the dependencies of a SessionBottomSheetFragment: its view model, an AimNavigationInterfce,
 * a CommonRepository and nine analytics event objects. The constructor stores one provider for
 * each of these twelve fields. Each static inject method writes its argument straight into the
 * matching field, so those fields must be reachable from this package. The inject methods do not
 * depend on one another and can run in any order.
 */
package com.quadator.planner.sessionbottomsheet;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentoruna.api.AimNavigationInterfce;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.planner.analytics.PlannerEvents;
import com.quadator.planner.analytics.SaveEvents;
import com.quadator.planner.sessionbottomsheet.analytics.BatchEvents;
import com.quadator.planner.sessionbottomsheet.analytics.CourseEvents;
import com.quadator.planner.sessionbottomsheet.analytics.DownloadEvents;
import com.quadator.planner.sessionbottomsheet.analytics.ForceUpdateEvents;
import com.quadator.planner.sessionbottomsheet.analytics.MyClassDoubtEvents;
import com.quadator.planner.sessionbottomsheet.analytics.ProfileEvents;

import javax.inject.Provider;

public final class SessionBottomSheetFragment_MembersInjector {
  private final Provider<SessionBottomSheetViewModel> viewModelProvider;

  private final Provider<AimNavigationInterfce> aimNavigationInterfceProvider;

  private final Provider<DownloadEvents> downloadEventsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<BatchEvents> batchEventsProvider;

  private final Provider<SaveEvents> saveEventsProvider;

  private final Provider<CourseEvents> courseEventsProvider;

  private final Provider<PlannerEvents> plannerEventsProvider;

  private final Provider<MyClassDoubtEvents> classDoubtEventsProvider;

  private final Provider<ProfileEvents> profileEventsProvider;

  private final Provider<ForceUpdateEvents> forceUpdateEventsProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  /**
   * Providers are only stored; none is called here, so no dependency is resolved while this object
   * is built.
   */
  public SessionBottomSheetFragment_MembersInjector(
      Provider<SessionBottomSheetViewModel> viewModelProvider,
      Provider<AimNavigationInterfce> aimNavigationInterfceProvider,
      Provider<DownloadEvents> downloadEventsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<BatchEvents> batchEventsProvider, Provider<SaveEvents> saveEventsProvider,
      Provider<CourseEvents> courseEventsProvider, Provider<PlannerEvents> plannerEventsProvider,
      Provider<MyClassDoubtEvents> classDoubtEventsProvider,
      Provider<ProfileEvents> profileEventsProvider,
      Provider<ForceUpdateEvents> forceUpdateEventsProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aimNavigationInterfceProvider = aimNavigationInterfceProvider;
    this.downloadEventsProvider = downloadEventsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.batchEventsProvider = batchEventsProvider;
    this.saveEventsProvider = saveEventsProvider;
    this.courseEventsProvider = courseEventsProvider;
    this.plannerEventsProvider = plannerEventsProvider;
    this.classDoubtEventsProvider = classDoubtEventsProvider;
    this.profileEventsProvider = profileEventsProvider;
    this.forceUpdateEventsProvider = forceUpdateEventsProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  /**
   * Replaces any viewModel already on the fragment. There is no null check, so a null argument is
   * stored as it is.
   */
  public static void injectViewModel(SessionBottomSheetFragment instance,
      SessionBottomSheetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Sets the navigation object the fragment uses, overwriting any earlier value.
   */
  public static void injectAimNavigationInterfce(SessionBottomSheetFragment instance,
      AimNavigationInterfce aimNavigationInterfce) {
    instance.aimNavigationInterfce = aimNavigationInterfce;
  }

  /**
   * Sets the download analytics object on the fragment.
   */
  public static void injectDownloadEvents(SessionBottomSheetFragment instance,
      DownloadEvents downloadEvents) {
    instance.downloadEvents = downloadEvents;
  }

  /**
   * Sets the shared repository field. A second call replaces the first value.
   */
  public static void injectCommonRepository(SessionBottomSheetFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Sets the batch analytics object.
   */
  public static void injectBatchEvents(SessionBottomSheetFragment instance,
      BatchEvents batchEvents) {
    instance.batchEvents = batchEvents;
  }

  /**
   * Sets the save analytics object. Like the other setters, it assigns without checking for null.
   */
  public static void injectSaveEvents(SessionBottomSheetFragment instance, SaveEvents saveEvents) {
    instance.saveEvents = saveEvents;
  }

  /**
   * Sets the course analytics object.
   */
  public static void injectCourseEvents(SessionBottomSheetFragment instance,
      CourseEvents courseEvents) {
    instance.courseEvents = courseEvents;
  }

  /**
   * Sets the planner analytics object.
   */
  public static void injectPlannerEvents(SessionBottomSheetFragment instance,
      PlannerEvents plannerEvents) {
    instance.plannerEvents = plannerEvents;
  }

  /**
   * The parameter is a MyClassDoubtEvents, stored in the field classDoubtEvents, whose name
   * differs from the type.
   */
  public static void injectClassDoubtEvents(SessionBottomSheetFragment instance,
      MyClassDoubtEvents classDoubtEvents) {
    instance.classDoubtEvents = classDoubtEvents;
  }

  /**
   * Sets the profile analytics object.
   */
  public static void injectProfileEvents(SessionBottomSheetFragment instance,
      ProfileEvents profileEvents) {
    instance.profileEvents = profileEvents;
  }

  /**
   * Sets the force-update analytics object.
   */
  public static void injectForceUpdateEvents(SessionBottomSheetFragment instance,
      ForceUpdateEvents forceUpdateEvents) {
    instance.forceUpdateEvents = forceUpdateEvents;
  }

  /**
   * Sets the AI mentor analytics object. It is the twelfth field set and matches the last provider
   * the constructor takes.
   */
  public static void injectAiMentorEvents(SessionBottomSheetFragment instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}
