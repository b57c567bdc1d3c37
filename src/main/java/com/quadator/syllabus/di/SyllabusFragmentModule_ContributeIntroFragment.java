/*
 * Lets SyllabusIntroFragment be injected by filing this subcomponent's factory in the
 * AndroidInjector.Factory map under the fragment's class.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusIntroFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeIntroFragment.SyllabusIntroFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeIntroFragment {
  /**
   * The private constructor keeps anyone from subclassing or creating this holder of bindings.
   */
  private SyllabusFragmentModule_ContributeIntroFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyllabusIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusIntroFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusIntroFragment's injected members.
   */

  @Subcomponent
  public interface SyllabusIntroFragmentSubcomponent extends AndroidInjector<SyllabusIntroFragment> {
    /**
     * The subcomponent lists no modules, so it can supply only the fragment itself, bound by
     * create, and whatever its parent graph already binds.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusIntroFragment> {
    }
  }
}
