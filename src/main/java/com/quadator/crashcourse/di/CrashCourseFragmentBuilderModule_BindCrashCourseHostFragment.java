/*
 * Declares the subcomponent that injects CrashCourseHostFragment, with
 * CrashCourseHostFragmentBuilderModule installed, and adds its factory to the injector map keyed
 * by fragment class.
 */
package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.fragments.CrashCourseHostFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CrashCourseFragmentBuilderModule_BindCrashCourseHostFragment.CrashCourseHostFragmentSubcomponent.class
)
public abstract class CrashCourseFragmentBuilderModule_BindCrashCourseHostFragment {
  /**
   * Only abstract bindings live here, so no instance is ever made.
   */
  private CrashCourseFragmentBuilderModule_BindCrashCourseHostFragment() {
  }

  /**
   * The ClassKey lets dagger.android look up this factory from the fragment's class when the
   * fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CrashCourseHostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrashCourseHostFragmentSubcomponent.Factory builder);
  /**
   * Injector for the host fragment; inject fills its injected members.
   */

  @Subcomponent(
      modules = com.quadator.crashcourse.di.CrashCourseHostFragmentBuilderModule.class
  )
  public interface CrashCourseHostFragmentSubcomponent extends AndroidInjector<CrashCourseHostFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CrashCourseHostFragment> {
    }
  }
}
