/*
 * Registers LessonsTabFragment's injector: the subcomponent below, built from
 * LessonsFragmentModule, and a map binding that puts its factory under the fragment class.
 */
package com.quadator.syllabus.common.di;

import com.quadator.syllabus.ui.fragments.LessonsTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeFragModule_ContributeLessonsTabFragment.LessonsTabFragmentSubcomponent.class
)
public abstract class HomeFragModule_ContributeLessonsTabFragment {
  private HomeFragModule_ContributeLessonsTabFragment() {
  }

  /**
   * The map value is the factory, not an injector: Dagger-Android calls create with the fragment
   * to get a new subcomponent, then injects through it.
   */
  @Binds
  @IntoMap
  @ClassKey(LessonsTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LessonsTabFragmentSubcomponent.Factory builder);
  /**
   * Dagger-Android injector that fills in the injected members of a LessonsTabFragment.
   */

  @Subcomponent(
      modules = com.quadator.syllabus.common.di.LessonsFragmentModule.class
  )
  public interface LessonsTabFragmentSubcomponent extends AndroidInjector<LessonsTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LessonsTabFragment> {
    }
  }
}
