package com.quadator.consumption.unacademyapp.dagger;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.notes.NotesActivity;
import com.quadator.notes.NotesFeedbackActivity;
import com.quadator.notes.NotesFeedbackActivity_MembersInjector;
import com.quadator.notes.NotesFeedbackViewModel;
import com.quadator.notes.NotesViewModel;
import com.quadator.notes.controller.NotesFeedbackController;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent;
import com.quadator.notes.dagger.NotesActivityModule;
import com.quadator.notes.dagger.NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent;
import com.quadator.notes.dagger.NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent;
import com.quadator.notes.dagger.NotesFeedbackActivityModule;
import com.quadator.notes.dagger.NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory;
import com.quadator.notes.dagger.NotesFeedbackFragModule;
import com.quadator.notes.dagger.NotesFeedbackFragModule_ProvideContextFactory;
import com.quadator.notes.dagger.NotesFeedbackFragModule_ProvideEpoxyControllerFactory;
import com.quadator.notes.dagger.NotesModule_ContributeNotesActivity$NotesActivitySubcomponent;
import com.quadator.notes.dagger.NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent;
import com.quadator.notes.ui.NotesFeedbackDoneFragment;
import com.quadator.notes.ui.NotesFeedbackDoneFragment_MembersInjector;
import com.quadator.notes.ui.NotesFeedbackFragment;
import com.quadator.notes.ui.NotesFeedbackFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Subcomponent scoped to one NotesFeedbackActivity. As an inner class, it reads the outer
   * component's providers, so those must be set before any instance is created.
   */
  public final class NotesFeedbackActivitySubcomponentImpl
      implements
          NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent {
    private Provider<NotesFeedbackActivity> arg0Provider;

    private Provider<
            NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent.Factory>
        notesFeedbackDoneFragmentSubcomponentFactoryProvider;

    private Provider<
            NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent.Factory>
        notesFeedbackFragmentSubcomponentFactoryProvider;

    private Provider<NotesFeedbackViewModel> provideNotesFeedbackViewModelProvider;

    private NotesFeedbackActivitySubcomponentImpl(
        NotesFeedbackActivityModule notesFeedbackActivityModule, NotesFeedbackActivity instance) {
      initialize(notesFeedbackActivityModule, instance);
    }

    /**
     * A new DispatchingAndroidInjector is built on every call. It is not cached. The second
     * argument is an empty map, so only the class-keyed factories from the first map can resolve
     * an injection target.
     */
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    public final void initialize(
        NotesFeedbackActivityModule notesFeedbackActivityModule, NotesFeedbackActivity instance) {
      // Each get() returns a new factory object, and nothing is cached. Each factory creates a
      // separate fragment subcomponent per fragment instance.
      this.notesFeedbackFragmentSubcomponentFactoryProvider =
          new Provider<
              NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent.Factory>() {
            @Override
            public NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent.Factory
                get() {
              return new NotesFeedbackFragmentSubcomponentFactory();
            }
          };
      this.notesFeedbackDoneFragmentSubcomponentFactoryProvider =
          new Provider<
              NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent.Factory>() {
            @Override
            public NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent.Factory
                get() {
              return new NotesFeedbackDoneFragmentSubcomponentFactory();
            }
          };
      this.arg0Provider = InstanceFactory.create(instance);
      // DoubleCheck caches the first result, so each activity subcomponent holds one
      // NotesFeedbackViewModel. The activity and both feedback fragments receive that same
      // instance. arg0Provider must be assigned above this call, or the factory would capture
      // null.
      this.provideNotesFeedbackViewModelProvider =
          DoubleCheck.provider(
              NotesFeedbackActivityModule_ProvideNotesFeedbackViewModelFactory.create(
                  notesFeedbackActivityModule, arg0Provider, appViewModelFactoryProvider));
    }

    @Override
    public void inject(NotesFeedbackActivity activity) {
      injectNotesFeedbackActivity(activity);
    }

    public final NotesFeedbackActivity injectNotesFeedbackActivity(NotesFeedbackActivity instance) {
      // The Android injector is set before the view model, matching the order in which the
      // activity's injected members are filled.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      NotesFeedbackActivity_MembersInjector.injectViewModel(
          instance, provideNotesFeedbackViewModelProvider.get());
      return instance;
    }

    /**
     * Holds no state of its own. The fragment passed to the constructor is not kept, and every
     * dependency comes from the activity subcomponent or the outer component.
     */
    public final class NotesFeedbackDoneFragmentSubcomponentImpl
        implements
            NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent {
      private NotesFeedbackDoneFragmentSubcomponentImpl(NotesFeedbackDoneFragment instance) {}

      @Override
      public void inject(NotesFeedbackDoneFragment fragment) {
        injectNotesFeedbackDoneFragment(fragment);
      }

      public final NotesFeedbackDoneFragment injectNotesFeedbackDoneFragment(
          NotesFeedbackDoneFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, NotesFeedbackActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // providesUserNavigationAnalyticsProvider is an outer-component field, so all fragment
        // subcomponents read the same provider.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(
            instance, providesUserNavigationAnalyticsProvider.get());
        NotesFeedbackDoneFragment_MembersInjector.injectViewModel(
            instance, NotesFeedbackActivitySubcomponentImpl.this.provideNotesFeedbackViewModelProvider.get());
        return instance;
      }
    }

    public final class NotesFeedbackDoneFragmentSubcomponentFactory
        implements
            NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent
                .Factory {
      private NotesFeedbackDoneFragmentSubcomponentFactory() {}

      @Override
      public NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackDoneFragment$NotesFeedbackDoneFragmentSubcomponent create(
          NotesFeedbackDoneFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new NotesFeedbackDoneFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for one NotesFeedbackFragment. Its Context and controller are cached per
     * instance, while its view model comes from the activity.
     */
    public final class NotesFeedbackFragmentSubcomponentImpl
        implements
            NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent {
      private Provider<NotesFeedbackFragment> arg0Provider;

      private Provider<Context> provideContextProvider;

      private Provider<NotesFeedbackController> provideEpoxyControllerProvider;

      private NotesFeedbackFragmentSubcomponentImpl(
          NotesFeedbackFragModule notesFeedbackFragModule, NotesFeedbackFragment instance) {
        initialize(notesFeedbackFragModule, instance);
      }

      public final void initialize(
          NotesFeedbackFragModule notesFeedbackFragModule, NotesFeedbackFragment instance) {
        this.arg0Provider = InstanceFactory.create(instance);
        // The order is required: arg0Provider feeds the context provider, and the context provider
        // feeds the controller provider. Each one must be assigned before the next is created.
        this.provideContextProvider =
            DoubleCheck.provider(
                NotesFeedbackFragModule_ProvideContextFactory.create(
                    notesFeedbackFragModule, arg0Provider));
        // DoubleCheck keeps one controller per fragment subcomponent, built from that fragment's
        // cached Context.
        this.provideEpoxyControllerProvider =
            DoubleCheck.provider(
                NotesFeedbackFragModule_ProvideEpoxyControllerFactory.create(
                    notesFeedbackFragModule, provideContextProvider));
      }

      @Override
      public void inject(NotesFeedbackFragment fragment) {
        injectNotesFeedbackFragment(fragment);
      }

      public final NotesFeedbackFragment injectNotesFeedbackFragment(
          NotesFeedbackFragment instance) {
        // The fragment gets the enclosing activity's dispatching injector, so its own
        // AndroidInjection lookups resolve against the activity subcomponent's factory map.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, NotesFeedbackActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(
            instance, providesUserNavigationAnalyticsProvider.get());
        // Reads the activity subcomponent's cached provider rather than building a new one, so
        // this fragment and the done fragment share the activity's view model state.
        NotesFeedbackFragment_MembersInjector.injectViewModel(
            instance, NotesFeedbackActivitySubcomponentImpl.this.provideNotesFeedbackViewModelProvider.get());
        NotesFeedbackFragment_MembersInjector.injectNavigationInterface(
            instance, provideNavigationHelperProvider.get());
        NotesFeedbackFragment_MembersInjector.injectFeedbackController(
            instance, provideEpoxyControllerProvider.get());
        return instance;
      }
    }

    public final class NotesFeedbackFragmentSubcomponentFactory
        implements
            NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent
                .Factory {
      private NotesFeedbackFragmentSubcomponentFactory() {}

      @Override
      public NotesFeedbackActivityFragmentsModule_ContributeNotesFeedbackFragment$NotesFeedbackFragmentSubcomponent create(
          NotesFeedbackFragment instance) {
        Preconditions.checkNotNull(instance);
        // Each fragment gets a fresh NotesFeedbackFragModule, so no provided state is shared
        // between fragment instances.
        return new NotesFeedbackFragmentSubcomponentImpl(
            new NotesFeedbackFragModule(), instance);
      }
    }
  }

  public final class NotesFeedbackActivitySubcomponentFactory
      implements
          NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent.Factory {
    private NotesFeedbackActivitySubcomponentFactory() {}

    @Override
    public NotesModule_ContributeNotesFeedbackActivity$NotesFeedbackActivitySubcomponent create(
        NotesFeedbackActivity instance) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      // Each activity gets a fresh NotesFeedbackActivityModule and its own cached view model.
      return new NotesFeedbackActivitySubcomponentImpl(
          new NotesFeedbackActivityModule(), instance);
    }
  }

  /**
   * Subcomponent scoped to one NotesActivity. It holds one factory provider per contributed
   * fragment type and its own NotesViewModel provider.
   */
  public final class NotesActivitySubcomponentImpl
      implements NotesModule_ContributeNotesActivity$NotesActivitySubcomponent {
    private Provider<NotesActivity> arg0Provider;

    private Provider<
            NotesActivityFragmentsModule_ContributeNotesConceptsFragment$NotesConceptsFragmentSubcomponent.Factory>
        notesConceptsFragmentSubcomponentFactoryProvider;

    private Provider<
            NotesActivityFragmentsModule_ContributeNotesListFragment$NotesListFragmentSubcomponent.Factory>
        notesListFragmentSubcomponentFactoryProvider;

    private Provider<
            NotesActivityFragmentsModule_ContributeNotesTopicListFragment$NotesTopicListFragmentSubcomponent.Factory>
        notesTopicListFragmentSubcomponentFactoryProvider;

    private Provider<
            NotesActivityFragmentsModule_ContributeNotesWelcomeFragment$NotesWelcomeFragmentSubcomponent.Factory>
        notesWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<NotesViewModel> provideNotesViewModelProvider;

    private NotesActivitySubcomponentImpl(
        NotesActivityModule notesActivityModule, NotesActivity instance) {
      // Providers are wired in the constructor, so they are all set before inject can run.
      initialize(notesActivityModule, instance);
    }
  }
}
