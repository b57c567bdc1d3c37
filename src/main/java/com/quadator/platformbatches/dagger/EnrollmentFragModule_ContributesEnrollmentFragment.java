/*
 * Declares the fragment-scoped subcomponent that injects EnrollmentListFragment. It enters the
 * subcomponent's factory into dagger-android's injector map under the fragment's class, so a
 * dispatching injector can find that factory when the fragment asks to be injected.
 */
package com.quadator.platformbatches.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.platformbatches.view.EnrollmentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EnrollmentFragModule_ContributesEnrollmentFragment.EnrollmentListFragmentSubcomponent.class
)
public abstract class EnrollmentFragModule_ContributesEnrollmentFragment {
  /**
   * Private, so the module is read only for its bindings and is never instantiated.
   */
  private EnrollmentFragModule_ContributesEnrollmentFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EnrollmentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnrollmentListFragmentSubcomponent.Factory builder);

  /**
   * Injects members into one EnrollmentListFragment through AndroidInjector.
   */
  @FragmentScope
  @Subcomponent(
      modules = EnrollmentFragmentModule.class
  )
  public interface EnrollmentListFragmentSubcomponent extends AndroidInjector<EnrollmentListFragment> {
    /**
     * Dagger implements this factory, and create(fragment) builds one subcomponent for each
     * fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EnrollmentListFragment> {
    }
  }
}
