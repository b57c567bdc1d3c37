/*
 * Declares a subcomponent that injects CardLessEmiTenureFragment as a child of whichever component
 * installs this module, and binds its factory into the Dagger Android injector map under the
 * fragment's class. A dispatching injector picks the factory by the instance's class, so bindings
 * in CardLessEmiTenureFragmentModule are visible only while injecting this fragment.
 */
package com.quadator.payment.di.emi;

import com.quadator.payment.ui.fragment.CardLessEmiTenureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CardLessEmiTenureFragModule_ContributesCardLessEmiTenureFragment.CardLessEmiTenureFragmentSubcomponent.class
)
public abstract class CardLessEmiTenureFragModule_ContributesCardLessEmiTenureFragment {
  private CardLessEmiTenureFragModule_ContributesCardLessEmiTenureFragment() {
  }

  /**
   * Dagger can supply the factory parameter because the module's subcomponents attribute lists its
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(CardLessEmiTenureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardLessEmiTenureFragmentSubcomponent.Factory builder);

  /**
   * Member injector for CardLessEmiTenureFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = CardLessEmiTenureFragmentModule.class
  )
  public interface CardLessEmiTenureFragmentSubcomponent extends AndroidInjector<CardLessEmiTenureFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CardLessEmiTenureFragment> {
    }
  }
}
