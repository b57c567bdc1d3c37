/*
 * Registers DailyLimitExceededBottomSheet for member injection: a subcomponent injects it, and
 * that subcomponent's factory is bound under the sheet's class in the map dagger.android searches.
 */
package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.DailyLimitExceededBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AimActivityFragmentsModule_ContributeDailyLimitExceededBottomSheet.DailyLimitExceededBottomSheetSubcomponent.class
)
public abstract class AimActivityFragmentsModule_ContributeDailyLimitExceededBottomSheet {
  /**
   * Never instantiated; holds only abstract bindings.
   */
  private AimActivityFragmentsModule_ContributeDailyLimitExceededBottomSheet() {
  }

  /**
   * Used only when the sheet asks dagger.android to inject it; the entry is found by the sheet's
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(DailyLimitExceededBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DailyLimitExceededBottomSheetSubcomponent.Factory builder);

  /**
   * Injects the members of a DailyLimitExceededBottomSheet instance passed to inject.
   */
  @Subcomponent
  public interface DailyLimitExceededBottomSheetSubcomponent extends AndroidInjector<DailyLimitExceededBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DailyLimitExceededBottomSheet> {
    }
  }
}
