/*
 * Registers the injection path for CoursesFragment. A fragment-scoped subcomponent is declared for
 * it, and that subcomponent's factory is added to the AndroidInjector factory map under
 * CoursesFragment.class. A DispatchingAndroidInjector that receives a CoursesFragment uses this
 * entry to create the subcomponent that fills the fragment's fields.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.CoursesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the {@link com.quadator.consumption.setup.recommendation.CoursesFragment} with its {@link AndroidInjector}
 */
@dagger.Module(subcomponents = RecommendationFragModule_ContributesCoursesFragment.CoursesFragmentSubcomponent.class)
public abstract class RecommendationFragModule_ContributesCoursesFragment {
  /**
   * Never instantiated; the module only carries binding declarations.
   */
  private RecommendationFragModule_ContributesCoursesFragment() {}

  /**
   * The map key matches the exact runtime class, so only CoursesFragment itself, not its
   * subclasses, resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CoursesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoursesFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent live as long as the one instance built for a given
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface CoursesFragmentSubcomponent extends AndroidInjector<CoursesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoursesFragment> {}
  }
}
