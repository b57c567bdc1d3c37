/*
 * Registers a factory for a subcomponent that injects CrashCourseTabFragment, keyed by that
 * fragment's class, so an injector that looks up the fragment's class finds it. The subcomponent
 * draws its bindings from CrashCourseTabFragmentBuilderModule.
 */
package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.fragments.CrashCourseTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CrashCourseFragmentBuilderModule_BindCrashCourseTabFragment.CrashCourseTabFragmentSubcomponent.class
)
public abstract class CrashCourseFragmentBuilderModule_BindCrashCourseTabFragment {
  private CrashCourseFragmentBuilderModule_BindCrashCourseTabFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CrashCourseTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrashCourseTabFragmentSubcomponent.Factory builder);
  /**
   * Injector for the tab fragment; inject fills its injected members.
   */

  @Subcomponent(
      modules = com.quadator.crashcourse.di.CrashCourseTabFragmentBuilderModule.class
  )
  public interface CrashCourseTabFragmentSubcomponent extends AndroidInjector<CrashCourseTabFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CrashCourseTabFragment> {
    }
  }
}
