/*
 * Lets a BatchEnrolmentFragment be member-injected. It declares a subcomponent built from
 * BatchEnrolmentFragmentModule and puts that subcomponent's factory into the injector map under
 * the fragment's class, where dagger.android's dispatching injector looks it up at injection time.
 */
package com.quadator.browse.batchenrolment.di;

import com.quadator.browse.batchenrolment.BatchEnrolmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BatchEnrolmentBindingModule_ContributeBatchEnrolmentFragment.BatchEnrolmentFragmentSubcomponent.class
)
public abstract class BatchEnrolmentBindingModule_ContributeBatchEnrolmentFragment {
  private BatchEnrolmentBindingModule_ContributeBatchEnrolmentFragment() {
  }

  /**
   * The key is the exact class, so a subclass of the fragment finds no entry and its injection
   * fails.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchEnrolmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchEnrolmentFragmentSubcomponent.Factory builder);

  /**
   * Injects members into a BatchEnrolmentFragment.
   */
  @Subcomponent(
      modules = BatchEnrolmentFragmentModule.class
  )
  public interface BatchEnrolmentFragmentSubcomponent extends AndroidInjector<BatchEnrolmentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchEnrolmentFragment> {
    }
  }
}
