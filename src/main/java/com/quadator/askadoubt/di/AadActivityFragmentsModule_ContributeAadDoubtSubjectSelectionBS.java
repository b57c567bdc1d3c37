/*
 * Wires AadDoubtSubjectSelectionBS into dagger.android member injection by contributing its
 * subcomponent Factory to the map keyed by fragment class.
 */
package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSubjectSelectionBS;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module and sees its
 * bindings.
 */
@dagger.Module(
    subcomponents = AadActivityFragmentsModule_ContributeAadDoubtSubjectSelectionBS.AadDoubtSubjectSelectionBSSubcomponent.class
)
public abstract class AadActivityFragmentsModule_ContributeAadDoubtSubjectSelectionBS {
  private AadActivityFragmentsModule_ContributeAadDoubtSubjectSelectionBS() {
  }

  /**
   * The map is looked up by the instance's runtime class, so a subclass of
   * AadDoubtSubjectSelectionBS would find no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(AadDoubtSubjectSelectionBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AadDoubtSubjectSelectionBSSubcomponent.Factory builder);

  /**
   * Injects AadDoubtSubjectSelectionBS members through the dagger.android AndroidInjector contract.
   */
  @Subcomponent
  public interface AadDoubtSubjectSelectionBSSubcomponent extends AndroidInjector<AadDoubtSubjectSelectionBS> {
    /**
     * dagger.android calls create once per injection, so nothing in this subcomponent outlives a
     * single inject call.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AadDoubtSubjectSelectionBS> {
    }
  }
}
