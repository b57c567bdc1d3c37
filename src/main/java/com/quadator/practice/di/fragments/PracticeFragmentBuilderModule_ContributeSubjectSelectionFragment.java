/*
 * Puts SubjectSelectionFragment into dagger.android's class-keyed injector map. Its entry is the
 * factory of a subcomponent installing SubjectSelectionFragmentBuilderModule, so injecting such a
 * fragment creates that subcomponent around the instance.
 */
package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.SubjectSelectionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PracticeFragmentBuilderModule_ContributeSubjectSelectionFragment.SubjectSelectionFragmentSubcomponent.class
)
public abstract class PracticeFragmentBuilderModule_ContributeSubjectSelectionFragment {
  /**
   * The module is only a holder of bindings and is never created.
   */
  private PracticeFragmentBuilderModule_ContributeSubjectSelectionFragment() {
  }

  /**
   * The map value is the Factory declared inside the subcomponent, and the key is the fragment
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(SubjectSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubjectSelectionFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a SubjectSelectionFragment; adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = SubjectSelectionFragmentBuilderModule.class
  )
  public interface SubjectSelectionFragmentSubcomponent extends AndroidInjector<SubjectSelectionFragment> {
    /**
     * Dagger supplies the implementation, and create receives the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SubjectSelectionFragment> {
    }
  }
}
