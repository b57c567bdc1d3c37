/*
 * Lets dagger.android inject FeedbackOptionsFragment by binding the subcomponent Factory into the
 * map keyed by fragment class; the subcomponent installs FeedbackOptionsFragModule for its local
 * bindings.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.di.aadmodules.FeedbackOptionsFragModule;
import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The component that installs this module becomes the subcomponent's parent.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeFeedbackOptionsFragment.FeedbackOptionsFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeFeedbackOptionsFragment {
  private AadActivityFragmentsModule_ContributeFeedbackOptionsFragment() {
  }

  /**
   * The dispatcher matches this key against the runtime class, so subclasses of
   * FeedbackOptionsFragment need their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedbackOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedbackOptionsFragmentSubcomponent.Factory builder);

  /**
   * Injects FeedbackOptionsFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent(
      modules = FeedbackOptionsFragModule.class
  )
  public interface FeedbackOptionsFragmentSubcomponent extends AndroidInjector<FeedbackOptionsFragment> {
    /**
     * Each create call yields a new subcomponent, so nothing from FeedbackOptionsFragModule is
     * shared across fragment instances.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeedbackOptionsFragment> {
    }
  }
}
