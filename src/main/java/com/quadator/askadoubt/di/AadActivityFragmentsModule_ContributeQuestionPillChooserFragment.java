/*
 * Binds an injector factory for QuestionPillChooserFragment into dagger.android's class-keyed map;
 * injecting the fragment builds a @FragmentScope subcomponent that installs
 * QuestionPillChooserFragModule.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.questionpill.QuestionPillChooserFragModule;
import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment;
import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of whichever component installs this module.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeQuestionPillChooserFragment.QuestionPillChooserFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeQuestionPillChooserFragment {
  /**
   * Never instantiated; Dagger relies only on the annotations and the abstract method.
   */
  private AadActivityFragmentsModule_ContributeQuestionPillChooserFragment() {
  }

  /**
   * A second binding with this class key in the same map is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionPillChooserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionPillChooserFragmentSubcomponent.Factory builder);

  /**
   * Injects QuestionPillChooserFragment members through the dagger.android AndroidInjector contract.
   */
  @FragmentScope
  @Subcomponent(
      modules = QuestionPillChooserFragModule.class
  )
  public interface QuestionPillChooserFragmentSubcomponent extends AndroidInjector<QuestionPillChooserFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<QuestionPillChooserFragment> {
    }
  }
}
