/*
 * Registers ClassRatingDetailsFragment with dagger-android: the subcomponent's Factory is bound
 * into the AndroidInjector.Factory map under the fragment class. The subcomponent installs
 * ClassRatingDetailsFragmentBuilderModule, so those bindings are resolved only while injecting
 * this fragment and can depend on the fragment instance that the factory binds.
 */
package com.quadator.askadoubt.classrating.di;

import com.quadator.askadoubt.classrating.ClassRatingDetailsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ClassRatingBuilderModule_ContributeClassRatingDetailsFragment.ClassRatingDetailsFragmentSubcomponent.class
)
public abstract class ClassRatingBuilderModule_ContributeClassRatingDetailsFragment {
  private ClassRatingBuilderModule_ContributeClassRatingDetailsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ClassRatingDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClassRatingDetailsFragmentSubcomponent.Factory builder);

  /**
   * Dagger-Android injector that members-injects ClassRatingDetailsFragment instances only.
   */
  @Subcomponent(
      modules = ClassRatingDetailsFragmentBuilderModule.class
  )
  public interface ClassRatingDetailsFragmentSubcomponent extends AndroidInjector<ClassRatingDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ClassRatingDetailsFragment> {
    }
  }
}
