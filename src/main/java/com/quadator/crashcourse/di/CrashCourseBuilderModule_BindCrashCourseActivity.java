/*
 * Declares the subcomponent that injects CrashCourseActivity, with
 * CrashCourseFragmentBuilderModule installed, and puts its factory into the class-keyed injector
 * map.
 */
package com.quadator.crashcourse.di;

import com.quadator.crashcourse.ui.CrashCourseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CrashCourseBuilderModule_BindCrashCourseActivity.CrashCourseActivitySubcomponent.class
)
public abstract class CrashCourseBuilderModule_BindCrashCourseActivity {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private CrashCourseBuilderModule_BindCrashCourseActivity() {
  }

  /**
   * Keyed by CrashCourseActivity.class so that the dispatching injector finds this factory when
   * the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CrashCourseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CrashCourseActivitySubcomponent.Factory builder);
  /**
   * Injector for the activity; its inject method fills the activity's injected members.
   */

  @Subcomponent(
      modules = {
        com.quadator.crashcourse.di.CrashCourseFragmentBuilderModule.class
      }
  )
  public interface CrashCourseActivitySubcomponent extends AndroidInjector<CrashCourseActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CrashCourseActivity> {
    }
  }
}
