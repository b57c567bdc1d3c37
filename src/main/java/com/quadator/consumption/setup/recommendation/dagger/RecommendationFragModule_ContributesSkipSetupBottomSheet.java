/*
 * SkipSetupBottomSheet gets its members through dagger.android. The map entry below files this
 * subcomponent's factory under the sheet's class, and the dispatching injector takes it from there
 * when the sheet is injected.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.ui.SkipSetupBottomSheet;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RecommendationFragModule_ContributesSkipSetupBottomSheet.SkipSetupBottomSheetSubcomponent.class
)
public abstract class RecommendationFragModule_ContributesSkipSetupBottomSheet {
  private RecommendationFragModule_ContributesSkipSetupBottomSheet() {
  }

  /**
   * The ClassKey must be the exact class being injected; a subclass of the sheet would find no
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SkipSetupBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkipSetupBottomSheetSubcomponent.Factory builder);

  /**
   * Injector for SkipSetupBottomSheet; it adds nothing beyond AndroidInjector.
   */
  @FragmentScope
  @Subcomponent
  public interface SkipSetupBottomSheetSubcomponent extends AndroidInjector<SkipSetupBottomSheet> {
    /**
     * A new subcomponent comes from every create(sheet), so FragmentScope bindings are not shared
     * between sheets.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SkipSetupBottomSheet> {
    }
  }
}
