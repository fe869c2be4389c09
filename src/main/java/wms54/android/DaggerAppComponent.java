/*
 * Builds the app's object graph as a chain of nested components. The root holds five lazily built,
 * once-only objects: a LocalDatabase, an EntityApi and three stores. It hands out retained
 * components, those hand out activity components, and those hand out fragment components, each
 * through a builder whose required argument is checked in build(). A separate view model
 * component, one per SavedStateHandle, maps each view model's class name to a provider that picks
 * a constructor by integer index. Every nested class is an inner class, so all of them reach the
 * root's shared providers through DaggerAppComponent.this.
 */
package wms54.android;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import ui.account.di.AccountViewModelKey;
import app.issue.paging.NotificationApiProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import wms54.android.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import wms54.android.FragmentComponentBuilder;
import wms54.android.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SetBuilder;
import database.LocalDatabaseProvider;
import dialog.ErrorDialogFragment;
import errorinternet.ErrorInternetFragment;
import errorinternet.ErrorInternetViewModelKey;
import idea.CreateIdeaFragment;
import idea.IdeaFragmentViewModelKey;
import idea.IdeaViewModelKey;
import ideas.IdeasDashboardFragment;
import ideas.IdeasDashboardViewModelKey;
import injection.ActivityFragment;
import injection.ActivityViewModelKey;
import issues.dashboard.IssuesDashboardFragment;
import issues.IssuesDashboardViewModelKey;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import app.network.EntityApi;
import app.network.EntityApiProvider;
import ui.notifications.NotificationsViewModelKey;
import app.notification.paging.IdeaRepository;
import paging.IssueRepository;
import paging.NotificationRepository;
import paging.ProjectRepository;
import app.prefs.AppPreferences;
import app.prefs.DomainStore;
import app.prefs.PartitionStore;
import app.prefs.SessionStore;
import ui.projects.di.ProjectsViewModelKey;
import scanner.ScannerBaseViewModelKeyProvider;

import wms54.android.local.database.LocalDatabase;
import wms54.android.ui.account.AccountFragment;
import wms54.android.ui.account.AccountViewModel;
import wms54.android.ui.activity.ActivityViewModel;
import wms54.android.ui.auth.AuthFragment;
import wms54.android.ui.auth.AuthViewModel;
import wms54.android.ui.auth.AuthViewModelKey;
import wms54.android.ui.auth.ClassicAuthFragment;
import wms54.android.ui.auth.EcosystemAppAuthFragment;
import wms54.android.ui.create_task.CreateIdeaViewModel;
import wms54.android.ui.create_task.CreateTaskFragment;
import wms54.android.ui.create_task.CreateTaskViewModel;
import wms54.android.ui.dashboard.DashboardFragment;
import wms54.android.ui.dashboard.DashboardViewModel;
import wms54.android.ui.dashboard.DashboardViewModelKey;
import wms54.android.ui.details_idea.DetailsIdeaViewModel;
import wms54.android.ui.details_idea.DetailsIdeaViewModelKey;
import wms54.android.ui.details_idea.EditIdeaViewModel;
import wms54.android.ui.details_idea.EditIdeaViewModelKey;
import wms54.android.ui.details_idea.IdeaDetailsFragment;
import wms54.android.ui.details_idea.IdeaEditFragment;
import app.android.ui.details_idea.tab.DetailsIdeaTabFragment;
import app.android.ui.details_idea.tab.DetailsIdeaTabViewModel;
import app.android.ui.details_idea.tab.DetailsIdeaTabViewModelKey;
import app.android.ui.details_project.DetailsProjectFragment;
import app.android.ui.details_project.DetailsProjectViewModel;
import app.android.ui.details_project.DetailsProjectViewModelKey;
import app.android.ui.details_project.tab_details_project.ProjectDetailsTabFragment;
import app.android.ui.details_task.EditViewModel;
import app.android.ui.details_task.EditViewModelKey;
import app.android.ui.details_task.IssueDetailsFragment;
import app.android.ui.details_task.IssueEditFragment;
import wms54.android.ui.details_task.tab.DetailsTaskTabFragment;
import wms54.android.ui.details_task.tab.DetailsTaskTabViewModel;
import wms54.android.ui.details_task.tab.DetailsTaskTabViewModelKey;
import wms54.android.ui.errorinternet.ErrorInternetViewModel;
import wms54.android.ui.ideas.IdeasFragment;
import wms54.android.ui.ideas.IdeasViewModel;
import wms54.android.ui.main.MainFragment;
import wms54.android.ui.main.MainFragmentViewModel;
import wms54.android.ui.main.MainFragmentViewModelKey;
import wms54.android.ui.noaccount.NoAccountFragment;
import wms54.android.ui.noaccount.NoAccountViewModel;
import wms54.android.ui.noaccount.NoAccountViewModelKey;
import wms54.android.ui.nodomain.tab.NoDomainTabFragment;
import wms54.android.ui.nodomain.tab.NoDomainTabViewModel;
import wms54.android.ui.nodomain.tab.NoDomainTabViewModelKey;
import wms54.android.ui.noecosystem54.NoEcosystem54Fragment;
import wms54.android.ui.noecosystem54.NoEcosystem54ViewModel;
import wms54.android.ui.noecosystem54.NoEcosystem54ViewModelKey;
import wms54.android.ui.notifications.NotificationsFragment;
import wms54.android.ui.notifications.NotificationsViewModel;
import wms54.android.ui.planning.PlanningDayFragment;
import wms54.android.ui.planning.PlanningFragment;
import wms54.android.ui.planning.PlanningViewModel;
import wms54.android.ui.planning.PlanningViewModelKeyProvider;
import wms54.android.ui.projects.projects.ProjectsFragment;
import wms54.android.ui.projects.projects.ProjectsViewModel;
import wms54.android.ui.projects.tabprojects.ProjectsTabFragment;
import wms54.android.ui.scanner.ScannerFragment;
import wms54.android.ui.scanner.ScannerViewModel;
import wms54.android.ui.scanner.ScannerViewModelKeyProvider;
import wms54.android.ui.scanner.base.ScannerBaseViewModel;
import wms54.android.ui.settings.ServerManagerFragment;
import wms54.android.ui.settings.SettingsFragment;
import wms54.android.ui.settings.SettingsViewModel;
import wms54.android.ui.settings.SettingsViewModelKeyProvider;
import wms54.android.ui.splash.SplashFragment;
import wms54.android.ui.splash.SplashViewModel;
import wms54.android.ui.splash.SplashViewModelKeyProvider;
import wms54.android.ui.tasks.issues.IssuesFragment;
import wms54.android.ui.tasks.issues.IssuesViewModel;
import wms54.android.ui.userinfo.UserInfoFragment;
import app.android.utils.ToolbarFragment;

/**
 * Root component and the one place where app-wide objects are cached. It must be created through
 * builder(), since the constructor is private. Nested components and view models never build their
 * own database, API or stores; they call the private accessors below, so every consumer under one
 * root shares the same five instances.
 */
public final class DaggerAppComponent extends BaseReceiver {

    /**
     * Kept as a field rather than read in the constructor, because the store lambdas and
     * newNavigator() read it each time they run, not when the component is built.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Each singleton is built lazily, at most once per component, by its DoubleCheck provider.
     */
    private final Provider< LocalDatabase > localDatabase;

    /**
     * Caches the single EntityApi from EntityApiProvider. It is read only through
     * getSessionComponent().
     */
    private final Provider< EntityApi > sessionComponent;

    /**
     * Caches the SessionStore. Nested code reads it through getPcHandler().
     */
    private final Provider< SessionStore > pcHandler;

    /**
     * Caches the PartitionStore. Nested code reads it through getPcGateway().
     */
    private final Provider< PartitionStore > pcGateway;

    /**
     * Caches the DomainStore. Nested code reads it through getPcStore().
     */
    private final Provider< DomainStore > pcStore;

    /**
     * Only wraps factories in providers. No database, store or API object exists until its
     * provider's first get(). The lambdas reach applicationContextModule through this at call
     * time, so they see the value assigned on the next line.
     */
    private DaggerAppComponent(
            ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
        // The database is built from the application Context. DoubleCheck returns that same
        // LocalDatabase from every later get(), so all repositories and view models share one
        // database object.
        this.localDatabase = DoubleCheck.provider((Provider< LocalDatabase >) () -> LocalDatabaseProvider.provideLocalDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
        // provideEntityApi takes no arguments, so a method reference fits Provider directly;
        // DoubleCheck then makes the first result the only one.
        this.sessionComponent = DoubleCheck.provider((Provider< EntityApi >) EntityApiProvider::provideEntityApi);
        // SessionStore, PartitionStore and DomainStore each take only the application Context.
        // Each is built once, on first use, and reused for the root's whole life.
        this.pcHandler = DoubleCheck.provider((Provider< SessionStore >) () -> new SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
        this.pcGateway = DoubleCheck.provider((Provider< PartitionStore >) () -> new PartitionStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
        this.pcStore = DoubleCheck.provider((Provider< DomainStore >) () -> new DomainStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    /**
     * Entry point: call applicationContextModule(...) on the returned builder, then build().
     * Calling build() without the module throws, so no root can exist without a context source.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @Override
    public void inject(SocketApplication socketApplication) {

    }

    /**
     * Returns a new builder on every call. Each build() on it yields a separate
     * ActivityRetainedComponentImpl, so two builds never share a retained lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ServiceComponentBuilder();
    }

    /**
     * The five private accessors are the only route by which nested classes reach the cached
     * objects. Each call goes through DoubleCheck.get(), so the first call anywhere creates the
     * object and all later calls return it.
     */
    private EntityApi getSessionComponent() {
        return sessionComponent.get();
    }

    /**
     * First call opens the database through LocalDatabaseProvider; later calls return the same
     * instance.
     */
    private LocalDatabase getLocalDatabase() {
        return localDatabase.get();
    }

    private PartitionStore getPcGateway() {
        return pcGateway.get();
    }

    private SessionStore getPcHandler() {
        return pcHandler.get();
    }

    private DomainStore getPcStore() {
        return pcStore.get();
    }

    /**
     * Collects the single required module before the root component is constructed; the private
     * constructor keeps builder() as the only way in.
     */
    public static final class AppComponentBuilder {

        private ApplicationContextModule applicationContextModule;

        private AppComponentBuilder() {
        }

        public AppComponentBuilder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException at once, so a null module fails at this
            // setter instead of later at build().
            this.applicationContextModule = checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * The declared return type is BaseReceiver, so callers see only the root's public
         * overrides, not its private accessors.
         */
        public BaseReceiver build() {
            // Throws IllegalStateException when the setter was never called, because the field is
            // still null. Only then is the root constructed.
            checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerAppComponent(applicationContextModule);
        }
    }

    /**
     * Builder for the retained component. savedStateHandleHolder returns this so callers can chain
     * it before build(). build() has no required input, so it cannot fail the way the other
     * builders can.
     */
    private final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {

        @Override
        public ServiceComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            return this;
        }

        @Override
        public BaseFragment build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Component kept across activity recreation. It owns one ActivityRetainedLifecycle and creates
     * activity-level builders on demand, while reaching the root's cached objects through the
     * enclosing instance.
     */
    private final class ActivityRetainedComponentImpl extends BaseFragment {

        /**
         * DoubleCheck makes getActivityRetainedLifecycle() return one lifecycle object per
         * retained component, however often it is called. Separate retained components each get
         * their own.
         */
        private final Provider< ActivityRetainedLifecycle > activityRetainedLifecycle = DoubleCheck.provider((Provider< ActivityRetainedLifecycle >) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);

        private ActivityRetainedComponentImpl() {
        }

        /**
         * Returns a new builder each call. The activity must be set on it before build(), or
         * build() throws.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through the provider above; later calls return
            // the cached object.
            return activityRetainedLifecycle.get();
        }

        /**
         * Holds the one required input, a non-null Activity, between the setter and build().
         */
        private final class ActivityCBuilder implements ActivityComponentBuilder {

            private Activity activity;

            @Override
            public ActivityCBuilder activity(Activity activity) {
                // A null activity is rejected right here with NullPointerException, not deferred
                // to build().
                this.activity = checkNotNull(activity);
                return this;
            }

            @Override
            public MainActivityComponent build() {
                // Throws IllegalStateException when activity() was never called; otherwise a new
                // activity component is made for this build.
                checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(activity);
            }
        }

        /**
         * Activity-level component. It creates fragment components and the view model factory;
         * fragments built from it reuse that factory by delegation.
         */
        private final class ActivityCImpl extends MainActivityComponent {

            private ActivityCImpl(Activity activityParam) {

            }

            @Override
            public void inject(MainActivity activity) {
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // A fresh builder per call, so fragments never share builder state; each needs its
                // own fragment() call before build().
                return new FragmentCBuilder();
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Builds a new factory on every call, with a new key set and a new
                // ViewModelCBuilder.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getHiltViewModelKeys(), new ViewModelCBuilder());
            }
            /**
             * Builds a new 27-entry set on every call. The 27 passed to newSetBuilder is a size
             * hint and equals the number of add calls. Each element comes from a static method on
             * its key class. SetBuilder rejects null elements, so a key method returning null
             * makes this throw. The set is paired with a new ViewModelCBuilder in
             * getHiltInternalFactoryFactory.
             */
            public Set< String > getHiltViewModelKeys() {
                return SetBuilder.< String >newSetBuilder(27).add(AccountViewModelKey.viewModelKey()).add(ActivityViewModelKey.getViewModelKey()).add(AuthViewModelKey.provide()).add(IdeaViewModelKey.viewModelKey()).add(IdeaFragmentViewModelKey.viewModelKey()).add(DashboardViewModelKey.provide()).add(DetailsIdeaTabViewModelKey.key()).add(DetailsIdeaViewModelKey.provide()).add(DetailsProjectViewModelKey.key()).add(DetailsTaskTabViewModelKey.viewModelKey()).add(EditIdeaViewModelKey.provide()).add(EditViewModelKey.key()).add(ErrorInternetViewModelKey.viewModelKey()).add(IdeasDashboardViewModelKey.viewModelKey()).add(IssuesDashboardViewModelKey.viewModelKey()).add(MainFragmentViewModelKey.viewModelKey()).add(MainViewModelKey.getKey()).add(NoAccountViewModelKey.viewModelKey()).add(NoDomainTabViewModelKey.viewModelKey()).add(NoEcosystem54ViewModelKey.viewModelKey()).add(NotificationsViewModelKey.getViewModelKey()).add(PlanningViewModelKeyProvider.getViewModelKey()).add(ProjectsViewModelKey.getKey()).add(ScannerBaseViewModelKeyProvider.getViewModelKey()).add(ScannerViewModelKeyProvider.getViewModelKey()).add(SettingsViewModelKeyProvider.getViewModelKey()).add(SplashViewModelKeyProvider.getViewModelKey()).build();
            }

            /**
             * Fragment builder. It keeps the fragment between the setter and build(), and build()
             * refuses to run without it.
             */
            private final class FragmentCBuilder implements FragmentComponentBuilder {

                private Fragment fragment;

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    // Fails fast with NullPointerException on a null fragment, so build() only
                    // ever sees a set value or an unset field.
                    this.fragment = checkNotNull(fragment);
                    return this;
                }

                @Override
                public UiComponent build() {
                    // Throws IllegalStateException if fragment() was never called. Otherwise it
                    // returns a new fragment component, typed as UiComponent.
                    checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(fragment);
                }
            }

            /**
             * Fragment-level component. It keeps no view model factory of its own;
             * getHiltInternalFactoryFactory forwards to the activity component that created it.
             */
            private final class FragmentCImpl extends UiComponent {

                private FragmentCImpl(Fragment fragmentParam) {

                }

                @Override
                public void inject(ActivityFragment activityFragment) {
                }

                @Override
                public void injectClassicAuthFragment(ClassicAuthFragment classicAuthFragment) {
                }

                @Override
                public void inject(ScannerFragment scannerFragment) {
                }

                @Override
                public void inject(DetailsIdeaTabFragment detailsIdeaTabFragment) {
                }

                @Override
                public void inject(IssueDetailsFragment detailsFragment) {
                }

                @Override
                public void injectUserInfo(UserInfoFragment userInfoFragment) {
                }

                @Override
                public void inject(PlanningFragment planningFragment) {
                }

                @Override
                public void injectProjectsFragment(ProjectsFragment projectsFragment) {
                }

                @Override
                public void injectErrorDialogFragment(ErrorDialogFragment errorDialogFragment) {
                }

                @Override
                public void injectIdeasFragment(IdeasFragment ideaListFragment) {
                }

                @Override
                public void injectDashboardFragment(DashboardFragment dashboardFragment) {
                }

                @Override
                public void injectAuthFragment(AuthFragment classicAuthFragment) {
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // ActivityCImpl.this picks the enclosing activity component. Each call
                    // therefore still builds a fresh factory, with a new key set and a new view
                    // model builder, exactly as an activity-level call would.
                    return ActivityCImpl.this.getHiltInternalFactoryFactory();
                }

                @Override
                public void inject(NoAccountFragment noAccountFragment) {
                }

                @Override
                public void injectServerManager(ServerManagerFragment serverManagerFragment) {
                }

                @Override
                public void injectCreateTaskFragment(CreateTaskFragment createIdeaFragment) {
                }

                @Override
                public void injectIssuesDashboardFragment(IssuesDashboardFragment issuesDashboardFragment) {
                }

                @Override
                public void injectDetailsIdeaFragment(IdeaDetailsFragment ideaDetailsFragment) {
                }

                @Override
                public void injectEcosystemAppAuthFragment(EcosystemAppAuthFragment ecosystemAppAuthFragment) {
                }

                @Override
                public void injectIssuesFragment(IssuesFragment tasksFragment) {
                }

                @Override
                public void injectSplash(SplashFragment splashFragment) {
                }

                @Override
                public void inject(ProjectDetailsTabFragment projectDetailsTabFragment) {
                }

                @Override
                public void injectSettings(SettingsFragment settingsFragment) {
                }

                @Override
                public void injectErrorInternetFragment(ErrorInternetFragment errorInternetFragment) {
                }

                @Override
                public void inject(MainFragment mainFragment) {
                }

                @Override
                public void bindErrorEvents(ToolbarFragment toolbarFragment) {
                }

                @Override
                public void injectCreateIdeaFragment(CreateIdeaFragment createIdeaFragment) {
                }

                @Override
                public void inject(IssueEditFragment taskEditFragment) {
                }

                @Override
                public void inject(DetailsProjectFragment detailsProjectFragment) {
                }

                @Override
                public void injectIdeaEditFragment(IdeaEditFragment editFragment) {
                }

                @Override
                public void inject(PlanningDayFragment planningDayFragment) {
                }

                @Override
                public void inject(NotificationsFragment notificationsFragment) {
                }

                @Override
                public void injectIdeasDashboardFragment(IdeasDashboardFragment varietyIdeaListFragment) {
                }

                @Override
                public void inject(AccountFragment accountFragment) {
                }

                @Override
                public void inject(NoEcosystem54Fragment noEcosystem54Fragment) {
                }

                @Override
                public void inject(NoDomainTabFragment noDomainTabFragment) {
                }

                @Override
                public void inject(DetailsTaskTabFragment detailsTaskTabFragment) {
                }

                @Override
                public void inject(ProjectsTabFragment projectsTabFragment) {
                }
            }
        }

        /**
         * Builds one view model component per SavedStateHandle. The handle is the only input
         * build() checks; it ends up inside the component for view models that take it.
         */
        private final class ViewModelCBuilder implements ViewModelComponentBuilder {

            private SavedStateHandle owner;

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle owner) {
                // Rejects a null handle at once with NullPointerException, so a constructed
                // ViewModelCImpl always holds a non-null owner.
                this.owner = checkNotNull(owner);
                return this;
            }

            @Override
            public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public BaseViewModelComponent build() {
                // Throws IllegalStateException when savedStateHandle() was not called before
                // build().
                checkBuilderRequirement(owner, SavedStateHandle.class);
                return new ViewModelCImpl(owner);
            }
        }

        /**
         * Per-handle view model component. Each of its 27 provider fields starts null and is
         * filled on first request with a SwitchingProvider whose index selects a constructor. The
         * providers cache no view model, so each get() builds a new one. Shared objects come from
         * the root; repositories and AppPreferences are made fresh per view model.
         */
        private final class ViewModelCImpl extends BaseViewModelComponent {

            /**
             * The handle given by the builder. Only newIdeasViewModel and newProjectsViewModel
             * pass it on; every other view model is built without it.
             */
            private final SavedStateHandle owner;

            /**
             * volatile makes a provider stored by one thread visible to the others. Two threads
             * racing through a getter may each create one. Both behave the same, since a
             * SwitchingProvider holds nothing but its index.
             */
            private volatile Provider< AccountViewModel > accountViewModelProvider;

            private volatile Provider< ActivityViewModel > activityViewModelProvider;

            private volatile Provider< AuthViewModel > authViewModelProvider;

            private volatile Provider< CreateIdeaViewModel > createIdeaViewModelProvider;

            private volatile Provider< CreateTaskViewModel > createTaskViewModelProvider;

            private volatile Provider< DashboardViewModel > dashboardViewModelProvider;

            private volatile Provider< DetailsIdeaTabViewModel > detailsIdeaTabViewModelProvider;

            private volatile Provider< DetailsIdeaViewModel > detailsIdeaViewModelProvider;

            private volatile Provider< DetailsProjectViewModel > detailsProjectViewModelProvider;

            private volatile Provider< DetailsTaskTabViewModel > detailsTaskTabViewModelProvider;

            private volatile Provider< EditIdeaViewModel > editIdeaViewModelProvider;

            private volatile Provider< EditViewModel > editViewModelProvider;

            private volatile Provider< ErrorInternetViewModel > errorInternetViewModelProvider;

            private volatile Provider< IdeasViewModel > ideasViewModelProvider;

            private volatile Provider< IssuesViewModel > issuesViewModelProvider;

            private volatile Provider< MainFragmentViewModel > mainFragmentViewModelProvider;

            private volatile Provider< MainViewModel > mainViewModelProvider;

            private volatile Provider< NoAccountViewModel > noAccountViewModelProvider;

            private volatile Provider< NoDomainTabViewModel > noDomainTabViewModelProvider;

            private volatile Provider< NoEcosystem54ViewModel > noEcosystem54ViewModelProvider;

            private volatile Provider< NotificationsViewModel > notificationsViewModelProvider;

            private volatile Provider< PlanningViewModel > planningViewModelProvider;

            private volatile Provider< ProjectsViewModel > projectsViewModelProvider;

            private volatile Provider< ScannerBaseViewModel > scannerBaseViewModelProvider;

            private volatile Provider< ScannerViewModel > scannerViewModelProvider;

            private volatile Provider< SettingsViewModel > settingsViewModelProvider;

            private volatile Provider< SplashViewModel > splashViewModelProvider;

            /**
             * Stores the handle and nothing else; no provider exists until the first getter call,
             * which happens when getHiltViewModelMap runs.
             */
            private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

                this.owner = savedStateHandleParam;
            }

            /**
             * Maps each view model's fully qualified class name to its provider. Building the map
             * runs all 27 lazy getters but constructs no view model; that waits until a provider's
             * get() runs. The raw Provider casts let the typed providers fit the
             * Provider<ViewModel> values. Example: "wms54.android.ui.splash.SplashViewModel" leads
             * to splashViewModelProvider(), index 26, whose get() calls newSplashViewModel().
             */
            @Override
            public Map< String, Provider< ViewModel > > getHiltViewModelMap() {
                return MapBuilder.< String, Provider< ViewModel > >newMapBuilder(27).put("wms54.android.ui.account.AccountViewModel", ((Provider) (accountViewModelProvider()))).put("wms54.android.ui.activity.ActivityViewModel", ((Provider) (activityViewModelProvider()))).put("wms54.android.ui.auth.AuthViewModel", ((Provider) (authViewModelProvider()))).put("wms54.android.ui.create_task.CreateIdeaViewModel", ((Provider) (createIdeaViewModelProvider()))).put("wms54.android.ui.create_task.CreateTaskViewModel", ((Provider) (createTaskViewModelProvider()))).put("wms54.android.ui.dashboard.DashboardViewModel", ((Provider) (dashboardViewModelProvider()))).put("app.android.ui.details_idea.tab.DetailsIdeaTabViewModel", ((Provider) (detailsIdeaTabViewModelProvider()))).put("wms54.android.ui.details_idea.DetailsIdeaViewModel", ((Provider) (detailsIdeaViewModelProvider()))).put("app.android.ui.details_project.DetailsProjectViewModel", ((Provider) (detailsProjectViewModelProvider()))).put("wms54.android.ui.details_task.tab.DetailsTaskTabViewModel", ((Provider) (detailsTaskTabViewModelProvider()))).put("wms54.android.ui.details_idea.EditIdeaViewModel", ((Provider) (editIdeaViewModelProvider()))).put("app.android.ui.details_task.EditViewModel", ((Provider) (editViewModelProvider()))).put("wms54.android.ui.errorinternet.ErrorInternetViewModel", ((Provider) (errorInternetViewModelProvider()))).put("wms54.android.ui.ideas.IdeasViewModel", ((Provider) (ideasViewModelProvider()))).put("wms54.android.ui.tasks.issues.IssuesViewModel", ((Provider) (issuesViewModelProvider()))).put("wms54.android.ui.main.MainFragmentViewModel", ((Provider) (mainFragmentViewModelProvider()))).put("wms54.android.MainViewModel", ((Provider) (mainViewModelProvider()))).put("wms54.android.ui.noaccount.NoAccountViewModel", ((Provider) (noAccountViewModelProvider()))).put("wms54.android.ui.nodomain.tab.NoDomainTabViewModel", ((Provider) (noDomainTabViewModelProvider()))).put("wms54.android.ui.noecosystem54.NoEcosystem54ViewModel", ((Provider) (noEcosystem54ViewModelProvider()))).put("wms54.android.ui.notifications.NotificationsViewModel", ((Provider) (notificationsViewModelProvider()))).put("wms54.android.ui.planning.PlanningViewModel", ((Provider) (planningViewModelProvider()))).put("wms54.android.ui.projects.projects.ProjectsViewModel", ((Provider) (projectsViewModelProvider()))).put("wms54.android.ui.scanner.base.ScannerBaseViewModel", ((Provider) (scannerBaseViewModelProvider()))).put("wms54.android.ui.scanner.ScannerViewModel", ((Provider) (scannerViewModelProvider()))).put("wms54.android.ui.settings.SettingsViewModel", ((Provider) (settingsViewModelProvider()))).put("wms54.android.ui.splash.SplashViewModel", ((Provider) (splashViewModelProvider()))).build();
            }

            @Override
            public Map< String, Object > getHiltViewModelAssistedMap() {
                // An empty map means no view model here takes assisted arguments; every one is
                // built through getHiltViewModelMap.
                return Collections.emptyMap();
            }

            /**
             * Lazy getter pattern shared by all 27 below. It reads the volatile field once into a
             * local, creates and stores a SwitchingProvider if that local is null, and returns the
             * local, which avoids a second volatile read. Index 0 pairs with case 0 in
             * SwitchingProvider.get. Adding a view model needs a field, a getter, an unused index,
             * a switch case, a map entry and a key.
             */
            @SuppressWarnings("unchecked")
            private Provider< AccountViewModel > accountViewModelProvider() {
                Provider< AccountViewModel > provider = this.accountViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(0);
                    this.accountViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 1 reaches case 1, newActivityViewModel, the one view model built with the
             * EntityApi, all three stores and the notification API, but no database.
             */
            @SuppressWarnings("unchecked")
            private Provider< ActivityViewModel > activityViewModelProvider() {
                Provider< ActivityViewModel > provider = this.activityViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(1);
                    this.activityViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 2 reaches case 2. Each get() runs newAuthViewModel, so every request yields a
             * distinct AuthViewModel that still shares the root's database, API and stores.
             */
            @SuppressWarnings("unchecked")
            private Provider< AuthViewModel > authViewModelProvider() {
                Provider< AuthViewModel > provider = this.authViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(2);
                    this.authViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< CreateIdeaViewModel > createIdeaViewModelProvider() {
                Provider< CreateIdeaViewModel > provider = this.createIdeaViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(3);
                    this.createIdeaViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< CreateTaskViewModel > createTaskViewModelProvider() {
                Provider< CreateTaskViewModel > provider = this.createTaskViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(4);
                    this.createTaskViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 5 reaches case 5, which calls the no-argument DashboardViewModel constructor
             * directly; this view model takes nothing from the root or the handle.
             */
            @SuppressWarnings("unchecked")
            private Provider< DashboardViewModel > dashboardViewModelProvider() {
                Provider< DashboardViewModel > provider = this.dashboardViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(5);
                    this.dashboardViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 6 reaches case 6, again a no-argument constructor, so DetailsIdeaTabViewModel
             * gets no injected objects.
             */
            @SuppressWarnings("unchecked")
            private Provider< DetailsIdeaTabViewModel > detailsIdeaTabViewModelProvider() {
                Provider< DetailsIdeaTabViewModel > provider = this.detailsIdeaTabViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(6);
                    this.detailsIdeaTabViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< DetailsIdeaViewModel > detailsIdeaViewModelProvider() {
                Provider< DetailsIdeaViewModel > provider = this.detailsIdeaViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(7);
                    this.detailsIdeaViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< DetailsProjectViewModel > detailsProjectViewModelProvider() {
                Provider< DetailsProjectViewModel > provider = this.detailsProjectViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(8);
                    this.detailsProjectViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< DetailsTaskTabViewModel > detailsTaskTabViewModelProvider() {
                Provider< DetailsTaskTabViewModel > provider = this.detailsTaskTabViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(9);
                    this.detailsTaskTabViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< EditIdeaViewModel > editIdeaViewModelProvider() {
                Provider< EditIdeaViewModel > provider = this.editIdeaViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(10);
                    this.editIdeaViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< EditViewModel > editViewModelProvider() {
                Provider< EditViewModel > provider = this.editViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(11);
                    this.editViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 12 reaches case 12, the no-argument ErrorInternetViewModel constructor.
             */
            @SuppressWarnings("unchecked")
            private Provider< ErrorInternetViewModel > errorInternetViewModelProvider() {
                Provider< ErrorInternetViewModel > provider = this.errorInternetViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(12);
                    this.errorInternetViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 13 reaches case 13, newIdeasViewModel. It is one of the two view models that
             * receive this component's owner handle.
             */
            @SuppressWarnings("unchecked")
            private Provider< IdeasViewModel > ideasViewModelProvider() {
                Provider< IdeasViewModel > provider = this.ideasViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(13);
                    this.ideasViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 14 reaches case 14. Each get() builds a new IssueRepository along with the
             * view model, because newIssuesViewModel calls newIssuesRepository every time.
             */
            @SuppressWarnings("unchecked")
            private Provider< IssuesViewModel > issuesViewModelProvider() {
                Provider< IssuesViewModel > provider = this.issuesViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(14);
                    this.issuesViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< MainFragmentViewModel > mainFragmentViewModelProvider() {
                Provider< MainFragmentViewModel > provider = this.mainFragmentViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(15);
                    this.mainFragmentViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 16 reaches case 16, which calls the no-argument MainViewModel constructor;
             * this view model takes nothing from the root.
             */
            @SuppressWarnings("unchecked")
            private Provider< MainViewModel > mainViewModelProvider() {
                Provider< MainViewModel > provider = this.mainViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(16);
                    this.mainViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 17 reaches case 17, the no-argument NoAccountViewModel constructor.
             */
            @SuppressWarnings("unchecked")
            private Provider< NoAccountViewModel > noAccountViewModelProvider() {
                Provider< NoAccountViewModel > provider = this.noAccountViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(17);
                    this.noAccountViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 18 reaches case 18, newNoDomainTabViewModel, whose only dependency is a fresh
             * AppPreferences.
             */
            @SuppressWarnings("unchecked")
            private Provider< NoDomainTabViewModel > noDomainTabViewModelProvider() {
                Provider< NoDomainTabViewModel > provider = this.noDomainTabViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(18);
                    this.noDomainTabViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 19 reaches case 19, the no-argument NoEcosystem54ViewModel constructor.
             */
            @SuppressWarnings("unchecked")
            private Provider< NoEcosystem54ViewModel > noEcosystem54ViewModelProvider() {
                Provider< NoEcosystem54ViewModel > provider = this.noEcosystem54ViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(19);
                    this.noEcosystem54ViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< NotificationsViewModel > notificationsViewModelProvider() {
                Provider< NotificationsViewModel > provider = this.notificationsViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(20);
                    this.notificationsViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< PlanningViewModel > planningViewModelProvider() {
                Provider< PlanningViewModel > provider = this.planningViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(21);
                    this.planningViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 22 reaches case 22, newProjectsViewModel, which builds a new ProjectRepository
             * and passes the owner handle.
             */
            @SuppressWarnings("unchecked")
            private Provider< ProjectsViewModel > projectsViewModelProvider() {
                Provider< ProjectsViewModel > provider = this.projectsViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(22);
                    this.projectsViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 23 reaches case 23, the no-argument ScannerBaseViewModel constructor; it
             * shares nothing with ScannerViewModel at index 24.
             */
            @SuppressWarnings("unchecked")
            private Provider< ScannerBaseViewModel > scannerBaseViewModelProvider() {
                Provider< ScannerBaseViewModel > provider = this.scannerBaseViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(23);
                    this.scannerBaseViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * The first call stores SwitchingProvider(24). get() on it reaches case 24 and returns
             * new ScannerViewModel(newNavigator()), so each request yields a ScannerViewModel with
             * its own AppPreferences.
             */
            @SuppressWarnings("unchecked")
            private Provider< ScannerViewModel > scannerViewModelProvider() {
                Provider< ScannerViewModel > provider = this.scannerViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(24);
                    this.scannerViewModelProvider = provider;
                }
                return provider;
            }

            @SuppressWarnings("unchecked")
            private Provider< SettingsViewModel > settingsViewModelProvider() {
                Provider< SettingsViewModel > provider = this.settingsViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(25);
                    this.settingsViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Index 26 is the highest valid index; any value above it would fall to the default
             * case and throw.
             */
            @SuppressWarnings("unchecked")
            private Provider< SplashViewModel > splashViewModelProvider() {
                Provider< SplashViewModel > provider = this.splashViewModelProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(26);
                    this.splashViewModelProvider = provider;
                }
                return provider;
            }

            /**
             * Combines a fresh AppPreferences with all five cached root objects. Only the
             * AppPreferences is new per view model; the database, API and stores are the same
             * instances every other view model receives.
             */
            private AuthViewModel newAuthViewModel() {
                return new AuthViewModel(newNavigator(), DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getLocalDatabase(), DaggerAppComponent.this.getPcStore(), DaggerAppComponent.this.getPcHandler(), DaggerAppComponent.this.getPcGateway());
            }

            /**
             * Same six inputs as newAuthViewModel, passed in a different order to match
             * AccountViewModel's constructor; swapping two parameters of different types would not
             * compile.
             */
            private AccountViewModel newAccountViewModel() {
                return new AccountViewModel(newNavigator(), DaggerAppComponent.this.getLocalDatabase(), DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getPcHandler(), DaggerAppComponent.this.getPcGateway(), DaggerAppComponent.this.getPcStore());
            }

            private ActivityViewModel newActivityViewModel() {
                // Unqualified getPcHandler() and getPcGateway() resolve to the same root methods
                // as the qualified calls, since no inner class declares them.
                // provideNotificationApi() runs again on each construction; nothing in this
                // component caches its result.
                return new ActivityViewModel(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getPcStore(), getPcHandler(), getPcGateway(), NotificationApiProvider.provideNotificationApi());
            }

            private CreateIdeaViewModel newCreateIdeaViewModel() {
                return new CreateIdeaViewModel(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getPcStore(), getPcHandler(), getPcGateway());
            }

            private CreateTaskViewModel newCreateTaskViewModel() {
                return new CreateTaskViewModel(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getPcStore(), getPcHandler(), getPcGateway());
            }

            private DetailsIdeaViewModel newDetailsIdeaViewModel() {
                // Takes both the EntityApi and the notification API, plus the three stores and the
                // database.
                return new DetailsIdeaViewModel(DaggerAppComponent.this.getSessionComponent(), NotificationApiProvider.provideNotificationApi(), DaggerAppComponent.this.getPcStore(), getPcHandler(), getPcGateway(), DaggerAppComponent.this.getLocalDatabase());
            }

            private DetailsProjectViewModel newDetailsProjectViewModel() {
                return new DetailsProjectViewModel(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getPcStore(), getPcHandler(), getPcGateway());
            }

            private DetailsTaskTabViewModel newDetailsTaskTabViewModel() {
                // Like newDetailsIdeaViewModel, it takes both APIs and the database; the store
                // order differs to match DetailsTaskTabViewModel's constructor.
                return new DetailsTaskTabViewModel(DaggerAppComponent.this.getSessionComponent(), NotificationApiProvider.provideNotificationApi(), DaggerAppComponent.this.getLocalDatabase(), getPcGateway(), getPcHandler(), DaggerAppComponent.this.getPcStore());
            }

            private EditIdeaViewModel newEditIdeaViewModel() {
                return new EditIdeaViewModel(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getLocalDatabase(), DaggerAppComponent.this.getPcStore(), getPcHandler(), getPcGateway());
            }

            private EditViewModel newEditViewModel() {
                return new EditViewModel(DaggerAppComponent.this.getSessionComponent(), getPcHandler(), getPcGateway(), DaggerAppComponent.this.getPcStore(), DaggerAppComponent.this.getLocalDatabase());
            }

            /**
             * Each call makes a new IdeaRepository over the shared API, database and stores. It is
             * never cached, so two IdeasViewModel instances never share a repository.
             */
            private IdeaRepository newIdeasRepository() {
                return new IdeaRepository(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getLocalDatabase(), getPcHandler(), getPcGateway(), DaggerAppComponent.this.getPcStore());
            }

            private IdeasViewModel newIdeasViewModel() {
                // Builds its repository first, as an argument, then passes owner, so this view
                // model sees the SavedStateHandle of the component that created it.
                return new IdeasViewModel(DaggerAppComponent.this.getSessionComponent(), newIdeasRepository(), getPcGateway(), DaggerAppComponent.this.getPcStore(), getPcHandler(), owner);
            }

            private IssueRepository newIssuesRepository() {
                // Same inputs as newIdeasRepository but for issues; a new IssueRepository per
                // call, over shared root objects.
                return new IssueRepository(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getLocalDatabase(), getPcHandler(), getPcGateway(), DaggerAppComponent.this.getPcStore());
            }

            private IssuesViewModel newIssuesViewModel() {
                // Unlike newIdeasViewModel, this passes no owner, so IssuesViewModel has no access
                // to the SavedStateHandle.
                return new IssuesViewModel(DaggerAppComponent.this.getSessionComponent(), getPcHandler(), DaggerAppComponent.this.getPcStore(), getPcGateway(), newIssuesRepository());
            }

            private MainFragmentViewModel newMainFragmentViewModel() {
                return new MainFragmentViewModel(DaggerAppComponent.this.getSessionComponent(), newNavigator(), DaggerAppComponent.this.getLocalDatabase(), getPcHandler(), DaggerAppComponent.this.getPcStore(), getPcGateway());
            }

            private NoDomainTabViewModel newNoDomainTabViewModel() {
                return new NoDomainTabViewModel(newNavigator());
            }

            /**
             * Built from the notification API instead of the EntityApi, plus the database,
             * SessionStore and DomainStore; it takes no PartitionStore.
             */
            private NotificationRepository newNotificationRepository() {
                return new NotificationRepository(NotificationApiProvider.provideNotificationApi(), DaggerAppComponent.this.getLocalDatabase(), getPcHandler(), DaggerAppComponent.this.getPcStore());
            }

            private NotificationsViewModel newNotificationsViewModel() {
                // Each construction gets a new NotificationRepository and a new AppPreferences,
                // alongside the shared API, stores and database.
                return new NotificationsViewModel(DaggerAppComponent.this.getSessionComponent(), newNavigator(), getPcHandler(), DaggerAppComponent.this.getPcStore(), getPcGateway(), newNotificationRepository(), DaggerAppComponent.this.getLocalDatabase());
            }

            private PlanningViewModel newPlanningViewModel() {
                // Uses only root-level cached objects, so every PlanningViewModel shares the same
                // API, database and stores, with no per-instance helper.
                return new PlanningViewModel(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getLocalDatabase(), getPcGateway(), getPcHandler(), DaggerAppComponent.this.getPcStore());
            }

            private AppPreferences newNavigator() {
                // Returns a new AppPreferences over the application Context on every call. Unlike
                // the five root objects it is never cached, so each view model that takes one gets
                // its own instance.
                return new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
            }

            private ProjectRepository newProjectRepository() {
                // A new ProjectRepository per call, built over the same five shared objects as the
                // idea and issue repositories.
                return new ProjectRepository(DaggerAppComponent.this.getSessionComponent(), DaggerAppComponent.this.getLocalDatabase(), getPcHandler(), getPcGateway(), DaggerAppComponent.this.getPcStore());
            }

            private ProjectsViewModel newProjectsViewModel() {
                // Mirrors newIdeasViewModel: a fresh repository plus the owner handle. These are
                // the only two view models built with a SavedStateHandle.
                return new ProjectsViewModel(DaggerAppComponent.this.getSessionComponent(), newProjectRepository(), getPcHandler(), DaggerAppComponent.this.getPcStore(), getPcGateway(), owner);
            }

            private ScannerViewModel newScannerViewModel() {
                return new ScannerViewModel(newNavigator());
            }

            private SettingsViewModel newSettingsViewModel() {
                // Needs only two stores and a fresh AppPreferences; it takes no database or API.
                return new SettingsViewModel(getPcHandler(), DaggerAppComponent.this.getPcStore(), newNavigator());
            }

            private SplashViewModel newSplashViewModel() {
                // Takes all five shared root objects plus a fresh AppPreferences, the widest
                // dependency set of any view model here.
                return new SplashViewModel(getPcHandler(), DaggerAppComponent.this.getPcStore(), getPcGateway(), newNavigator(), DaggerAppComponent.this.getLocalDatabase(), DaggerAppComponent.this.getSessionComponent());
            }

            // Creates a new view model for the index handed out by the matching provider getter.
            private final class SwitchingProvider< T > implements Provider< T > {

                /**
                 * Fixed at construction by one of the 27 getters. It selects the switch case, and
                 * its valid range is 0 to 26.
                 */
                private final int id;

                SwitchingProvider(int id) {
                    this.id = id;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Each get() runs the matching constructor again, so repeated get() calls on
                    // one provider never return the same instance. Cases with no dependencies call
                    // constructors directly; the others call the newX helpers, which gather shared
                    // and fresh objects. The unchecked cast is correct only because each getter
                    // pairs its index with its own type.
                    switch (id) {
                        case 0: return (T) newAccountViewModel();

                        case 1: return (T) newActivityViewModel();

                        case 2: return (T) newAuthViewModel();

                        case 3: return (T) newCreateIdeaViewModel();

                        case 4: return (T) newCreateTaskViewModel();

                        case 5: return (T) new DashboardViewModel();

                        case 6: return (T) new DetailsIdeaTabViewModel();

                        case 7: return (T) newDetailsIdeaViewModel();

                        case 8: return (T) newDetailsProjectViewModel();

                        case 9: return (T) newDetailsTaskTabViewModel();

                        case 10: return (T) newEditIdeaViewModel();

                        case 11: return (T) newEditViewModel();

                        case 12: return (T) new ErrorInternetViewModel();

                        case 13: return (T) newIdeasViewModel();

                        case 14: return (T) newIssuesViewModel();

                        case 15: return (T) newMainFragmentViewModel();

                        case 16: return (T) new MainViewModel();

                        case 17: return (T) new NoAccountViewModel();

                        case 18: return (T) newNoDomainTabViewModel();

                        case 19: return (T) new NoEcosystem54ViewModel();

                        case 20: return (T) newNotificationsViewModel();

                        case 21: return (T) newPlanningViewModel();

                        case 22: return (T) newProjectsViewModel();

                        case 23: return (T) new ScannerBaseViewModel();

                        case 24: return (T) newScannerViewModel();

                        case 25: return (T) newSettingsViewModel();

                        case 26: return (T) newSplashViewModel();

                        // Only the getters create SwitchingProvider instances, each with an index
                        // from 0 to 26, so this branch runs only if a getter and its case fall out
                        // of step; the AssertionError carries the bad index.
                        default: throw new AssertionError(id);
                    }
                }
            }
        }
    }
}
