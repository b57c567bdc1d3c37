/*
 * Gives DeclutterBottomSheetFragment a dagger.android injector. Injection looks up the factory
 * bound here by the fragment's class, creates a subcomponent with DeclutterBSFragmentModule for
 * that fragment, and injects its fields.
 */
package com.quadator.planner.di;

import com.quadator.planner.declutterbottomsheet.DeclutterBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PlannerBuilderModule_ContributeDeclutterBottomSheetFragment.DeclutterBottomSheetFragmentSubcomponent.class
)
public abstract class PlannerBuilderModule_ContributeDeclutterBottomSheetFragment {
  private PlannerBuilderModule_ContributeDeclutterBottomSheetFragment() {
  }

  /**
   * A new subcomponent is created per injected fragment, so anything scoped to it is not shared
   * between two fragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(DeclutterBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeclutterBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = com.quadator.planner.declutterbottomsheet.di.DeclutterBSFragmentModule.class
  )
  public interface DeclutterBottomSheetFragmentSubcomponent extends AndroidInjector<DeclutterBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeclutterBottomSheetFragment> {
    }
  }
}
