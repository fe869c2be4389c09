/*
 * Shows one idea's details as swipeable tabs and hides the activity's bottom navigation while on
 * screen. onCreate copies the "projectIdea" argument into the view model, and onViewCreated then
 * starts error observation and builds the pager from that entity. The pager and the tab strip are
 * linked so that each tab takes its title from the adapter at the same position.
 */
package app.android.ui.details_idea.tab

import adapter.IdeaDetailPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerTabsBindingBase
import app.model3.IdeaEntity
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.ErrorHandler

class DetailsIdeaTabFragment : GeneratedDetailsIdeaTabFragment() {

  private val viewModel: DetailsIdeaTabViewModel by viewModels()
  private lateinit var binding: ViewPagerTabsBindingBase
  private lateinit var errorObserver: ErrorHandler

  private fun setupPager() {
    // Falls back to a fresh IdeaEntity when no argument was stored, so the adapter is never given
    // null.
    val project = viewModel.entity.value ?: IdeaEntity()
    binding.viewPager.adapter = IdeaDetailPagerAdapter(fragment = this, project)
    TabLayoutMediator(binding.tabLayout, binding.viewPager, this::onConfigureTab).attach()
  }

  private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    // This cast holds because setupPager installs this adapter before the mediator that calls this
    // method is attached.
    val pagerAdapter = binding.viewPager.adapter as IdeaDetailPagerAdapter
    tab.setText(pagerAdapter.getTitles()[position])
  }

  /**
   * Shows the bottom navigation that onResume hid; the ?. skips this if the activity has no such
   * view.
   */
  override fun onPause() {
    (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility = View.VISIBLE
    super.onPause()
  }

  override fun onResume() {
    (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility = View.GONE
    (activity as MainActivity).supportActionBar?.setTitle(viewModel.entity.value?.params?.title)
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    errorObserver = ErrorHandler(
      viewLifecycleOwner,
      requireActivity() as MainActivity,
      parentFragmentManager,
      viewModel.errors
    )
    // When the error handler fires its start event, this screen is left by navigating up.
    errorObserver.events.setStartEvent { findNavController().navigateUp() }
    errorObserver.observeErrors()
    // Runs after onCreate, so the pager reads the entity that was already copied from the
    // arguments.
    setupPager()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      val passedProject = it.getParcelable<IdeaEntity>("projectIdea")
      viewModel.entity.value = passedProject
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_tab_details, container, false)
    return binding.root
  }

  companion object
}
