/*
 * Puts RCFeedbackBottomSheet's injector factory into the dagger-android map under the sheet's
 * class. Each injection of a sheet builds a new subcomponent for it, which installs no modules and
 * resolves its needs from the parent components.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.feedback.RCFeedbackBottomSheet;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RCFeedbackFragModule_ContributeRCFeedbackBottomSheet.RCFeedbackBottomSheetSubcomponent.class)
public abstract class RCFeedbackFragModule_ContributeRCFeedbackBottomSheet {
  private RCFeedbackFragModule_ContributeRCFeedbackBottomSheet() {}

  @Binds
  @IntoMap
  @ClassKey(RCFeedbackBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RCFeedbackBottomSheetSubcomponent.Factory builder);

  /**
   * Members injector for RCFeedbackBottomSheet: inject fills the bottom sheet's injected members.
   */
  @FragmentScope
  @Subcomponent
  public interface RCFeedbackBottomSheetSubcomponent extends AndroidInjector<RCFeedbackBottomSheet> {
    /**
     * create receives the sheet and binds it into the new graph before inject runs.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RCFeedbackBottomSheet> {
    }
  }
}
