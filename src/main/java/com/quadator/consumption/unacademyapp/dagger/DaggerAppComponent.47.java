package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.setup.glo.GLOActivity;
import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet;
import com.quadator.consumption.setup.glo.GLOQuestionBottomSheet_MembersInjector;
import com.quadator.consumption.setup.glo.GLOQuestionFragment;
import com.quadator.consumption.setup.glo.GLOQuestionFragment_MembersInjector;
import com.quadator.consumption.setup.glo.GLORecapFragment;
import com.quadator.consumption.setup.glo.GLORecapFragment_MembersInjector;
import com.quadator.consumption.setup.glo.GLOViewModel;
import com.quadator.consumption.setup.glo.di.GloActivityModule;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent;
import com.quadator.consumption.setup.glo.di.GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent;
import com.quadator.consumption.setup.glo.di.GloModule_ContributeGloActivity$GLOActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityModule;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the nested fragment subcomponents, so it must be assigned before any fragment is
   * injected.
   */
  private  Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Fragment subcomponents are inner classes here, so every fragment injected under one activity
   * subcomponent reads the same provideGloViewModelProvider field.
   */
  public final class GLOActivitySubcomponentImpl implements GloModule_ContributeGloActivity$GLOActivitySubcomponent {

    public final class GLORecapFragmentSubcomponentFactory implements GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent.Factory {
      /**
       * Private, so only the enclosing subcomponent can hand out this factory.
       */
      private GLORecapFragmentSubcomponentFactory() {
      }

      @Override
      public GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent create(
          GLORecapFragment fragment) {
        // A null fragment throws here before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new GLORecapFragmentSubcomponentImpl(fragment);
      }
    }

    public final class GLORecapFragmentSubcomponentImpl implements GloFragModule_ContributeGloRecapFragment$GLORecapFragmentSubcomponent {

      public final GLORecapFragment injectGLORecapFragment(GLORecapFragment instance) {
        // The android injector is set first so this fragment can inject its own children from the
        // activity-level graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The provider is asked on every injection; whether each fragment gets the same analytics
        // object depends on that binding's scope.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // The view model is taken from the enclosing activity subcomponent's provider, not from a
        // fragment-level one.
        GLORecapFragment_MembersInjector.injectViewModel(instance, provideGloViewModelProvider.get());
        return instance;
      }
    }

    public final class GLOQuestionFragmentSubcomponentFactory implements GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent.Factory {
      private GLOQuestionFragmentSubcomponentFactory() {
      }

      @Override
      public GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent create(
          GLOQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GLOQuestionFragmentSubcomponentImpl(fragment);
      }
    }

    public final class GLOQuestionFragmentSubcomponentImpl implements GloFragModule_ContributeGloQuestionFragment$GLOQuestionFragmentSubcomponent {
      private GLOQuestionFragmentSubcomponentImpl(GLOQuestionFragment gLOQuestionFragment) {

      }

      @Override
      public void inject(GLOQuestionFragment fragment) {
        injectGLOQuestionFragment(fragment);
      }

      public final GLOQuestionFragment injectGLOQuestionFragment(GLOQuestionFragment instance) {
        // Same order and sources as the recap fragment, so both fragments read the view model from
        // one provider.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        GLOQuestionFragment_MembersInjector.injectViewModel(instance, provideGloViewModelProvider.get());
        return instance;
      }
    }

    public final class GFM_CGQBSF_GLOQuestionBottomSheetSubcomponentFactory implements GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent.Factory {
      private GFM_CGQBSF_GLOQuestionBottomSheetSubcomponentFactory() {
      }

      @Override
      public GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent create(
          GLOQuestionBottomSheet sheet) {
        // A null sheet throws here, as with the other fragment factories.
        Preconditions.checkNotNull(sheet);
        return new GFM_CGQBSF_GLOQuestionBottomSheetSubcomponentImpl(sheet);
      }
    }

    public final class GFM_CGQBSF_GLOQuestionBottomSheetSubcomponentImpl implements GloFragModule_ContributeGloQuestionBottomSheetFragment$GLOQuestionBottomSheetSubcomponent {
      private GFM_CGQBSF_GLOQuestionBottomSheetSubcomponentImpl(
          GLOQuestionBottomSheet gLOQuestionBottomSheet) {

      }

      @Override
      public void inject(GLOQuestionBottomSheet fragment) {
        injectGLOQuestionBottomSheet(fragment);
      }

      // The bottom sheet only receives the shared view model, no android injector or analytics.
      public final GLOQuestionBottomSheet injectGLOQuestionBottomSheet(GLOQuestionBottomSheet instance) {
        GLOQuestionBottomSheet_MembersInjector.injectViewModel(instance, provideGloViewModelProvider.get());
        return instance;
      }
    }

    /**
     * One provider per activity subcomponent, shared by the recap, question and bottom sheet
     * injections below.
     */
    private  Provider<GLOViewModel> provideGloViewModelProvider;

  }

  public final class GLOActivitySubcomponentFactory implements GloModule_ContributeGloActivity$GLOActivitySubcomponent.Factory {
    private GLOActivitySubcomponentFactory() {
    }

    @Override
    public GloModule_ContributeGloActivity$GLOActivitySubcomponent create(GLOActivity activity) {
      // A null activity fails here with an exception instead of producing a subcomponent with
      // nothing to inject.
      Preconditions.checkNotNull(activity);
      // A new GloActivityModule is built on each create call, so no module instance is shared
      // between two activities.
      return new GLOActivitySubcomponentImpl(new GloActivityModule(), activity);
    }
  }

  public final class EditProfileActivitySubcomponentImpl implements HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent {
    private  Provider<EditProfileActivity> arg0Provider;

    private  Provider<EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent.Factory> editProfileBioFragmentSubcomponentFactoryProvider;

    private  Provider<EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent.Factory> editProfileHomeFragmentSubcomponentFactoryProvider;

    private  Provider<EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent.Factory> editProfileNameFragmentSubcomponentFactoryProvider;

    private  Provider<EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent.Factory> editProfileUserNameFragmentSubcomponentFactoryProvider;

    private  Provider<EditProfileViewModel> providesViewModelProvider;

    /**
     * The only way in is through the enclosing component, which supplies the module and the
     * activity.
     */
    private EditProfileActivitySubcomponentImpl(EditProfileActivityModule editProfileActivityModule,
        EditProfileActivity activity) {
      // All provider fields must be assigned before any inject call reads them; a provider left
      // unset fails with a NullPointerException on first use.
      initialize(editProfileActivityModule, activity);
    }

  }
}
