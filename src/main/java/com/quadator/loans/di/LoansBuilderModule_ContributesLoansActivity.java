/*
 * Wires LoansActivity into dagger.android. The subcomponent's factory is bound into the multibound
 * injector-factory map under the key LoansActivity.class, where the dispatching injector looks it
 * up by the activity's class. The subcomponent installs the three fragment modules, so the
 * fragment injectors they register sit beneath the activity's subcomponent.
 */
package com.quadator.loans.di;

import com.quadator.loans.di.LoansSuccessFragModule;
import com.quadator.loans.di.LoansSetupCallFragModule;
import com.quadator.loans.di.LoansHomeFragModule;
import com.quadator.loans.LoansActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LoansBuilderModule_ContributesLoansActivity.LoansActivitySubcomponent.class
)
public abstract class LoansBuilderModule_ContributesLoansActivity {
  private LoansBuilderModule_ContributesLoansActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(LoansActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoansActivitySubcomponent.Factory builder);

  /**
   * Injects a LoansActivity instance and declares no members of its own.
   */
  @Subcomponent(
      modules = {LoansHomeFragModule.class, LoansSetupCallFragModule.class, LoansSuccessFragModule.class}
  )
  public interface LoansActivitySubcomponent extends AndroidInjector<LoansActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoansActivity> {
    }
  }
}
