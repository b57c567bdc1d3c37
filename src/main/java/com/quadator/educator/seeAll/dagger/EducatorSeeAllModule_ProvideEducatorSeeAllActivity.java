/*
 * Declares the subcomponent that injects an EducatorSeeAllActivity with
 * EducatorSeeAllActivityModule. It binds the subcomponent's factory into the dagger-android
 * injector map under the activity's class; the subcomponent carries no scope annotation.
 */
package com.quadator.educator.seeAll.dagger;

import com.quadator.educator.seeAll.view.EducatorSeeAllActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EducatorSeeAllModule_ProvideEducatorSeeAllActivity.EducatorSeeAllActivitySubcomponent.class
)
public abstract class EducatorSeeAllModule_ProvideEducatorSeeAllActivity {
  /**
   * The private constructor keeps this declaration-only class from being instantiated from
   * outside.
   */
  private EducatorSeeAllModule_ProvideEducatorSeeAllActivity() {
  }

  /**
   * This class-keyed entry is how the injector finds the factory when the activity asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(EducatorSeeAllActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EducatorSeeAllActivitySubcomponent.Factory builder);

  /**
   * Injects members into a EducatorSeeAllActivity.
   */
  @Subcomponent(
      modules = EducatorSeeAllActivityModule.class
  )
  public interface EducatorSeeAllActivitySubcomponent extends AndroidInjector<EducatorSeeAllActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EducatorSeeAllActivity> {
    }
  }
}
