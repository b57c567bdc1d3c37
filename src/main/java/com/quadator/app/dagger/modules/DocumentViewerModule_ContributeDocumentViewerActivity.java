/*
 * Registers DocumentViewerActivity with dagger-android. The @Binds method stores its
 * subcomponent's Factory in a multibound map of AndroidInjector.Factory keyed by the activity
 * class, so a dispatching injector picks the factory from an instance's class and creates one
 * subcomponent per injection.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.unacademyapp.DocumentViewerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DocumentViewerModule_ContributeDocumentViewerActivity.DocumentViewerActivitySubcomponent.class
)
public abstract class DocumentViewerModule_ContributeDocumentViewerActivity {
  private DocumentViewerModule_ContributeDocumentViewerActivity() {
  }

  /**
   * The map key is the class, so a second binding for DocumentViewerActivity in one component is a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(DocumentViewerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DocumentViewerActivitySubcomponent.Factory builder);

  /**
   * Inherits inject(DocumentViewerActivity) from AndroidInjector and declares no members of its own.
   */
  @Subcomponent
  public interface DocumentViewerActivitySubcomponent extends AndroidInjector<DocumentViewerActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DocumentViewerActivity> {
    }
  }
}
