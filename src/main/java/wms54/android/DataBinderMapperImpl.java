/*
 * Maps this module's layout resources to their data binding classes for the Android data binding
 * library. A static table turns each R.layout id into a local constant from 1 to 50. getDataBinder
 * looks up that constant, then compares the root view's tag to pick which binding class to build.
 * A tag is the resource folder, a slash, the layout name and _0, and there are two choices where a
 * landscape variant exists. getLayoutId turns such a tag back into a layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies returns four other mappers
 * that the library consults alongside this one.
 */
package wms54.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityMainBinding;
import app.databinding.AccountBinding;
import app.databinding.AccountDetailsBindingImpl;
import app.databinding.AccountEcoBinding;
import app.databinding.AccountProfileBinding;
import app.databinding.AuthBindingImpl;
import app.databinding.CalendarDayBinding;
import app.databinding.CreateIdeaBindingImpl;
import app.databinding.CreateTaskBinding;
import app.databinding.DashboardBinding;
import app.databinding.DividerBinding;
import app.databinding.DomainTabsBindingImpl;
import app.databinding.ErrorBinding;
import app.databinding.ErrorInternetAltBindingImpl;
import app.databinding.ErrorInternetBindingImpl;
import app.databinding.ErrorStateBinding;
import app.databinding.FragmentHelpBinding;
import app.databinding.IdeaDetailPagerBinding;
import app.databinding.IdeaDetailsBindingImpl;
import app.databinding.IdeaItemBinding;
import app.databinding.IdeasFilterBinding;
import app.databinding.IdeasListBinding;
import app.databinding.InputGuidelineBinding;
import app.databinding.IssueFilterBindingImpl;
import app.databinding.MainBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessagesBindingImpl;
import app.databinding.NoAccountBinding2;
import app.databinding.NoAccountSwappedBinding;
import app.databinding.NoDomainBinding;
import app.databinding.NoEcosystemBinding;
import app.databinding.NoEcosystemBinding2;
import app.databinding.NotificationsBindingImpl;
import app.databinding.PlanningCalendarBinding;
import app.databinding.ProjectFilterBindingImpl;
import app.databinding.ProjectListBinding;
import app.databinding.ProjectsBindingImpl;
import app.databinding.RegistrationFormBindingImpl;
import app.databinding.ScannerBinding;
import app.databinding.ScrollControlsBinding;
import app.databinding.ServersBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignInBinding;
import app.databinding.SplashBinding;
import app.databinding.TaskDetailBinding;
import app.databinding.TaskDetailsBinding;
import app.databinding.TaskDetailsBinding2;
import app.databinding.TaskDetailsBindingImpl;
import app.databinding.TasksBinding;
import app.databinding.TasksListBindingImpl;
import app.databinding.TextChangedBinding;
import app.databinding.TicketDetailsBinding;
import app.databinding.WelcomeBeginingBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGERRORINTERNET = 2;

  private static final int LAYOUT_FRAGNOACCOUNT = 3;

  private static final int LAYOUT_FRAGNOECOSYSTEM54 = 4;

  private static final int LAYOUT_FRAGSCANNER = 5;

  private static final int LAYOUT_FRAGMENTACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTAUTH = 8;

  private static final int LAYOUT_FRAGMENTAUTHCLASSIC = 9;

  private static final int LAYOUT_FRAGMENTAUTHECOSYSTEMAPP = 10;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 11;

  private static final int LAYOUT_FRAGMENTHELP = 12;

  private static final int LAYOUT_FRAGMENTIDEACREATE = 13;

  private static final int LAYOUT_FRAGMENTIDEADETAILS = 14;

  private static final int LAYOUT_FRAGMENTIDEAEDIT = 15;

  private static final int LAYOUT_FRAGMENTIDEATABDETAILS = 16;

  private static final int LAYOUT_FRAGMENTIDEAS = 17;

  private static final int LAYOUT_FRAGMENTISSUECREATE = 18;

  private static final int LAYOUT_FRAGMENTISSUEDETAILS = 19;

  private static final int LAYOUT_FRAGMENTISSUEEDIT = 20;

  private static final int LAYOUT_FRAGMENTISSUES = 21;

  private static final int LAYOUT_FRAGMENTISSUESTAB = 22;

  private static final int LAYOUT_FRAGMENTISSUESTABDETAILS = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  private static final int LAYOUT_FRAGMENTNODOMAIN = 25;

  private static final int LAYOUT_FRAGMENTNODOMAINTAB = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 27;

  private static final int LAYOUT_FRAGMENTPLANNING = 28;

  private static final int LAYOUT_FRAGMENTPLANNINGDAY = 29;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 30;

  private static final int LAYOUT_FRAGMENTPROJECTDETAILS = 31;

  private static final int LAYOUT_FRAGMENTPROJECTS = 32;

  private static final int LAYOUT_FRAGMENTPROJECTSTAB = 33;

  private static final int LAYOUT_FRAGMENTREGCLASSIC = 34;

  private static final int LAYOUT_FRAGMENTREGECOSYSTEMAPP = 35;

  private static final int LAYOUT_FRAGMENTREPORTS = 36;

  private static final int LAYOUT_FRAGMENTSERVERMANAGER = 37;

  private static final int LAYOUT_FRAGMENTSPLASH = 38;

  private static final int LAYOUT_FRAGMENTUSERINFO = 39;

  private static final int LAYOUT_FRAGMENTWELCOME = 40;

  private static final int LAYOUT_FRAGMENTWELCOMEBEGINING = 41;

  private static final int LAYOUT_FRAGMENTWELCOMEMOREFRAGMENT = 42;

  private static final int LAYOUT_ITEMACTIVITYDIVIDER = 43;

  private static final int LAYOUT_ITEMCALENDARDAY = 44;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFILTERIDEAS = 45;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFILTERPROJECTS = 46;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFILTERTASKS = 47;

  private static final int LAYOUT_LAYOUTNODATA = 48;

  private static final int LAYOUT_LAYOUTSOCKETSERVICE = 49;

  /**
   * This is the highest local id; the constants run from 1 to 50 without gaps, and each is used by
   * exactly one switch case.
   */
  private static final int LAYOUT_NETWORKSTATEITEM = 50;

  /**
   * Keys are R.layout resource ids and values are the local constants; the initial capacity 50
   * matches the fifty puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class loads, before any lookup can happen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_error_internet, LAYOUT_FRAGERRORINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_no_account, LAYOUT_FRAGNOACCOUNT);
    // For example, R.layout.frag_no_ecosystem54 maps to 4, which selects the
    // LAYOUT_FRAGNOECOSYSTEM54 case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_no_ecosystem54, LAYOUT_FRAGNOECOSYSTEM54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_scanner, LAYOUT_FRAGSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth, LAYOUT_FRAGMENTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_classic, LAYOUT_FRAGMENTAUTHCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_ecosystem_app, LAYOUT_FRAGMENTAUTHECOSYSTEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_create, LAYOUT_FRAGMENTIDEACREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_details, LAYOUT_FRAGMENTIDEADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_edit, LAYOUT_FRAGMENTIDEAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_tab_details, LAYOUT_FRAGMENTIDEATABDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ideas, LAYOUT_FRAGMENTIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_create, LAYOUT_FRAGMENTISSUECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_details, LAYOUT_FRAGMENTISSUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_edit, LAYOUT_FRAGMENTISSUEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issues, LAYOUT_FRAGMENTISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issues_tab, LAYOUT_FRAGMENTISSUESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issues_tab_details, LAYOUT_FRAGMENTISSUESTABDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_domain, LAYOUT_FRAGMENTNODOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_domain_tab, LAYOUT_FRAGMENTNODOMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planning, LAYOUT_FRAGMENTPLANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planning_day, LAYOUT_FRAGMENTPLANNINGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_details, LAYOUT_FRAGMENTPROJECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects_tab, LAYOUT_FRAGMENTPROJECTSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_classic, LAYOUT_FRAGMENTREGCLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reg_ecosystem_app, LAYOUT_FRAGMENTREGECOSYSTEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_server_manager, LAYOUT_FRAGMENTSERVERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_begining, LAYOUT_FRAGMENTWELCOMEBEGINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_more_fragment, LAYOUT_FRAGMENTWELCOMEMOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity_divider, LAYOUT_ITEMACTIVITYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_filter_ideas, LAYOUT_LAYOUTBOTTOMSHEETFILTERIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_filter_projects, LAYOUT_LAYOUTBOTTOMSHEETFILTERPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_filter_tasks, LAYOUT_LAYOUTBOTTOMSHEETFILTERTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_socket_service, LAYOUT_LAYOUTSOCKETSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_state_item, LAYOUT_NETWORKSTATEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table yields 0, which skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this mapper's own layouts and names the folder and file the root
      // view was inflated from.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails with an exception instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to fixed strings with equals, so the folder, the name and the
      // trailing _0 must all match exactly.
      switch(localizedLayoutId) {
        // Only layout/activity_main_0 is accepted; a landscape tag for this layout throws like any
        // other mismatch.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // frag_error_internet has a landscape variant. The tag layout-land/frag_error_internet_0
        // builds ErrorInternetAltBindingImpl, and layout/frag_error_internet_0 builds
        // ErrorInternetBindingImpl.
        case  LAYOUT_FRAGERRORINTERNET: {
          if ("layout-land/frag_error_internet_0".equals(tag)) {
            return new ErrorInternetAltBindingImpl(bindingComponent, view);
          }
          if ("layout/frag_error_internet_0".equals(tag)) {
            return new ErrorInternetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_error_internet is invalid. Received: " + tag);
        }
        // The landscape tag builds NoAccountSwappedBinding and the default-folder tag builds
        // NoAccountBinding2; both bind the same layout name.
        case  LAYOUT_FRAGNOACCOUNT: {
          if ("layout-land/frag_no_account_0".equals(tag)) {
            return new NoAccountSwappedBinding(bindingComponent, view);
          }
          if ("layout/frag_no_account_0".equals(tag)) {
            return new NoAccountBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_no_account is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the landscape one; because each test is an exact
        // match, the order does not change which binding is built.
        case  LAYOUT_FRAGNOECOSYSTEM54: {
          if ("layout/frag_no_ecosystem54_0".equals(tag)) {
            return new NoEcosystemBinding(bindingComponent, view);
          }
          if ("layout-land/frag_no_ecosystem54_0".equals(tag)) {
            return new NoEcosystemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_no_ecosystem54 is invalid. Received: " + tag);
        }
        // Local id 5: a root tagged layout/frag_scanner_0 gets a ScannerBinding.
        case  LAYOUT_FRAGSCANNER: {
          if ("layout/frag_scanner_0".equals(tag)) {
            return new ScannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_scanner is invalid. Received: " + tag);
        }
        // fragment_account lists only a default-folder tag, so any call that succeeds builds
        // AccountProfileBinding.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new AccountProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // A root inflated from fragment_activity gets a MessagesBindingImpl.
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new MessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        // The three auth layouts have separate ids 8 to 10, and each accepts a single
        // default-folder tag.
        case  LAYOUT_FRAGMENTAUTH: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new AuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        // fragment_auth_classic binds through SignInBinding.
        case  LAYOUT_FRAGMENTAUTHCLASSIC: {
          if ("layout/fragment_auth_classic_0".equals(tag)) {
            return new SignInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_classic is invalid. Received: " + tag);
        }
        // fragment_auth_ecosystem_app binds through AccountEcoBinding.
        case  LAYOUT_FRAGMENTAUTHECOSYSTEMAPP: {
          if ("layout/fragment_auth_ecosystem_app_0".equals(tag)) {
            return new AccountEcoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_ecosystem_app is invalid. Received: " + tag);
        }
        // Local id 11; the thrown message quotes the received tag, which shows which folder
        // variant was actually inflated.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new DashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        // fragment_help yields a FragmentHelpBinding for its default-folder tag.
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // The idea layouts take ids 13 to 17: create, details, edit, tab details and the list.
        case  LAYOUT_FRAGMENTIDEACREATE: {
          if ("layout/fragment_idea_create_0".equals(tag)) {
            return new CreateIdeaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDEADETAILS: {
          if ("layout/fragment_idea_details_0".equals(tag)) {
            return new IdeaDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_details is invalid. Received: " + tag);
        }
        // fragment_idea_edit builds TaskDetailsBinding, while fragment_issue_edit at id 20 builds
        // TaskDetailsBindingImpl, which is a different class.
        case  LAYOUT_FRAGMENTIDEAEDIT: {
          if ("layout/fragment_idea_edit_0".equals(tag)) {
            return new TaskDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDEATABDETAILS: {
          if ("layout/fragment_idea_tab_details_0".equals(tag)) {
            return new IdeaDetailPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idea_tab_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDEAS: {
          if ("layout/fragment_ideas_0".equals(tag)) {
            return new IdeasListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ideas is invalid. Received: " + tag);
        }
        // The issue layouts take ids 18 to 23, and each accepts only its default-folder tag.
        case  LAYOUT_FRAGMENTISSUECREATE: {
          if ("layout/fragment_issue_create_0".equals(tag)) {
            return new CreateTaskBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUEDETAILS: {
          if ("layout/fragment_issue_details_0".equals(tag)) {
            return new TaskDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUEEDIT: {
          if ("layout/fragment_issue_edit_0".equals(tag)) {
            return new TaskDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_edit is invalid. Received: " + tag);
        }
        // fragment_issues yields TasksListBindingImpl, while fragment_issues_tab below yields
        // TasksBinding.
        case  LAYOUT_FRAGMENTISSUES: {
          if ("layout/fragment_issues_0".equals(tag)) {
            return new TasksListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUESTAB: {
          if ("layout/fragment_issues_tab_0".equals(tag)) {
            return new TasksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issues_tab is invalid. Received: " + tag);
        }
        // fragment_issues_tab_details yields TaskDetailBinding.
        case  LAYOUT_FRAGMENTISSUESTABDETAILS: {
          if ("layout/fragment_issues_tab_details_0".equals(tag)) {
            return new TaskDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issues_tab_details is invalid. Received: " + tag);
        }
        // Local id 24: fragment_main binds through MainBinding.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // fragment_no_domain and fragment_no_domain_tab are separate layouts, with ids 25 and 26
        // and different binding classes.
        case  LAYOUT_FRAGMENTNODOMAIN: {
          if ("layout/fragment_no_domain_0".equals(tag)) {
            return new NoDomainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODOMAINTAB: {
          if ("layout/fragment_no_domain_tab_0".equals(tag)) {
            return new DomainTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_domain_tab is invalid. Received: " + tag);
        }
        // A root tagged layout/fragment_notifications_0 gets a NotificationsBindingImpl.
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new NotificationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        // fragment_planning builds PlanningCalendarBinding, and fragment_planning_day at id 29
        // builds TextChangedBinding.
        case  LAYOUT_FRAGMENTPLANNING: {
          if ("layout/fragment_planning_0".equals(tag)) {
            return new PlanningCalendarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANNINGDAY: {
          if ("layout/fragment_planning_day_0".equals(tag)) {
            return new TextChangedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planning_day is invalid. Received: " + tag);
        }
        // fragment_preferences yields SettingsBinding.
        case  LAYOUT_FRAGMENTPREFERENCES: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
        }
        // The project layouts take ids 31 to 33: details, list and tab.
        case  LAYOUT_FRAGMENTPROJECTDETAILS: {
          if ("layout/fragment_project_details_0".equals(tag)) {
            return new TicketDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTS: {
          if ("layout/fragment_projects_0".equals(tag)) {
            return new ProjectListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTSTAB: {
          if ("layout/fragment_projects_tab_0".equals(tag)) {
            return new ProjectsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_projects_tab is invalid. Received: " + tag);
        }
        // Registration layouts 34 and 35 pair up like the auth layouts, one classic and one for
        // the ecosystem app.
        case  LAYOUT_FRAGMENTREGCLASSIC: {
          if ("layout/fragment_reg_classic_0".equals(tag)) {
            return new RegistrationFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_classic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGECOSYSTEMAPP: {
          if ("layout/fragment_reg_ecosystem_app_0".equals(tag)) {
            return new AccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_ecosystem_app is invalid. Received: " + tag);
        }
        // fragment_reports yields DividerBinding.
        case  LAYOUT_FRAGMENTREPORTS: {
          if ("layout/fragment_reports_0".equals(tag)) {
            return new DividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
        }
        // fragment_server_manager yields ServersBinding.
        case  LAYOUT_FRAGMENTSERVERMANAGER: {
          if ("layout/fragment_server_manager_0".equals(tag)) {
            return new ServersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_server_manager is invalid. Received: " + tag);
        }
        // fragment_splash yields SplashBinding.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // fragment_user_info yields AccountDetailsBindingImpl.
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new AccountDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Welcome layouts 40 to 42 each bind to their own class: IdeaItemBinding,
        // WelcomeBeginingBinding and InputGuidelineBinding.
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new IdeaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEBEGINING: {
          if ("layout/fragment_welcome_begining_0".equals(tag)) {
            return new WelcomeBeginingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_begining is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEMOREFRAGMENT: {
          if ("layout/fragment_welcome_more_fragment_0".equals(tag)) {
            return new InputGuidelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_more_fragment is invalid. Received: " + tag);
        }
        // Item layouts 43 and 44 are bound the same way as screens, so the root of each inflated
        // item must carry its _0 tag.
        case  LAYOUT_ITEMACTIVITYDIVIDER: {
          if ("layout/item_activity_divider_0".equals(tag)) {
            return new MessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_activity_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDAY: {
          if ("layout/item_calendar_day_0".equals(tag)) {
            return new CalendarDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
        }
        // Bottom-sheet filter layouts 45 to 47 cover ideas, projects and tasks.
        case  LAYOUT_LAYOUTBOTTOMSHEETFILTERIDEAS: {
          if ("layout/layout_bottom_sheet_filter_ideas_0".equals(tag)) {
            return new IdeasFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_filter_ideas is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETFILTERPROJECTS: {
          if ("layout/layout_bottom_sheet_filter_projects_0".equals(tag)) {
            return new ProjectFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_filter_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETFILTERTASKS: {
          if ("layout/layout_bottom_sheet_filter_tasks_0".equals(tag)) {
            return new IssueFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_filter_tasks is invalid. Received: " + tag);
        }
        // layout_no_data yields ErrorBinding.
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new ErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        // layout_socket_service yields ScrollControlsBinding.
        case  LAYOUT_LAYOUTSOCKETSERVICE: {
          if ("layout/layout_socket_service_0".equals(tag)) {
            return new ScrollControlsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_socket_service is invalid. Received: " + tag);
        }
        // Local id 50 is the last case.
        case  LAYOUT_NETWORKSTATEITEM: {
          if ("layout/network_state_item_0".equals(tag)) {
            return new ErrorStateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for network_state_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table, because every case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This overload serves layouts inflated into several root views; a null or empty array returns
    // null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read, and a registered layout requires that tag to be
      // present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The layout a root tag such as "layout-land/frag_no_account_0" names, or 0 when it is not one
   * of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives slash -1 and then end -1. The end <= slash test below therefore returns 0
    // before startsWith could be called on null.
    int slash = tag == null ? -1 : tag.indexOf('/');
    int end = slash < 0 ? -1 : tag.lastIndexOf('_');
    // This rejects tags with no slash, tags with no underscore after the slash, and tags not
    // starting with layout. For layout-land/frag_no_account_0, slash is 11 and end is 27, so the
    // tag passes.
    if (end <= slash || !tag.startsWith("layout")) {
      return 0;
    }
    try {
      // Reads the static int field of R.layout named by the text between the slash and the last
      // underscore, which is frag_no_account in the example.
      int layoutId = R.layout.class.getField(tag.substring(slash + 1, end)).getInt(null);
      // A layout field that exists but has no table entry still gives 0, so only this mapper's
      // fifty layouts are reported.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A missing field name or a failed field access both end here as 0.
      return 0;
    }
  }

  /**
   * Names of the binding variable ids: 0 is every property, 2 the view model.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every other id, 1 for instance, maps to null.
    return localId == 0 ? "_all" : localId == 2 ? "viewModel" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds; each call builds a new list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base adapters mapper comes first, then one mapper each from
    // the scanner, common UI and domain_qr_parser packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new core.tech.android.scanner.DataBinderMapperImpl());
    result.add(new ecosystem54.android.common.ui.DataBinderMapperImpl());
    result.add(new relay54.android.domain_qr_parser.DataBinderMapperImpl());
    return result;
  }
}
