/*
 * Registers ClassRatingLevel1Fragment with dagger-android by placing its subcomponent's Factory in
 * the AndroidInjector.Factory map keyed by the fragment class. Its subcomponent installs
 * ClassRatingLevel1FragmentBuilderModule, which is not shared with the details fragment's
 * subcomponent, and each injection builds a fresh subcomponent holding the fragment.
 */
package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingLevel1Fragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ClassRatingBuilderModule_ContributeClassRatingLevel1Fragment.ClassRatingLevel1FragmentSubcomponent.class
)
public abstract class ClassRatingBuilderModule_ContributeClassRatingLevel1Fragment {
  private ClassRatingBuilderModule_ContributeClassRatingLevel1Fragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClassRatingLevel1Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassRatingLevel1FragmentSubcomponent.Factory builder);

  /**
   * Dagger-Android injector that members-injects ClassRatingLevel1Fragment instances only.
   */
  @Subcomponent(
      modules = ClassRatingLevel1FragmentBuilderModule.class
  )
  public interface ClassRatingLevel1FragmentSubcomponent extends AndroidInjector<ClassRatingLevel1Fragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClassRatingLevel1Fragment> {
    }
  }
}
