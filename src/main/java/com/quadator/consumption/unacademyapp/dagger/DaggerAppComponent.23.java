package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.di.aadmodules.MyDoubtsFragModule;
import com.quadator.askadoubt.di.aadmodules.WelcomeFragModule;
import com.quadator.askadoubt.di.aadmodules.WelcomeFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.paperset.PaperSetQuestionsFragModule;
import com.quadator.askadoubt.di.paperset.PaperSetQuestionsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.questionpill.QuestionPillChooserFragModule;
import com.quadator.askadoubt.di.questionpill.QuestionPillChooserFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.textbook.TextBookChaptersFragModule;
import com.quadator.askadoubt.di.textbook.TextBookChaptersFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.textbook.TextBookQuestionsFragModule;
import com.quadator.askadoubt.di.textbook.TextBookQuestionsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.epoxy.controllers.AadMyDoubtsController;
import com.quadator.askadoubt.epoxy.controllers.AadWelcomeItemsController;
import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetQuestionsController;
import com.quadator.askadoubt.epoxy.controllers.questionpill.QuestionPillChooserController;
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookChaptersController;
import com.quadator.askadoubt.epoxy.controllers.textbook.TextBookQuestionsController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.ui.fragments.AadBaseFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.AadLoaderFragment;
import com.quadator.askadoubt.ui.fragments.AadLoaderFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment;
import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.AadWelcomeFragment;
import com.quadator.askadoubt.ui.fragments.AadWelcomeFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment;
import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment;
import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment;
import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment_MembersInjector;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested activity and fragment subcomponents
 * read these fields directly, so every fragment binding below goes through the same provider
 * objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<ColorUtils> provideColorUtilsProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Activity-level subcomponent. Each fragment gets its own fragment subcomponent through one of
   * the factories below. All of them read the view model through this object's
   * provideAadViewModelProvider field rather than keeping a binding of their own.
   */
  public final class AskADoubtActivitySubcomponentImpl implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent {
    private Provider<AadViewModel> provideAadViewModelProvider;

    public final class AadMyDoubtsFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent.Factory {
      /**
       * The constructor is private, so these factories can only be made inside this activity
       * subcomponent.
       */
      private AadMyDoubtsFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent create(
          AadMyDoubtsFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any module or
        // subcomponent is built.
        Preconditions.checkNotNull(fragment);
        // A new MyDoubtsFragModule is made on every call, so nothing held by the module carries
        // over from one fragment instance to the next.
        return new AadMyDoubtsFragmentSubcomponentImpl(new MyDoubtsFragModule(), fragment);
      }
    }

    public final class AadWelcomeFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent.Factory {
      private AadWelcomeFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent create(
          AadWelcomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AadWelcomeFragmentSubcomponentImpl(new WelcomeFragModule(), fragment);
      }
    }

    public final class AadLoaderFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent.Factory {
      private AadLoaderFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent create(
          AadLoaderFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // The loader fragment takes no module, because its subcomponent has no controller binding
        // to build.
        return new AadLoaderFragmentSubcomponentImpl(fragment);
      }
    }

    public final class PaperSetQuestionsFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent.Factory {
      private PaperSetQuestionsFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent create(
          PaperSetQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaperSetQuestionsFragmentSubcomponentImpl(new PaperSetQuestionsFragModule(), fragment);
      }
    }

    public final class TextBookQuestionsFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent.Factory {
      private TextBookQuestionsFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent create(
          TextBookQuestionsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TextBookQuestionsFragmentSubcomponentImpl(new TextBookQuestionsFragModule(), fragment);
      }
    }

    public final class TextBookChaptersFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent.Factory {
      private TextBookChaptersFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent create(
          TextBookChaptersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TextBookChaptersFragmentSubcomponentImpl(new TextBookChaptersFragModule(), fragment);
      }
    }

    public final class QuestionPillChooserFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent.Factory {
      private QuestionPillChooserFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent create(
          QuestionPillChooserFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new QuestionPillChooserFragmentSubcomponentImpl(new QuestionPillChooserFragModule(), fragment);
      }
    }

    public final class AadMyDoubtsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent {
      private Provider<AadMyDoubtsController> provideEpoxyControllerProvider;

      public final AadMyDoubtsFragment injectAadMyDoubtsFragment(AadMyDoubtsFragment instance) {
        // Members are set from the outermost base class down: the Android injector first, then the
        // analytics tracer, then this fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // get() runs on every injection, so the tracer is whatever the root provider yields at
        // that moment.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        AadMyDoubtsFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        AadMyDoubtsFragment_MembersInjector.injectViewModel(instance, provideAadViewModelProvider.get());
        AadMyDoubtsFragment_MembersInjector.injectEvents(instance, getAskADoubtEvents());
        return instance;
      }
    }

    public final class AadLoaderFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadLoaderFragment$AadLoaderFragmentSubcomponent {
      /**
       * The fragment argument is not stored; the loader's bindings all come from the enclosing
       * components.
       */
      private AadLoaderFragmentSubcomponentImpl(AadLoaderFragment fragment) {


      }

      @Override
      public void inject(AadLoaderFragment fragment) {
        injectAadLoaderFragment(fragment);
      }

      public final AadLoaderFragment injectAadLoaderFragment(AadLoaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // The loader receives only the view model. It gets no controller and no events object.
        AadLoaderFragment_MembersInjector.injectAadViewModel(instance, provideAadViewModelProvider.get());
        return instance;
      }
    }

    public final class AadWelcomeFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadWelcomeFragment$AadWelcomeFragmentSubcomponent {
      private Provider<AadWelcomeItemsController> provideEpoxyControllerProvider;

      private AadWelcomeFragmentSubcomponentImpl(WelcomeFragModule welcomeFragModuleParam,
          AadWelcomeFragment fragment) {

        initialize(welcomeFragModuleParam, fragment);
      }

      public final void initialize(WelcomeFragModule welcomeFragModuleParam,
          AadWelcomeFragment fragment) {
        // DoubleCheck memoizes the factory. The first get() builds the controller and later get()
        // calls on this subcomponent return that same one. A new fragment instance goes through a
        // new subcomponent, so it gets a new controller.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(WelcomeFragModule_ProvideEpoxyControllerFactory.create(welcomeFragModuleParam));
      }

      @Override
      public void inject(AadWelcomeFragment fragment) {
        injectAadWelcomeFragment(fragment);
      }

      public final AadWelcomeFragment injectAadWelcomeFragment(AadWelcomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        AadWelcomeFragment_MembersInjector.injectAadViewModel(instance, provideAadViewModelProvider.get());
        // The shared-pref provider comes from the root component, so the welcome screen reads the
        // same provider object as the rest of the app.
        AadWelcomeFragment_MembersInjector.injectApplicationSharedPrefProvider(instance, getApplicationSharedPrefProvider.get());
        AadWelcomeFragment_MembersInjector.injectAadWelcomeItemsController(instance, provideEpoxyControllerProvider.get());
        return instance;
      }
    }

    public final class PaperSetQuestionsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent {
      private Provider<PaperSetQuestionsController> provideEpoxyControllerProvider;

      private PaperSetQuestionsFragmentSubcomponentImpl(
          PaperSetQuestionsFragModule paperSetQuestionsFragModuleParam, PaperSetQuestionsFragment fragment) {

        initialize(paperSetQuestionsFragModuleParam, fragment);
      }

      /**
       * This builds a new AskADoubtEvents on every call and caches nothing, so each injection gets
       * its own events object. Each one wraps whatever the analytics provider returns at that
       * call.
       */
      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(PaperSetQuestionsFragModule paperSetQuestionsFragModuleParam,
          PaperSetQuestionsFragment fragment) {
        // The color and image providers are passed in, not their values. They are resolved only
        // when the controller is first requested, and after that DoubleCheck keeps the result.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(PaperSetQuestionsFragModule_ProvideEpoxyControllerFactory.create(paperSetQuestionsFragModuleParam, provideColorUtilsProvider, getImageLoaderProvider));
      }

      @Override
      public void inject(PaperSetQuestionsFragment fragment) {
        injectPaperSetQuestionsFragment(fragment);
      }

      public final PaperSetQuestionsFragment injectPaperSetQuestionsFragment(
          PaperSetQuestionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // The view model and events go in through the shared AadBaseFragment injector. They are
        // set before this fragment's own controller, following the same base-class-first order.
        AadBaseFragment_MembersInjector.injectViewModel(instance, provideAadViewModelProvider.get());
        AadBaseFragment_MembersInjector.injectAadEvents(instance, getAskADoubtEvents());
        PaperSetQuestionsFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        return instance;
      }
    }

    public final class TextBookChaptersFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent {
      private Provider<TextBookChaptersController> provideEpoxyControllerProvider;

      private TextBookChaptersFragmentSubcomponentImpl(
          TextBookChaptersFragModule textBookChaptersFragModuleParam, TextBookChaptersFragment fragment) {

        initialize(textBookChaptersFragModuleParam, fragment);
      }

      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(TextBookChaptersFragModule textBookChaptersFragModuleParam,
          TextBookChaptersFragment fragment) {
        // This uses the same color and image provider fields as the paper-set controller. A change
        // to those root bindings affects every controller built this way.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(TextBookChaptersFragModule_ProvideEpoxyControllerFactory.create(textBookChaptersFragModuleParam, provideColorUtilsProvider, getImageLoaderProvider));
      }

      @Override
      public void inject(TextBookChaptersFragment fragment) {
        injectTextBookChaptersFragment(fragment);
      }

      public final TextBookChaptersFragment injectTextBookChaptersFragment(
          TextBookChaptersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        AadBaseFragment_MembersInjector.injectViewModel(instance, provideAadViewModelProvider.get());
        AadBaseFragment_MembersInjector.injectAadEvents(instance, getAskADoubtEvents());
        TextBookChaptersFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        return instance;
      }
    }

    public final class TextBookQuestionsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent {
      private Provider<TextBookQuestionsController> provideEpoxyControllerProvider;

      private TextBookQuestionsFragmentSubcomponentImpl(
          TextBookQuestionsFragModule textBookQuestionsFragModuleParam,
          TextBookQuestionsFragment fragment) {

        initialize(textBookQuestionsFragModuleParam, fragment);
      }

      public final AskADoubtEvents getAskADoubtEvents() {
        // Like the other getAskADoubtEvents methods here, this returns a fresh instance on each
        // call and is not shared across fragments.
        return new AskADoubtEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(TextBookQuestionsFragModule textBookQuestionsFragModuleParam,
          TextBookQuestionsFragment fragment) {
        // The controller is memoized per subcomponent. Two questions fragments alive at once each
        // hold their own controller.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(TextBookQuestionsFragModule_ProvideEpoxyControllerFactory.create(textBookQuestionsFragModuleParam, provideColorUtilsProvider, getImageLoaderProvider));
      }

      @Override
      public void inject(TextBookQuestionsFragment fragment) {
        injectTextBookQuestionsFragment(fragment);
      }

      public final TextBookQuestionsFragment injectTextBookQuestionsFragment(
          TextBookQuestionsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        AadBaseFragment_MembersInjector.injectViewModel(instance, provideAadViewModelProvider.get());
        AadBaseFragment_MembersInjector.injectAadEvents(instance, getAskADoubtEvents());
        TextBookQuestionsFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        return instance;
      }
    }

    public final class QuestionPillChooserFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent {
      private Provider<QuestionPillChooserController> provideEpoxyControllerProvider;

      private QuestionPillChooserFragmentSubcomponentImpl(
          QuestionPillChooserFragModule questionPillChooserFragModuleParam,
          QuestionPillChooserFragment fragment) {

        initialize(questionPillChooserFragModuleParam, fragment);
      }

      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(QuestionPillChooserFragModule questionPillChooserFragModuleParam,
          QuestionPillChooserFragment fragment) {
        // This factory takes only the module. Unlike the paper-set and textbook controllers, it
        // gets no color or image provider.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(QuestionPillChooserFragModule_ProvideEpoxyControllerFactory.create(questionPillChooserFragModuleParam));
      }

      @Override
      public void inject(QuestionPillChooserFragment fragment) {
        injectQuestionPillChooserFragment(fragment);
      }

      public final QuestionPillChooserFragment injectQuestionPillChooserFragment(
          QuestionPillChooserFragment instance) {
        // This fragment goes through the dialog-fragment injector, not the regular fragment
        // injector. It also gets no user trace analytics, unlike the other fragments in this
        // activity.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        QuestionPillChooserFragment_MembersInjector.injectViewModel(instance, provideAadViewModelProvider.get());
        QuestionPillChooserFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        // Events are set after the controller here. No other member of this fragment is set later
        // that would depend on this order.
        QuestionPillChooserFragment_MembersInjector.injectAadEvents(instance, getAskADoubtEvents());
        return instance;
      }
    }
  }
}
