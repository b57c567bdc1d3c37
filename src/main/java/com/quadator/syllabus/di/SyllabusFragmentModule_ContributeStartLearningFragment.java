/*
 * Lets SyllabusStartLearningFragment be injected by filing this subcomponent's factory in the
 * AndroidInjector.Factory map under the fragment's class. The dispatching injector looks it up
 * there by the instance's own class.
 */
package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusStartLearningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SyllabusFragmentModule_ContributeStartLearningFragment.SyllabusStartLearningFragmentSubcomponent.class
)
public abstract class SyllabusFragmentModule_ContributeStartLearningFragment {
  private SyllabusFragmentModule_ContributeStartLearningFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SyllabusStartLearningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyllabusStartLearningFragmentSubcomponent.Factory builder);
  /**
   * Injector whose inject call fills SyllabusStartLearningFragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.di.SyllabusStartLearningTabFragmentModule.class
  )
  public interface SyllabusStartLearningFragmentSubcomponent extends AndroidInjector<SyllabusStartLearningFragment> {
    /**
     * create(fragment) binds the fragment into a fresh subcomponent built with
     * SyllabusStartLearningTabFragmentModule, so that module's providers can take the fragment as
     * a parameter.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SyllabusStartLearningFragment> {
    }
  }
}
