/*
 * Registers AadDoubtImageReviewFragment with dagger.android by putting its subcomponent Factory
 * into the injector-factory map under the fragment's class; the dispatching injector later picks
 * that factory to inject the fragment.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.camera.AadDoubtImageReviewFragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadDoubtImageReviewFragment.AadDoubtImageReviewFragmentSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadDoubtImageReviewFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract binding.
   */
  private AadActivityFragmentsModule_ContributeAadDoubtImageReviewFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AadDoubtImageReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadDoubtImageReviewFragmentSubcomponent.Factory builder);

  /**
   * Injects AadDoubtImageReviewFragment members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadDoubtImageReviewFragmentSubcomponent extends AndroidInjector<AadDoubtImageReviewFragment> {
    /**
     * The fragment passed to create becomes a binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadDoubtImageReviewFragment> {
    }
  }
}
