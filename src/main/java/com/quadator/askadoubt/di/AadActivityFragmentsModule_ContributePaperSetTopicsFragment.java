/*
 * Makes PaperSetTopicsFragment injectable through dagger.android, using a @FragmentScope
 * subcomponent with PaperSetTopicsFragModule whose Factory sits in the injector map under the
 * fragment's class.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.paperset.PaperSetTopicsFragModule;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetTopicsFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent ties it to the parent component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributePaperSetTopicsFragment.PaperSetTopicsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributePaperSetTopicsFragment {
  private AadActivityFragmentsModule_ContributePaperSetTopicsFragment() {
  }

  /**
   * Only instances whose runtime class is exactly PaperSetTopicsFragment reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PaperSetTopicsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaperSetTopicsFragmentSubcomponent.Factory builder);

  /**
   * Injects PaperSetTopicsFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = PaperSetTopicsFragModule.class
  )
  public interface PaperSetTopicsFragmentSubcomponent extends AndroidInjector<PaperSetTopicsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaperSetTopicsFragment> {
    }
  }
}
