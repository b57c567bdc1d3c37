/*
 * Lets BuySubscriptionBottomSheet be injected through dagger.android. Its subcomponent has no
 * modules of its own, so the sheet's injected fields must be satisfiable from the parent
 * component's bindings.
 */
package com.quadator.planner.di;

import com.quadator.planner.buysubscriptionbottomsheet.BuySubscriptionBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeBuySubscriptionBottomSheet.BuySubscriptionBottomSheetSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeBuySubscriptionBottomSheet {
  private PlannerBuilderModule_ContributeBuySubscriptionBottomSheet() {
  }

  /**
   * The map key is the sheet's class; a second entry with the same key in the component makes the
   * Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(BuySubscriptionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuySubscriptionBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface BuySubscriptionBottomSheetSubcomponent extends AndroidInjector<BuySubscriptionBottomSheet> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BuySubscriptionBottomSheet> {
    }
  }
}
