/*
 * Shows the user's profile screen: name, email, creation date, an initials avatar, the account
 * type, four live counters, and buttons for settings, help and logout. onCreateView inflates the
 * data-binding layout. onViewCreated then wires error handling, the account-type label, the
 * counter observers and the buttons, so every one of those steps depends on inflation having
 * happened first. Counter values come from AppState LiveData and are saved back through the view
 * model, while onResume asks the view model for counts again. Logout clears stored state and
 * background work, then relaunches the host activity or falls back to the splash destination.
 */
package wms54.android.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import api.ApiException
import ui.account.di.HiltFragmentBase
import app.databinding.AccountProfileBindingBase
import args.SplashArgs
import app.network.ApiConfig
import app.prefs.AppPreferences
import app.ui.selection.NavigationSetup
import socket.client.SocketServiceStarter
import app.state.AppState
import androidx.work.WorkManager
import wms54.android.MainActivity
import wms54.android.R
import wms54.android.socket.SocketService
import app.android.utils.ErrorHandler
import app.android.utils.FragmentAnimHelper

/**
 * Several paths cast the host activity to MainActivity, so hosting this fragment in any other
 * activity throws ClassCastException.
 */
class AccountFragment : HiltFragmentBase() {

    private val viewModel: AccountViewModel by viewModels()

    /**
     * Set in onCreateView and read by every helper that touches views, so those helpers may run
     * only after inflation.
     */
    private lateinit var binding: AccountProfileBindingBase
    /**
     * Created in onViewCreated with viewLifecycleOwner, so it is tied to the view lifecycle rather
     * than the fragment's.
     */
    private lateinit var errorObserver: ErrorHandler

   companion object{}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_account,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



          val currentActivity = requireActivity() as MainActivity

          // Receives the same errorEvent that is observed again at the end of this method for the
          // 401 case.
          errorObserver =
              ErrorHandler(
                  viewLifecycleOwner,
                  currentActivity,
                  parentFragmentManager,
                  viewModel.errorEvent,
              )
          errorObserver.observeErrors()

          // The explicit mode takes priority, and the stored sync state is read only when the mode
          // is neither Ecosystem nor Classic, using the same mapping. If both give another value,
          // the account-change controls keep their layout visibility and the type label is not
          // set.
          when (AppState.mode) {
              AppPreferences.AuthType.Ecosystem -> {
                  binding.changeDefaultAccountButton.visibility = View.GONE
                  binding.changeView.visibility = View.GONE
                  binding.accountTypeText.text = "Ecosystem54"
              }

              AppPreferences.AuthType.Classic -> {
                  binding.changeDefaultAccountButton.visibility = View.GONE
                  binding.changeView.visibility = View.GONE
                  binding.accountTypeText.text = this.getString(R.string.common_ui_classic_user)
              }

              else -> {
                  when (viewModel.getSyncState()) {
                      AppPreferences.AuthType.Ecosystem -> {
                          binding.changeDefaultAccountButton.visibility = View.GONE
                          binding.changeView.visibility = View.GONE
                          binding.accountTypeText.text = "Ecosystem54"
                      }

                      AppPreferences.AuthType.Classic -> {
                          binding.changeDefaultAccountButton.visibility = View.GONE
                          binding.changeView.visibility = View.GONE
                          binding.accountTypeText.text = this.getString(R.string.common_ui_classic_user)
                      }

                      else -> {}
                  }
              }
          }


        // Null counts are skipped, so the progress indicator stays visible until a real value
        // arrives. The pending counter feeds the project count, and the three observers below map
        // running, finished and idle to tasks, vectors and ideas the same way.
        val firstCountObserver = Observer<Int?> { count ->
            count?.let {
                binding.projectCountText.text = it.toString()
                binding.projectCountProgress.visibility = View.GONE
                viewModel.saveProjectCount(it)
            }
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates never reach a stale binding.
        AppState.getPendingCounter().observe(viewLifecycleOwner, firstCountObserver)

        val secondCountObserver = Observer<Int?> { count ->
            count?.let {
                binding.tasksCountText.text = it.toString()
                binding.taskCountProgress.visibility = View.GONE
                viewModel.saveIssueCount(it)
            }
        }

        AppState.getRunningCounter().observe(viewLifecycleOwner, secondCountObserver)

        val thirdCountObserver = Observer<Int?> { count ->
            count?.let {
                binding.vectorsCountText.text = it.toString()
                binding.vectorsCountProgress.visibility = View.GONE
                viewModel.saveVectorCount(it)
            }
        }

        AppState.getFinishedCounter().observe(viewLifecycleOwner, thirdCountObserver)
        val fourthCountObserver = Observer<Int?> { count ->
            count?.let {
                binding.ideasCountText.text = it.toString()
                binding.ideasCountProgress.visibility = View.GONE
                viewModel.saveIdeaCount(it)
            }
        }

        AppState.getIdleCounter().observe(viewLifecycleOwner, fourthCountObserver)
        updateUserInfo()
        setupLogoutButton()
        setupHelpButton()
        setupSettingsButton()

        // Only an ApiException with error code 401 is acted on, by rebuilding the activity's
        // navigation graph through NavigationSetup. Other codes are ignored, and non-API
        // exceptions only have their stack trace printed.
        viewModel.errorEvent.observe(viewLifecycleOwner) {exception ->
            if (exception is ApiException) {

                when (exception.errorCode) {
                    401 -> {
                        val navigationSetup = NavigationSetup(requireActivity() as MainActivity)
                        navigationSetup.setupNavGraph()
                    }

                }
            } else {
                exception.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells the host that this fragment contributes items to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.common_ui_account_title_text))

        // Runs on every resume, so counts are requested again whenever the user returns to this
        // screen.
        viewModel.getAllCount()
    }

    private fun setupSettingsButton() {
        binding.settingsButton.setOnClickListener {
            // Uses this fragment's own nav controller, whereas the help button looks one up
            // through the activity.
            NavHostFragment
                .findNavController(this)
                .navigate(
                    R.id.settingsFragment,
                    SplashArgs.create(),
                    FragmentAnimHelper.getDefaultNavOptions(),
                )
        }
    }

    private fun setupHelpButton() {
        binding.helpButton.setOnClickListener {
            try {
                // Finds the controller by the activity's fragment_nav_host_fragment id. Any
                // failure, such as an unknown destination or a host that is not MainActivity,
                // shows a toast instead of crashing.
                val navController =
                    Navigation.findNavController((activity as MainActivity), R.id.fragment_nav_host_fragment)
                navController.navigate(
                    R.id.helpFragment2,
                    SplashArgs.create(),
                    FragmentAnimHelper.getDefaultNavOptions(),
                )
            } catch (e: Exception) {
                Toast
                    .makeText(
                        requireContext(), getString(R.string.common_ui_bad_navigation),
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    private fun setupLogoutButton() {
        binding.logOutButton.setOnClickListener {
            // Local state is wiped first: preferences, sessions, global AppState, all WorkManager
            // jobs and the SocketWorker tag. The API version and app key are then blanked.
            viewModel.clearPreferences()
            viewModel.resetSessions()
            AppState.reset()

            WorkManager
                .getInstance(requireContext())
                .cancelAllWork()
            WorkManager
                .getInstance()
                .cancelAllWorkByTag("SocketWorker")
            ApiConfig.setApiVersion("")
            ApiConfig.setAppKey("")
            WorkManager
                .getInstance(requireContext())
                .cancelAllWork()
            val serviceIntent = Intent(context, SocketService::class.java)
            serviceIntent.putExtra("cmd", 0)
            // The socket service is started through SocketServiceStarter only while the fragment
            // still has a context.
            context?.let { SocketServiceStarter.startSocketService(it) }
            viewModel.clearHelperData()
            // Restart the activity; fall back to the splash screen if that is not possible
            try {
                val serviceIntent = Intent(context, SocketService::class.java)
                serviceIntent.putExtra("cmd", 0)
                context?.let { SocketServiceStarter.startSocketService(it) }
                // Relaunching the activity's own intent after finish() rebuilds the UI from the
                // cleared state. The early return skips the code after the catch blocks.
                val currentActivity = activity as MainActivity
                val intent =
                    currentActivity.intent
                currentActivity.finish()
                this
                    .startActivity(intent)
                return@setOnClickListener
            } catch (e: IllegalStateException) {
                // If the relaunch throws IllegalStateException, the activity-level nav host is
                // sent to the splash destination instead. Any other exception only restarts the
                // socket service.
                Navigation
                    .findNavController(activity as MainActivity, R.id.activity_nav_host_fragment)
                    .navigate(
                        R.id.splashFragment,
                        SplashArgs.create(),
                        FragmentAnimHelper.getDefaultNavOptions(),
                    )
                val serviceIntent = Intent(context, SocketService::class.java)
                serviceIntent.putExtra("cmd", 0)
                context?.let { SocketServiceStarter.startSocketService(it) }
            } catch (e: Exception) {
                val serviceIntent = Intent(context, SocketService::class.java)
                serviceIntent.putExtra("cmd", 0)
                context?.let { SocketServiceStarter.startSocketService(it) }
            }


            // Reached only after one of the catch blocks, because the successful path returns
            // early. It attempts the finish-and-relaunch once more.
            val currentActivity = activity as MainActivity
            val intent =
                currentActivity.intent
            currentActivity.finish()
            this
                .startActivity(intent)
        }
    }

    private fun updateUserInfo() {
        // Missing user info turns both names into empty strings, which makes the icon text empty.
        val info = AppState.settings.getUinfo()
        val userFName = info?.firstName ?: ""
        val userLName = info?.lastName ?: ""

        // null leaves the icon text as it is
        val accountIcon =
            when {
                userFName.length > 1 &&
                        userLName.length > 1 -> userFName[0].toString() + userLName[0].toString()
                userFName.length > 2 -> userFName[0].toString() + userFName[1].toString()
                userLName.length > 2 -> userLName[0].toString() + userLName[1].toString()
                userFName.length > 1 -> null
                else -> ""
            }

        accountIcon?.let {
            binding.accountIconText.text = it
        }
        binding.fnameText.text = info?.firstName
        binding.lnameText.text = info?.lastName
        binding.emailText.text = info?.email
        binding.createdText.text = AppState.settings.getCreated()
        setAvatarColor( AppState.settings.getUuid())
        // The fields above show values cached in AppState.settings, and the view model is then
        // asked to fetch user info.
        viewModel.getUserInfo()
    }

    /**
     * The sum of the first and last character codes of name, taken modulo 10, picks one of ten
     * avatar colours. For "ab" that is 97 + 98 = 195, remainder 5, giving common_ui_avatar_26. An
     * empty name uses common_ui_blue.
     */
    private fun setAvatarColor(name: String) {
        val userColor: Int =
            if (name.isNotEmpty()) {
                val firstChar = name[0].code
                val lastChar = name[name.length - 1].code
                when ((firstChar + lastChar).rem(10)) {
                    0 -> R.color.common_ui_avatar_21
                    1 -> R.color.common_ui_avatar_22
                    2 -> R.color.common_ui_avatar_23
                    3 -> R.color.common_ui_avatar_24
                    4 -> R.color.common_ui_avatar_25
                    5 -> R.color.common_ui_avatar_26
                    6 -> R.color.common_ui_avatar_27
                    7 -> R.color.common_ui_avatar_28
                    8 -> R.color.common_ui_avatar_29
                    9 -> R.color.common_ui_avatar_30
                    else -> {
                        R.color.common_ui_blue
                    }
                }
            } else {
                R.color.common_ui_blue
            }

        // When the fragment has no view, the chosen colour is not applied.
        view?.resources?.let {
            val color = it.getColor(userColor)
            binding.iconName.setCardBackgroundColor(color)
        }
    }
}
