/*
 * Lets dagger.android inject TextBooksFragment through a @FragmentScope subcomponent with
 * TextBooksFragModule, whose Factory is stored in the injector map under the fragment's class.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.textbook.TextBooksFragModule;
import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent's parent is whichever component installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeTextBooksFragment.TextBooksFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeTextBooksFragment {
  private AadActivityFragmentsModule_ContributeTextBooksFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TextBooksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TextBooksFragmentSubcomponent.Factory builder);

  /**
   * Injects TextBooksFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = TextBooksFragModule.class
  )
  public interface TextBooksFragmentSubcomponent extends AndroidInjector<TextBooksFragment> {
    /**
     * Each create call builds a new subcomponent, so scoped bindings from TextBooksFragModule last
     * for one injected fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TextBooksFragment> {
    }
  }
}
