/*
 * Puts LMSessionsExhaustedDialogFragment's injector factory into the dagger-android map under the
 * dialog's class, so injecting a dialog creates a new subcomponent for that instance. The
 * subcomponent installs no modules and is a child of whichever component installs this module.
 */
package com.quadator.livementorship.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LmModule_ContributeLmSessionsExhaustedDialogFragment.LMSessionsExhaustedDialogFragmentSubcomponent.class)
public abstract class LmModule_ContributeLmSessionsExhaustedDialogFragment {
  private LmModule_ContributeLmSessionsExhaustedDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LMSessionsExhaustedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSessionsExhaustedDialogFragmentSubcomponent.Factory builder);

  /**
   * Members injector for LMSessionsExhaustedDialogFragment: inject fills the dialog fragment's
   * injected members.
   */
  @FragmentScope
  @Subcomponent
  public interface LMSessionsExhaustedDialogFragmentSubcomponent extends AndroidInjector<LMSessionsExhaustedDialogFragment> {
    /**
     * Dagger builds this factory; the map entry uses it once per injected dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSessionsExhaustedDialogFragment> {
    }
  }
}
