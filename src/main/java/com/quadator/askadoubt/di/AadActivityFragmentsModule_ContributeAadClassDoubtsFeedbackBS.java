/*
 * Registers AadClassDoubtsFeedbackBS with dagger-android: its subcomponent's Factory enters the
 * AndroidInjector.Factory map under the sheet's class, and the subcomponent installs
 * AadClassDoubtsFeedbackBSModule. Lookup uses the exact runtime class, so a subclass of the sheet
 * would not match this entry.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.classdoubts.AadClassDoubtsFeedbackBSModule;
import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassDoubtsFeedbackBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadClassDoubtsFeedbackBS.AadClassDoubtsFeedbackBSSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadClassDoubtsFeedbackBS {
  private AadActivityFragmentsModule_ContributeAadClassDoubtsFeedbackBS() {
  }

  @Binds
  @IntoMap
  @ClassKey(AadClassDoubtsFeedbackBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadClassDoubtsFeedbackBSSubcomponent.Factory builder);

  /**
   * Injects AadClassDoubtsFeedbackBS members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(modules = AadClassDoubtsFeedbackBSModule.class)
  public interface AadClassDoubtsFeedbackBSSubcomponent extends AndroidInjector<AadClassDoubtsFeedbackBS> {
    /**
     * Dagger implements this factory; each create call yields a fresh subcomponent holding the
     * given sheet as a bound instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadClassDoubtsFeedbackBS> {
    }
  }
}
