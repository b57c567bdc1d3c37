/*
 * Supplies the four dependencies of a CommonFilterBottomSheet: two Epoxy controllers, a filters
 * view model and store analytics events. The constructor keeps one Provider per dependency, and
 * each static inject method writes a given value straight into the matching field of a sheet
 * instance. Because these static methods assign fields on another class's instance, those fields
 * must be non-private and reachable from this package.
 */
package com.quadator.store.ui.bottomSheets;

import com.quadator.store.analytics.StoreEvents;
import com.quadator.store.epoxy.controller.CommonFilterTypeController;
import com.quadator.store.epoxy.controller.CommonFilterValueController;
import com.quadator.store.viewModel.CommonFiltersViewModel;

import javax.inject.Provider;

public final class CommonFilterBottomSheet_MembersInjector {
  private final Provider<CommonFilterTypeController> commonFilterTypeControllerProvider;

  private final Provider<CommonFilterValueController> commonFilterValueControllerProvider;

  private final Provider<CommonFiltersViewModel> viewModelProvider;

  private final Provider<StoreEvents> storeEventsProvider;

  /**
   * The Providers are stored as given, and get() is not called here, so no dependency is created
   * at construction time.
   */
  public CommonFilterBottomSheet_MembersInjector(
      Provider<CommonFilterTypeController> commonFilterTypeControllerProvider,
      Provider<CommonFilterValueController> commonFilterValueControllerProvider,
      Provider<CommonFiltersViewModel> viewModelProvider,
      Provider<StoreEvents> storeEventsProvider) {
    this.commonFilterTypeControllerProvider = commonFilterTypeControllerProvider;
    this.commonFilterValueControllerProvider = commonFilterValueControllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.storeEventsProvider = storeEventsProvider;
  }

  public static void injectCommonFilterTypeController(CommonFilterBottomSheet instance,
      CommonFilterTypeController commonFilterTypeController) {
    // No null check: whatever value is passed is stored as it is and replaces any earlier one.
    instance.commonFilterTypeController = commonFilterTypeController;
  }

  public static void injectCommonFilterValueController(CommonFilterBottomSheet instance,
      CommonFilterValueController commonFilterValueController) {
    instance.commonFilterValueController = commonFilterValueController;
  }

  public static void injectViewModel(CommonFilterBottomSheet instance, CommonFiltersViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectStoreEvents(CommonFilterBottomSheet instance, StoreEvents storeEvents) {
    instance.storeEvents = storeEvents;
  }
}
