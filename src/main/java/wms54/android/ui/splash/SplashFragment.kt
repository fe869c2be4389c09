package wms54.android.ui.splash

import access.AuthChecker
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import api.ApiException
import com.google.android.material.snackbar.Snackbar
import ui.dialog.MessageDialogFragment
import errors.ErrorKind
import errors.ErrorMapper
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.network.ApiConfig
import app.prefs.AppPreferences
import app.prefs.AuthData
import app.prefs.ClassicAuthData
import app.prefs.DomainStore
import auth.signin.SignInContract.MultiResultCallbacks
import auth.signin.SignInContract.RequestCallbacks
import auth.signin.SignInResultHandler
import wms54.android.MainActivity
import wms54.android.NavigationTarget
import wms54.android.R
import app.android.utils.getFragmentManagerOrNull

class SplashFragment : Hilt_SplashFragment() {
    companion object{
        private const val UNAUTH = "Session is out of date"
        private const val LONG_RESPONSE = "Long response from server"
        private const val NO_CONNECTION = "Server is not available"
        private const val NO_SERVICE = "Service not responding"
        private const val SERVICE_NFOUND = "Service not found"
    }

    // Sign-in result callbacks, keyed by request code
    private val presenterLazy = lazy {
        SignInResultHandler(
            callback = RequestCallbacks(
                1,
                { },
                { showSnackbar(it.toString()) }),
            failTokenResult = RequestCallbacks(
                0,
                { },
                { }
            ),
            startSignIn = RequestCallbacks(
                2,
                { },
                { }
            ),
            setToken = MultiResultCallbacks(
                3,
                { data, domains ->
                    ApiConfig.setAppKey = data[0]
                    if (data.size > 1) {
                        ApiConfig.apiVersion = data[1]
                        ApiConfig.setUploadDomain = domains[1]
                    }
                    viewModel.refreshData()
                    viewModel.finishEcosystemAuth()
                },
                { messageId -> showAuthErrorDialog(requireContext(), messageId); showSnackbar(messageId) }
            )
        )
    }
    private val presenter get() = presenterLazy.value

    private val viewModel: SplashViewModel by viewModels()

    override fun onStart() {
        // Runs on every start, including the return from the sign-in screen, so domains are
        // checked and the session restarted each time.
        super.onStart()
        viewModel.checkDomains()
        viewModel.startSession()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeErrors()
        observeAuthState()
        observeAuthData()
        observeNavigation()
    }

    /**
     * Forwards results to the sign-in handler, which matches them by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    private fun observeAuthData() {
        viewModel.notificationEvents.observe(viewLifecycleOwner) { authData ->
            onAuthDataChanged(authData = authData)
        }
    }

    private fun onAuthDataChanged(authData: AuthData?) {
        when(viewModel.authType.value){
            AppPreferences.AuthType.Ecosystem -> {
                showAuthErrorDialog(requireContext(), UNAUTH)
            }
            AppPreferences.AuthType.Classic -> {
                // A Classic session relies on the notified data being ClassicAuthData. The cast
                // throws otherwise.
                authData as ClassicAuthData
                viewModel.classicAuth(authData.login.toString(), authData.psw.toString())
            }
            AppPreferences.AuthType.No -> {
                viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
            }
            else -> {}
        }
    }

    private fun observeErrors() {
        viewModel.errorEvents.observe(viewLifecycleOwner) { exception ->
            onErrorEvent(exception = exception)
        }
    }

    private fun onErrorEvent(exception: Exception?) {
        when (exception) {
            is SocketTimeoutException -> {
                showAuthErrorDialog(requireContext(), LONG_RESPONSE)
                return
            }
            is ConnectException -> {
                // "error" matches no case in showAuthErrorDialog, so it shows the generic
                // unknown-failure title and message.
                showAuthErrorDialog(requireContext(), "error")
                return
            }
            is UnknownHostException -> {
                showAuthErrorDialog(requireContext(), NO_CONNECTION)
                return
            }
            // Anything not matched above and not an ApiException stops here, null included. Null
            // also sends the user to the auth form after the snackbar.
            !is ApiException -> {
                showRequestFailedSnackbar()
                if (exception == null)
                    viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
                return
            }
        }
        // From here on the exception is smart-cast to ApiException, so its code can be read.
        when (ErrorMapper.kindOf(exception.code)) {
            ErrorKind.PERMISSION ->
                showErrorDialog(
                    getString(R.string.common_ui_action_door_error_perm_title),
                    getString(R.string.common_ui_action_door_error_perm_message)
                )

            ErrorKind.CONFIGURATION ->
                showErrorDialog(
                    getString(R.string.common_ui_action_door_error_conf_title),
                    getString(R.string.common_ui_action_door_error_conf_message)
                )

            ErrorKind.AUTHORIZE_EXPIRED -> {
                // An expired token first starts the token update through the sign-in handler and
                // then re-resolves the session type. A plain unauthorized error only re-resolves
                // it.
                presenter.startUpdateApt54(this)
                viewModel.resolveSessionType()
            }

            ErrorKind.UN_AUTHORIZE -> {
                viewModel.resolveSessionType()
            }

            ErrorKind.SERVER_ERROR ->
                showErrorDialog(
                    getString(R.string.common_ui_action_door_error_server_title),
                    getString(R.string.common_ui_action_door_error_server_message)
                )

            else ->
                showAuthErrorDialog(requireContext(), "error")
        }
    }

    private fun showAuthErrorDialog(context: Context, messageId: String) {
        var message: String
        var title: String

        when (messageId) {
            NO_CONNECTION -> {
                title = messageId
                message =
                    "Can't connect to the server. You can try again or change the server."
            }
            UNAUTH -> {
                title = messageId
                message = "Your session is out of date. You can:"
            }
            LONG_RESPONSE -> {
                title = messageId
                message =
                    "Long response from server. You can try again or change the server."
            }
            NO_SERVICE -> {
                title = getString(R.string.common_ui_ecosystem_auth_failed_not_responding)
                message =
                    "We apologize, but the service is not responding.\nYou can try again or change the server."
            }
            SERVICE_NFOUND -> {
                title = getString(R.string.common_ui_ecosystem_auth_failed_service_nfound)
                message =
                    "Your account does not have a suitable service.\nYou can change your account or go to the authorization form?"
            }
            else -> {
                title = getString(R.string.common_ui_ecosystem_auth_failed_unknown)
                message = getString(R.string.common_ui_ecosystem_auth_failed_unknown_message)
            }
        }
        val onClickListener: DialogInterface.OnClickListener =
            DialogInterface.OnClickListener { dialog, id -> onAuthDialogClick(dialog, id) }
        // Not cancelable, so the user must pick one of the three buttons. All of them go through
        // onAuthDialogClick.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.common_ui_ecosystem_auth_failed_change),
                onClickListener
            )
            .setNeutralButton(
                getString(R.string.common_ui_ecosystem_auth_failed_try),
                onClickListener
            )
            .setNegativeButton(
                getString(R.string.common_ui_ecosystem_auth_failed_go_to_auth),
                onClickListener
            )
            .setCancelable(false)
            .show()
    }

    private fun onAuthDialogClick(dialog: DialogInterface, which: Int) {
        when (which) {
            // Negative always opens the auth form. Neutral retries with the current auth type.
            // Positive changes the server or account.
            DialogInterface.BUTTON_NEGATIVE -> {
                viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
            }
            DialogInterface.BUTTON_NEUTRAL -> {
                when (viewModel.authType.value) {
                    AppPreferences.AuthType.Ecosystem -> {
                        startAuthFlow()
                    }
                    AppPreferences.AuthType.Classic -> {
                        // A retry reuses the last notified credentials, with the same cast rule as
                        // in onAuthDataChanged.
                        val authData = viewModel.notificationEvents.value as ClassicAuthData
                        viewModel.classicAuth(
                            authData.login.toString(),
                            authData.psw.toString()
                        )
                    }
                    AppPreferences.AuthType.No -> {
                        viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
                    }
                    else -> {}
                }
            }
            DialogInterface.BUTTON_POSITIVE -> {
                when (viewModel.authType.value) {
                    AppPreferences.AuthType.Ecosystem -> {
                       // For Ecosystem, changing means logging out and closing the whole activity,
                       // not just this screen.
                       val activity = activity as? Activity ?: return
                       AuthChecker.logout(activity)
                       activity.finish()
                    }
                    AppPreferences.AuthType.Classic -> {
                        viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
                    }
                    AppPreferences.AuthType.No -> {
                        viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
                    }
                    else -> {}
                }
            }
        }
    }

    private fun startAuthFlow() {
        val activity = activity as MainActivity
        // Sign-in starts only with access granted, and only from inside the ecosystemAuth
        // callback.
        if(AuthChecker.hasAccess(activity)) viewModel.ecosystemAuth {
            presenter.startSignIn(
                this,
                DomainStore(requireContext()).entity
            )
        }else{
            showAuthErrorDialog(requireContext(), "error")
        }
    }

    private fun observeAuthState() {
        viewModel.authType.observe(viewLifecycleOwner) { authState ->
            onAuthStateChanged(authState = authState)
        }
    }

    private fun onAuthStateChanged(authState: AppPreferences.AuthType?) {
        try {
            // A null auth type is ignored until a real value arrives.
            when (authState ?: return) {
                AppPreferences.AuthType.No -> {
                    viewModel.navigationEvents.value = NavigationTarget.NAVIGATE_TO_AUTH
                }
                AppPreferences.AuthType.Classic,
                AppPreferences.AuthType.Ecosystem -> {
                       viewModel.routeByAuthType()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showSnackbar(e.message.toString())
        }
    }

    private fun observeNavigation() {
        try {
            viewModel.navigation.observe(viewLifecycleOwner) { navigationTo ->
                navigateTo(navigationTo = navigationTo)
            }
        } catch (e: Exception) {
            showSnackbar(e.message.toString())
        }
    }

    private fun navigateTo(navigationTo: NavigationTarget?) {
        val navController = Navigation.findNavController(activity as MainActivity, R.id.activity_nav_host_fragment)
        // A fresh graph is inflated each time so that only its start destination changes.
        val navigationGraph = navController.navInflater.inflate(R.navigation.app_navigation_graph)
        val destinationId = when (navigationTo) {
            NavigationTarget.NAVIGATE_TO_MAIN -> {
                R.id.mainFragment
            }
            NavigationTarget.NAVIGATE_TO_AUTH -> {
                R.id.auth_navigation_graph
            }
            NavigationTarget.NAVIGATE_TO_NO_DOMAIN -> {
                R.id.nodomain_navigation_graph
            }
            else -> {
                throw IllegalArgumentException("Illegal splash navigation command")
            }
        }
        navigationGraph.setStartDestination(destinationId)
        // setGraph replaces the graph and opens its start destination, so the chosen screen
        // becomes the root.
        navController.setGraph(navigationGraph)
    }

    private fun showSnackbar(string: String) {
        (activity as? MainActivity)?.binding?.fragmentContainer?.let { mainView ->
            val snackbar = Snackbar.make(
                mainView,
                string,
                Snackbar.LENGTH_LONG
            )
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    snackbar.context,
                    R.color.common_ui_brand_red
                )
            )
            snackbar.show()
        }
    }

    private fun showRequestFailedSnackbar() {
        (activity as? MainActivity)?.binding?.fragmentContainer?.let { mainView ->
            val snackbar = Snackbar.make(
                mainView,
                getString(R.string.common_ui_request_failed),
                Snackbar.LENGTH_LONG
            )
            // Anchoring by id throws when the bottom navigation view is absent. The snackbar is
            // then shown unanchored.
            try {
                snackbar?.setAnchorView(R.id.bottom_nav_view)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            snackbar.view.setBackgroundColor(
                ContextCompat.getColor(
                    snackbar.context,
                    R.color.common_ui_brand_red
                )
            )
            snackbar.show()
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        val dialog = MessageDialogFragment.newInstance(title, message)
        dialog.show(
            this.getFragmentManagerOrNull() ?: return,
            MessageDialogFragment::class.java.name
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_splash, container, false)
}
