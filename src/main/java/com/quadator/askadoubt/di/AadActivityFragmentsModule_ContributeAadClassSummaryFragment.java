/*
 * Registers AadClassSummaryFragment with dagger-android. Its subcomponent installs
 * AadClassSummaryFragModule, and the @Binds method places the subcomponent's Factory in the
 * AndroidInjector.Factory map keyed by the fragment class, where a dispatching injector finds it
 * when the fragment asks to be injected.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.classdoubts.AadClassSummaryFragModule;
import com.quadator.askadoubt.ui.fragments.classdoubts.AadClassSummaryFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadClassSummaryFragment.AadClassSummaryFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadClassSummaryFragment {
  private AadActivityFragmentsModule_ContributeAadClassSummaryFragment() {
  }

  /**
   * A second map entry under AadClassSummaryFragment.class in the same component would fail the
   * build as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(AadClassSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadClassSummaryFragmentSubcomponent.Factory builder);

  /**
   * Injects AadClassSummaryFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = AadClassSummaryFragModule.class
  )
  public interface AadClassSummaryFragmentSubcomponent extends AndroidInjector<AadClassSummaryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadClassSummaryFragment> {
    }
  }
}
