/*
 * Shows the ecosystem-app sign-in screen inside a parent AuthFragment and shares that parent's
 * AuthViewModel. One button asks the view model to start ecosystem auth, passing authenticate as
 * its callback. When access is granted, authenticate starts an external sign-in, and the result
 * comes back through onActivityResult into the lazy SignInResultHandler. That handler writes
 * tokens into ApiConfig and calls finishEcosystemAuth. The view model's navigation LiveData then
 * decides where the activity's nav host goes, and its errors LiveData only hides the parent's
 * progress. Failures open a dialog that offers logout, clearing session data or a retry.
 */
package wms54.android.ui.auth

import access.AuthChecker
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.databinding.ActionButtonsBaseBinding
import app.network.ApiConfig
import args.SplashArgs
import wms54.android.MainActivity
import wms54.android.NavigationTarget
import wms54.android.R
import app.android.utils.FragmentAnimHelper
import app.android.utils.SnackbarUtilsKt.showSnackbar
import auth.signin.SignInContract
import auth.signin.SignInResultHandler

/**
 * Sign-in screen for the ecosystem app. Every progress change goes through requireParentFragment() cast to
 * AuthFragment, so it throws ClassCastException under any other parent.
 */
class EcosystemAppAuthFragment : EcosystemAppAuthFragmentBase() {

    /**
     * Gives the fragment an empty arguments Bundle, so reading arguments never returns null.
     */
    companion object {
        fun newInstance() = EcosystemAppAuthFragment().apply { arguments = Bundle() }
    }


    /**
     * The owner is the parent fragment, so the view model outlives this fragment's view and is
     * shared with anything else that scopes to the same parent.
     */
    val authViewModel: AuthViewModel by viewModels({ requireParentFragment() })
    /**
     * Assigned in onCreateView, so the setup methods called from onViewCreated can rely on it
     * being initialised.
     */
    private lateinit var binding: ActionButtonsBaseBinding

    // Sign-in handler: three callback sets that ignore their results and one that stores the received tokens
    private val authConfig by lazy {
        // Built on first access, from authenticate or onActivityResult, so the handler that starts
        // sign-in is the same instance that receives its result.
        SignInResultHandler(
            SignInContract.RequestCallbacks(1, {}, {}),
            SignInContract.RequestCallbacks(0, {}, {}),
            SignInContract.RequestCallbacks(2, {}, {}),
            SignInContract.MultiResultCallbacks(3, { tokens: List<String>, domains: List<String> ->
                ApiConfig.appKey = tokens[0]
                // With tokens ["a","b"] and domains [x,"d"], appKey becomes "a", apiVersion "b"
                // and uploadDomain "d". With a single token only appKey changes, and the other two
                // keep their earlier values.
                if (tokens.size > 1) {
                    ApiConfig.apiVersion = tokens[1]
                    ApiConfig.uploadDomain = domains[1];
                }
                // If finishing throws, the exception is only printed and the progress is hidden,
                // and no dialog is shown.
                try {
                    authViewModel.finishEcosystemAuth()
                } catch (e: Exception) {
                    e.printStackTrace()
                    (requireParentFragment() as AuthFragment).hideProgress()
                }
            }, { reason: String ->
                showErrorDialog(requireContext(), reason)
                (requireParentFragment() as AuthFragment).hideProgress()
            })
        )
    }

    /**
     * Hides the parent's progress before the view goes, so a spinner started here is not left
     * showing after this screen is gone.
     */
    override fun onDestroyView() {
        (requireParentFragment() as AuthFragment).hideProgress()
        super.onDestroyView()
    }
    /**
     * Observers are registered before the button listeners, and all of them are tied to
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
        setupPrimaryButton()
        observeErrors()
        setupSecondaryButton()

    }

    /**
     * Every result is forwarded, whatever its request code, and the handler decides which
     * callbacks apply.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authConfig.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generic binding is cast to ActionButtonsBaseBinding, so the cast fails with
        // ClassCastException unless the layout's binding is of that type.
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_auth_ecosystem_app,
            container,
            false
        ).apply {
            binding = this as ActionButtonsBaseBinding
        }
        return binding.root
    }

    /**
     * Reasons are compared by exact string equality. Anything else, including "error" from
     * authenticate, gets the unknown-failure texts.
     */
    private fun showErrorDialog(context: Context, reason: String) {
        // Known sign-in failure reasons get their own title and message
        val (title, message) = when (reason) {
            "Service not found" -> Pair(
                getString(R.string.common_ui_ecosystem_auth_failed_service_nfound),
                getString(R.string.common_ui_ecoisystem_auth_failed_sirvice__not_message)
            );
            "Service not responding" -> Pair(
                getString(R.string.common_ui_ecosystem_auth_failed_not_responding),
                getString(R.string.common_ui_ecosystem_auth_service_not_title)
            )
            "Parameter specified as non-null is null: method k.z.d.j.d, parameter text" -> Pair(
                getString(R.string.common_ui_ecosystem_auth_login_required),
                getString(
                    R.string.common_ui_ecosystem_auth_failed_login_required
                )
            );
            else -> Pair(
                getString(R.string.common_ui_ecosystem_auth_failed_unknown),
                getString(R.string.common_ui_ecosystem_auth_failed_unknown_message)
            )
        }
        // A single listener serves all three buttons and picks its action from the which code.
        val listener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // If the host is not an AppCompatActivity, positive only closes the dialog.
                    val activity = (this.activity as? AppCompatActivity)
                    if (activity != null) {
                        AuthChecker.logout(activity)
                        activity.finish()
                    }

                }
                // Only clears the session data in the view model, and the dialog closes while this
                // screen stays.
                DialogInterface.BUTTON_NEGATIVE -> {
                    authViewModel.clearSessionData()
                }
                // A retry shows progress again and reruns authenticate, which can open this dialog
                // once more on failure.
                DialogInterface.BUTTON_NEUTRAL -> {
                    (requireParentFragment() as AuthFragment).showProgress()
                    authenticate()
                }
            }
        }
        // Because the dialog is not cancelable, back presses or outside taps do not dismiss it,
        // and the user has to choose a button.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                getString(R.string.common_ui_ecosystem_auth_positive_button_text),
                listener
            )
            .setNeutralButton(
                getString(R.string.common_ui_ecosystem_auth_neutral_button_text),
                listener
            )
            .setNegativeButton(
                getString(R.string.common_ui_ecosystem_auth_negative_button_text),
                listener
            )
            .setCancelable(false)
            .show()
    }

    private fun authenticate() {
        // When AuthChecker.hasAccess accepts the activity, sign-in starts against ApiConfig.baseDomain.
        // Otherwise the no-ecosystem screen opens.
        if (AuthChecker.hasAccess(activity as MainActivity)) {
            // If startSignIn throws, progress is hidden and the dialog opens with reason "error",
            // which falls through to the unknown texts.
            try {
                authConfig.startSignIn(this, ApiConfig.baseDomain)
            } catch (e: Exception) {
                (requireParentFragment() as AuthFragment).hideProgress()
                showErrorDialog(requireContext(), "error")

            }
        } else {
           // Uses this fragment's own nav controller, not the activity nav host used in
           // observeNavigation.
           findNavController().navigate(R.id.noEcosystem54Fragment, Bundle(), FragmentAnimHelper.getDefaultNavOptions())
        }
    }

    /**
     * A click on binding.secondaryButton shows progress and hands authenticate to ecosystemAuth as
     * its callback. A synchronous exception hides progress and shows its message in a snackbar, or
     * "null" when the exception has no message.
     */
    private fun setupPrimaryButton() {
        binding.secondaryButton.setOnClickListener {
            (requireParentFragment() as AuthFragment).showProgress()
            try {
                authViewModel.ecosystemAuth( { authenticate() } )
            } catch (e: Exception) {
                (requireParentFragment() as AuthFragment).hideProgress()
                showSnackbar(activity as MainActivity, e.message.toString())
            }
        }
    }
    /**
     * A click on binding.primaryButton logs out and finishes the activity, the same as the
     * dialog's positive button, and does nothing if the host is not an AppCompatActivity.
     */
    private fun setupSecondaryButton() {
           binding.primaryButton.setOnClickListener {
               val activity = (this.activity as? AppCompatActivity)
               if (activity != null) {
                   AuthChecker.logout(activity)
                   activity.finish()
               }
           }
    }

    /**
     * The emitted error value is ignored, and each emission only hides the parent's progress.
     */
    private fun observeErrors() {
        authViewModel.errors.observe(viewLifecycleOwner) {
            (requireParentFragment() as AuthFragment).hideProgress()
        }
    }

    private fun observeNavigation() {
        authViewModel.navigation.observe(viewLifecycleOwner) {
            // NAVIGATE_TO_AUTH keeps this screen and shows a toast.
            if (it == NavigationTarget.NAVIGATE_TO_AUTH) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.common_ui_auth_somthing_wrong),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                // Requires the host to be MainActivity, otherwise the cast throws, and uses the
                // activity-level nav host.
                val controller = (activity as MainActivity).findNavController(R.id.activity_nav_host_fragment)
                if (it != NavigationTarget.NAVIGATE_TO_NO_DOMAIN) {
                    // For NO_ECO and MAIN the app graph is re-inflated with a new start
                    // destination and set on the controller. Any other target reaching this branch
                    // throws IllegalArgumentException.
                    val graph =
                        controller.navInflater.inflate(R.navigation.app_navigation_graph)
                    graph.setStartDestination(
                        when (it) {
                            NavigationTarget.NAVIGATE_TO_NO_ECO -> R.id.no_ecosystem_navigation_graph
                            NavigationTarget.NAVIGATE_TO_MAIN -> R.id.mainFragment
                            else -> throw IllegalArgumentException("Illegal splash navigation command")
                        }
                    )
                    controller.graph = graph
                } else {
                    // NAVIGATE_TO_NO_DOMAIN keeps the current graph and navigates to the splash
                    // screen with freshly created splash arguments.
                    controller.navigate(
                        R.id.splashFragment,
                        SplashArgs.create(),
                        FragmentAnimHelper.getDefaultNavOptions()
                    )
                }
            }
        }
    }

}
