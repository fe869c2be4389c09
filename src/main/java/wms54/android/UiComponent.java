/*
 * Abstract Hilt fragment component type that collects the fragment-level injectors and entry
 * points of the app's screens in one place. Because it implements FragmentComponent,
 * GeneratedComponent and the fragment ViewModel factory entry point, it fits Hilt's fragment
 * component role. It also extends the injection package's ActivityComponent and ErrorEventsBinder.
 * An object of this type can therefore be cast to any listed interface, while a cast to an
 * interface missing from the list fails at run time. Any concrete subclass must implement the
 * methods of every interface here, so adding a screen's interface adds its methods to that
 * obligation.
 */
package wms54.android;

import ui.account.di.AccountFragmentInjector;
import injection.ActivityComponent;
import ideas.IdeaEntryPoint;
import ideas.IdeaInjector;
import issues.IssuesDashboardEntryPoint;
import issues.IssuesDashboardInjector;
import ui.notifications.NotificationsFragmentInjector;
import preferences.PreferencesFragmentInjector;
import ui.projects.di.ProjectsFragmentInjector;
import reports.ReportsFragmentEntryPoint;
import reports.ReportsFragmentInjector;
import tickets.TicketsFragmentInjector;
import wms54.android.ui.auth.AuthFragmentEntryPoint;
import wms54.android.ui.auth.ClassicAuthFragmentEntryPoint;
import wms54.android.ui.auth.EcosystemAppAuthFragmentEntryPoint;
import wms54.android.ui.dashboard.DashboardFragmentEntryPoint;
import wms54.android.ui.details_idea.DetailsIdeaFragmentEntryPoint;
import wms54.android.ui.details_idea.IdeaEditFragmentEntryPoint;
import app.android.ui.details_idea.tab.DetailsIdeaTabInjector;
import app.android.ui.details_project.DetailsProjectInjector;
import app.android.ui.details_project.tab_details_project.ProjectDetailsTabInjector;
import app.android.ui.details_task.IssueDetailsInjector;
import app.android.ui.details_task.IssueEditInjector;
import wms54.android.ui.details_task.tab.DetailsTaskTabInjector;
import wms54.android.ui.main.MainFragmentInjector;
import wms54.android.ui.noaccount.NoAccountFragmentInjector;
import wms54.android.ui.nodomain.tab.NoDomainTabFragmentInjector;
import wms54.android.ui.noecosystem54.NoEcosystem54FragmentInjector;
import wms54.android.ui.planning.PlanningFragmentInjector;
import wms54.android.ui.planning.TabFragmentInjector;
import wms54.android.ui.projects.tabprojects.ProjectsTabFragmentInjector;
import wms54.android.ui.scanner.ScannerFragmentInjector;
import wms54.android.ui.settings.ServerManagerInjector;
import wms54.android.ui.settings.SettingsInjector;
import wms54.android.ui.splash.SplashInjector;
import wms54.android.ui.userinfo.UserInfoInjector;
import app.android.utils.ErrorEventsBinder;

/**
 * The list opens with the three Hilt fragment types, then ActivityComponent, then per-screen
 * injectors and entry points from the ui, auth, ideas, issues, projects, planning, settings and
 * other packages, and ends with ErrorEventsBinder. Where two of these interfaces declare the same
 * method signature, a single method in a subclass satisfies both.
 */
public abstract class UiComponent implements
    dagger.hilt.android.components.FragmentComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
    dagger.hilt.internal.GeneratedComponent,
    ActivityComponent,
    ProjectsFragmentInjector,
    AccountFragmentInjector,
    DetailsProjectInjector,
    AuthFragmentEntryPoint,
    ClassicAuthFragmentEntryPoint,
    EcosystemAppAuthFragmentEntryPoint,
    IdeaInjector,
    IdeaEntryPoint,
    DetailsIdeaTabInjector,
    DetailsIdeaFragmentEntryPoint,
    IdeaEditFragmentEntryPoint,
    DashboardFragmentEntryPoint,
    ProjectsTabFragmentInjector,
    ProjectDetailsTabInjector,
    TicketsFragmentInjector,
    ReportsFragmentInjector,
    ReportsFragmentEntryPoint,
    PreferencesFragmentInjector,
    NotificationsFragmentInjector,
    IssuesDashboardInjector,
    MainFragmentInjector,
    PlanningFragmentInjector,
    TabFragmentInjector,
    ScannerFragmentInjector,
    ServerManagerInjector,
    IssueDetailsInjector,
    IssueEditInjector,
    DetailsTaskTabInjector,
    UserInfoInjector,
    NoAccountFragmentInjector,
    NoDomainTabFragmentInjector,
    SettingsInjector,
    SplashInjector,
    NoEcosystem54FragmentInjector,
    IssuesDashboardEntryPoint,
    ErrorEventsBinder {
}
