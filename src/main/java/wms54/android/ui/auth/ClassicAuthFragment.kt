/*
 * Provides a login form that lives as a child of AuthFragment. It scopes AuthViewModel to the
 * parent fragment, so it shares the instance the parent observes. Pressing the button shows the
 * parent's progress card, saves both inputs and starts classicAuth. Any helperText emission is
 * handled as a failure. Navigation emissions drive the activity-level nav host.
 */
package wms54.android.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation.findNavController
import args.SplashArgs
import app.databinding.AddDomainBinding
import wms54.android.MainActivity
import wms54.android.NavigationTarget
import wms54.android.R
import app.android.utils.FragmentAnimHelper

class ClassicAuthFragment : ClassicAuthFragmentBase() {
    /**
     * Because the owner is the parent fragment, this fragment and AuthFragment observe the same
     * LiveData.
     */
    val viewModel: AuthViewModel by viewModels({ requireParentFragment() })
    private lateinit var binding: AddDomainBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation()
        setupLoginButton()
        observeErrors()
    }

    private fun setupLoginButton() {
        binding.actionButton.setOnClickListener { view ->
            (parentFragment as AuthFragment).showProgress()
            // Credentials are saved before the auth call, whatever its outcome.
            viewModel.saveCredentials(binding.inputText.text.toString(),
                    binding.secondaryInput.text.toString())
            viewModel.classicAuth(binding.inputText.text.toString(),
                    binding.secondaryInput.text.toString())
        }
    }

    private fun observeErrors() {
        // The emitted text is ignored; a fixed error toast is shown and session and helper data
        // are reset.
        viewModel.helperText.observe(viewLifecycleOwner) { error: String? ->
            Toast.makeText(requireContext(), getString(R.string.common_ui_classic_auth_error), Toast.LENGTH_SHORT)
                    .show()
            viewModel.clearSessionData()
            viewModel.clearHelperData()
            (parentFragment as AuthFragment).hideProgress()
        }
    }

    private fun observeNavigation() {
        viewModel.navigation.observe(viewLifecycleOwner) { navigationTarget: NavigationTarget? ->
            if (navigationTarget === NavigationTarget.NAVIGATE_TO_AUTH) {
                Toast.makeText(requireContext(),
                        getString(R.string.common_ui_auth_somthing_wrong),
                        Toast.LENGTH_SHORT).show()
            } else {
                // Navigates with the activity's host controller rather than this fragment's own.
                val splashNavController = findNavController(activity as MainActivity, R.id.activity_nav_host_fragment)
                if (navigationTarget === NavigationTarget.NAVIGATE_TO_NO_DOMAIN) {
                    splashNavController.navigate(R.id.splashFragment, SplashArgs.create(), FragmentAnimHelper.getDefaultNavOptions())
                } else {
                    // A fresh graph is inflated, and assigning it with main as start destination
                    // makes main the first screen.
                    val graph = splashNavController.navInflater.inflate(R.navigation.app_navigation_graph)
                    if (navigationTarget !== NavigationTarget.NAVIGATE_TO_MAIN) {
                        // Any other target, including null, ends here with an exception.
                        throw IllegalArgumentException("Illegal splash navigation command")
                    }
                    graph.setStartDestination(R.id.mainFragment)
                    splashNavController.graph = graph
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated, since setupLoginButton reads binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_classic, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(): ClassicAuthFragment {
            return ClassicAuthFragment()
        }
    }
}
