/*
 * Contributes an injector factory for TextBookQuestionsFragment to dagger.android's class-keyed
 * map; each injection builds a @FragmentScope subcomponent that installs
 * TextBookQuestionsFragModule.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.textbook.TextBookQuestionsFragModule;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent inherits the bindings of the component that installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeTextBookQuestionsFragment.TextBookQuestionsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeTextBookQuestionsFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributeTextBookQuestionsFragment() {
  }

  /**
   * The class key must equal the injected instance's runtime class for this factory to be chosen.
   */
  @Binds
  @IntoMap
  @ClassKey(TextBookQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextBookQuestionsFragmentSubcomponent.Factory builder);

  /**
   * Injects TextBookQuestionsFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = TextBookQuestionsFragModule.class
  )
  public interface TextBookQuestionsFragmentSubcomponent extends AndroidInjector<TextBookQuestionsFragment> {
    /**
     * create binds the fragment instance inside a fresh scope, so TextBookQuestionsFragModule can
     * depend on it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TextBookQuestionsFragment> {
    }
  }
}
