/*
 * Makes BatchEnrolmentActivity injectable. Its subcomponent installs BatchEnrolmentBindingModule,
 * so the fragment and sheet injectors that module contributes live inside this activity's
 * component, and the subcomponent's factory is mapped under the activity's class.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.batchenrolment.BatchEnrolmentActivity;

import com.quadator.browse.batchenrolment.di.BatchEnrolmentBindingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BrowseModule_ContributeBatchEnrolmentActivity.BatchEnrolmentActivitySubcomponent.class
)
public abstract class BrowseModule_ContributeBatchEnrolmentActivity {
  private BrowseModule_ContributeBatchEnrolmentActivity() {
  }

  /**
   * Fragments of this activity find their factories in this subcomponent's map, so their bindings
   * can use anything the activity's component holds.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchEnrolmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchEnrolmentActivitySubcomponent.Factory builder);

  /**
   * Injects members into a BatchEnrolmentActivity, with the injectors of its fragments.
   */
  @Subcomponent(
      modules = BatchEnrolmentBindingModule.class
  )
  public interface BatchEnrolmentActivitySubcomponent extends AndroidInjector<BatchEnrolmentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BatchEnrolmentActivity> {
    }
  }
}
