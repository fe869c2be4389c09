package wms54.android.ui.main

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.android.utils.IntPreferenceLiveData
import app.android.utils.NavItemSelectedListener
import app.network.ApiConfig
import app.databinding.MainBinding
import kotlin.jvm.internal.Ref
import wms54.android.R

/**
 * The main screen: the toolbar, the nav host of the tabs and the bottom navigation, whose
 * notifications item (index 2) carries a badge while a pushed notification is unread.
 */
class MainFragment : MainFragmentBase() {

    private val viewModel: MainFragmentViewModel by viewModels()
    private lateinit var binding: MainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // The session that led here is kept in the stores and Room for the next start; the saved
        // one is read back only when this process has none (restored after the process died).
        if (ApiConfig.appKey.isEmpty()) viewModel.restorePrefs()
        viewModel.loadPartitions()
        viewModel.saveSessions()
        viewModel.saveUserInfo()

        val navController = binding.navHostFragment.getFragment<NavHostFragment>().navController
        binding.bottomNavigation.setOnNavigationItemSelectedListener(
            NavItemSelectedListener(childFragmentManager, SparseArray(), Ref.ObjectRef<String>(), "", Ref.BooleanRef(), MutableLiveData(navController))
        )
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }

        val notificationsItem = binding.bottomNavigation.menu.getItem(2).itemId
        val unread = requireContext().getSharedPreferences("app_notification", Context.MODE_PRIVATE)
        IntPreferenceLiveData(unread, "app_notification", 0).observe(viewLifecycleOwner) {
            binding.bottomNavigation.getOrCreateBadge(notificationsItem).setVisible(it == 1)
        }
    }
}
