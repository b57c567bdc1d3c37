/*
 * Supplies the injector for EducatorProfileUnfollowEducatorBSFragment under
 * EducatorProfileV2FragmentBuilderModule. With an empty module list, the subcomponent adds no
 * bindings of its own and resolves the fragment's injected members from the V2 activity's graph.
 * Its factory is bound into dagger.android's class-keyed map.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.educatorprofile.ui.EducatorProfileUnfollowEducatorBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileUnfollowEducatorBSFragment.EducatorProfileUnfollowEducatorBSFragmentSubcomponent.class
)
public abstract class EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileUnfollowEducatorBSFragment {
  private EducatorProfileV2FragmentBuilderModule_ContributeEducatorProfileUnfollowEducatorBSFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EducatorProfileUnfollowEducatorBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorProfileUnfollowEducatorBSFragmentSubcomponent.Factory builder);

  /**
   * Injects members into EducatorProfileUnfollowEducatorBSFragment. It adds nothing beyond
   * AndroidInjector.
   */
  @Subcomponent(
      modules = {}
  )
  public interface EducatorProfileUnfollowEducatorBSFragmentSubcomponent extends AndroidInjector<EducatorProfileUnfollowEducatorBSFragment> {
    // Each create call builds a new subcomponent for that one fragment instance, which is bound
    // inside it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorProfileUnfollowEducatorBSFragment> {
    }
  }
}
