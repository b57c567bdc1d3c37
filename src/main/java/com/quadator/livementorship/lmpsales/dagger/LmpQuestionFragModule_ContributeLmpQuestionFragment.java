/*
 * Registers LmpSalesQuestionFragment with dagger.android. It declares a fragment subcomponent that
 * installs LmpQuestionFragmentModule and binds that subcomponent's factory into the class-keyed
 * injector map. Injecting the fragment looks up its class, creates the subcomponent and fills in
 * the fragment's members.
 */
package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.lmpsales.LmpSalesQuestionFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmpQuestionFragModule_ContributeLmpQuestionFragment.LmpSalesQuestionFragmentSubcomponent.class)
public abstract class LmpQuestionFragModule_ContributeLmpQuestionFragment {
  private LmpQuestionFragModule_ContributeLmpQuestionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LmpSalesQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LmpSalesQuestionFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method fills in the members of LmpSalesQuestionFragment.
   */
  @FragmentScope
  @Subcomponent(modules = LmpQuestionFragmentModule.class)
  public interface LmpSalesQuestionFragmentSubcomponent extends AndroidInjector<LmpSalesQuestionFragment> {
    /**
     * create binds the given fragment into the subcomponent, so providers in
     * LmpQuestionFragmentModule can ask for the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LmpSalesQuestionFragment> {
    }
  }
}
