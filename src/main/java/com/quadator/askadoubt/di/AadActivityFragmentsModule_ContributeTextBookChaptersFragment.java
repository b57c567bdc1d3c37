/*
 * Registers TextBookChaptersFragment with dagger.android by mapping its class to the Factory of a
 * @FragmentScope subcomponent that installs TextBookChaptersFragModule.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.textbook.TextBookChaptersFragModule;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent makes it a child of the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeTextBookChaptersFragment.TextBookChaptersFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeTextBookChaptersFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributeTextBookChaptersFragment() {
  }

  /**
   * Duplicate TextBookChaptersFragment keys in the same map are rejected by Dagger at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(TextBookChaptersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextBookChaptersFragmentSubcomponent.Factory builder);

  /**
   * Injects TextBookChaptersFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = TextBookChaptersFragModule.class
  )
  public interface TextBookChaptersFragmentSubcomponent extends AndroidInjector<TextBookChaptersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TextBookChaptersFragment> {
    }
  }
}
