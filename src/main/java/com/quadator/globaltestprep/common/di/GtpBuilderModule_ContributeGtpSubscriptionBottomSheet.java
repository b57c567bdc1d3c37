/*
 * Makes GtpSubscriptionBottomSheet injectable through the class-keyed injector map. The factory
 * stored under the sheet's class builds a subcomponent containing the sheet instance and
 * GtpSubscriptionBottomSheetModule's bindings on top of the parent graph, and that subcomponent
 * injects the sheet.
 */
package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpSubscriptionBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GtpBuilderModule_ContributeGtpSubscriptionBottomSheet.GtpSubscriptionBottomSheetSubcomponent.class
)
public abstract class GtpBuilderModule_ContributeGtpSubscriptionBottomSheet {
  /**
   * Private: the class serves only as an annotated module.
   */
  private GtpBuilderModule_ContributeGtpSubscriptionBottomSheet() {
  }

  /**
   * The key is the sheet's own class; lookup by any other class misses this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(GtpSubscriptionBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GtpSubscriptionBottomSheetSubcomponent.Factory builder);

  /**
   * Injects a GtpSubscriptionBottomSheet's members; adds no bindings itself.
   */
  @Subcomponent(
      modules = GtpSubscriptionBottomSheetModule.class
  )
  public interface GtpSubscriptionBottomSheetSubcomponent extends AndroidInjector<GtpSubscriptionBottomSheet> {
    /**
     * Passing the sheet to create() makes that sheet a binding visible to
     * GtpSubscriptionBottomSheetModule.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GtpSubscriptionBottomSheet> {
    }
  }
}
