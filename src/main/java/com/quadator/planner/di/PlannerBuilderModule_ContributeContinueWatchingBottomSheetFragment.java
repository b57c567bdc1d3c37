/*
 * Wires ContinueWatchingBottomSheetFragment into dagger.android. The subcomponent below uses
 * ContinueWatchingBSFragModule, and the @Binds method puts its factory into the injector map under
 * the fragment's class.
 */
package com.quadator.planner.di;

import com.quadator.planner.continuewatchingbottomsheet.ContinueWatchingBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeContinueWatchingBottomSheetFragment.ContinueWatchingBottomSheetFragmentSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeContinueWatchingBottomSheetFragment {
  private PlannerBuilderModule_ContributeContinueWatchingBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ContinueWatchingBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContinueWatchingBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = com.quadator.planner.continuewatchingbottomsheet.di.ContinueWatchingBSFragModule.class
  )
  public interface ContinueWatchingBottomSheetFragmentSubcomponent extends AndroidInjector<ContinueWatchingBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContinueWatchingBottomSheetFragment> {
    }
  }
}
