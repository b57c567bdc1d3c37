/*
 * Contributes an injector factory for PaperSetQuestionsFragment to dagger.android's class-keyed
 * map; the fragment's @FragmentScope subcomponent installs PaperSetQuestionsFragModule, whose
 * scoped bindings live as long as that subcomponent.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.paperset.PaperSetQuestionsFragModule;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is nested in whichever component installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributePaperSetQuestionsFragment.PaperSetQuestionsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributePaperSetQuestionsFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributePaperSetQuestionsFragment() {
  }

  /**
   * A duplicate PaperSetQuestionsFragment key in this map would stop the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PaperSetQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaperSetQuestionsFragmentSubcomponent.Factory builder);

  /**
   * Injects PaperSetQuestionsFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = PaperSetQuestionsFragModule.class
  )
  public interface PaperSetQuestionsFragmentSubcomponent extends AndroidInjector<PaperSetQuestionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PaperSetQuestionsFragment> {
    }
  }
}
