/*
 * Shows one project's details, its member and area chips and its ticket counts, all fed by
 * LiveData from a DetailsProjectViewModel. onCreate takes the uuid from the arguments and starts
 * loadProject, onCreateView inflates the binding, and onViewCreated attaches every observer to the
 * view lifecycle. A successful details load sets the header fields and then calls
 * loadAssignedActors and loadChildren, so members and counts arrive only after the project itself.
 * The children list goes into updateCounts, and the count observers then swap their spinners for
 * text. renderList builds every chip by inflating item_members into one of two flexboxes.
 */
package app.android.ui.details_project

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.model.ActorRecord
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import app.databinding.AbstractTicketDetailsBinding
import java.util.Date
import app.model3.ActivityEntry2
import app.ui.selection.ChipRenderer
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.AvatarColorHelper
import app.android.utils.FragmentAnimHelper
import app.android.utils.Resource

class DetailsProjectFragment : GeneratedDetailsProjectFragment() {

    companion object {
        /**
         * The uuid goes into the arguments, so a fragment the system restores still has it;
         * onCreate reads the "uuid" argument when the field is null or empty.
         */
        fun newInstance(uuid: String): DetailsProjectFragment {
            // Arguments are set before the instance is returned, so they exist by the time
            // onCreate runs.
            return DetailsProjectFragment().apply {
                arguments = bundleOf("uuid" to uuid)
            }
        }

    }

    /**
     * viewModels() scopes the view model to this fragment, so loaded data survives configuration
     * changes.
     */
    private val viewModel: DetailsProjectViewModel by viewModels()
    /**
     * Stays null until onCreate reads it from the arguments; nothing else here assigns it.
     */
    private var projectUuid: String? = null

    /**
     * Assigned in onCreateView; the observers use it only from onViewCreated on, so it is always
     * set when they run.
     */
    private lateinit var binding: AbstractTicketDetailsBinding


    /**
     * On SUCCESS this fills the title, description, creator line and area chips, then starts the
     * member and child loads; LOADING and ERROR only toggle the main spinner.
     */
    private fun observeDetails() {

        viewModel.getProject().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> binding.loadingProgressBar.visibility = View.VISIBLE
                Resource.Status.SUCCESS -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    // Null data ends the callback early, leaving the spinner hidden and no field
                    // filled.
                    val project: ActivityEntry2 = resource.data
                        ?: return@observe

                    val supportActionBar = (activity as MainActivity).supportActionBar
                    supportActionBar?.title = project.params.title

                    binding.descriptionText.text = project.params.description
                    // Builds first name, last name and the creation time formatted by
                    // Date.toLocaleString; if formatting throws, the raw created value is printed
                    // instead.
                    val createdTime = try {
                        "${project.uinfo?.firstName} ${project.uinfo?.lastName} ${Date(project.created).toLocaleString()}"
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        "${project.uinfo?.firstName} ${project.uinfo?.lastName} ${(project.created)}"
                    }
                    binding.createdByText.text = createdTime

                    //load people assigned to this project
                    viewModel.loadAssignedActors()
                    //display areas
                    val areas = project.params.areas?.let {
                        // Only a List counts: each element becomes its string form, so [1, "A"]
                        // gives ["1", "A"]; any other type, or null, gives an empty list and
                        // clears the area chips.
                        if (it is List<*>)
                            it.asSequence().map { "$it" }.toList()
                        else {
                            listOf()
                        }
                    } ?: listOf<String>()
                    renderList(areas, ChipRenderer.ChipType.AREA)

                    //load tasks
                    viewModel.loadChildren()
                    //update the text views.
                    binding.progressText.text = "${project.params.progress ?: 0}"
                    // The progress text was just written, with a null progress shown as 0, so its
                    // spinner is hidden.
                    binding.progressBarB.visibility = View.GONE
                }
                // On error the fields keep whatever they last showed; the error is only logged.
                Resource.Status.ERROR -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    resource.error?.let { Log.e("DetailsProjectFragment", "$it") }
                }
                else -> {}
            }
        }
    }

    /**
     * Renders the assigned actors as member chips; SUCCESS with null data renders an empty list,
     * which clears the members flexbox.
     */
    @SuppressLint("SetTextI18n")
    private fun observeMembers() {
        viewModel.getAssignedActors().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> binding.loadingProgressBar.visibility = View.VISIBLE
                Resource.Status.SUCCESS -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    val actors = resource.data?.asSequence()?.map { it }?.toList() ?: listOf()
                    renderList(actors, ChipRenderer.ChipType.MEMBERS)

                }
                Resource.Status.ERROR -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    resource.error?.let { Log.e("DetailsProjectFragment", "$it") }
                }
                else -> {}
            }
        }
    }

    /**
     * Each of the four counts swaps a spinner for text, e.g. a bug count of 3 shows "3 open";
     * ticketLayout becomes visible on whichever of the closed or open counts arrives first.
     */
    private fun observeCounts() {

        viewModel.getBugCount().observe(viewLifecycleOwner) { bugCount ->
            binding.bugProgressBar.visibility = View.GONE
            binding.bugText.visibility = View.VISIBLE
            binding.bugText.text = "$bugCount open"
        }

        viewModel.getFeatureCount().observe(viewLifecycleOwner) { featureCount ->
            binding.areasText.visibility = View.VISIBLE
            binding.progressBarA.visibility = View.GONE
            binding.areasText.text = "$featureCount open"
        }

        viewModel.getClosedCount().observe(viewLifecycleOwner) { closedCount ->
            binding.progressBarC.visibility = View.GONE
            binding.ticketLayout.visibility = View.VISIBLE
            binding.closedText.text = "$closedCount closed"
        }

        viewModel.getOpenCount().observe(viewLifecycleOwner) { openCount ->
            binding.ticketLayout.visibility = View.VISIBLE
            binding.openText.text = "$openCount open /"
        }
    }

    /**
     * The children list, or an empty list when data is null, goes to updateCounts, which drives
     * the count observers above; on error every spinner is hidden so none keeps spinning.
     */
    private fun observeTasks() {
        viewModel.getChildren().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    binding.progressText.visibility = View.VISIBLE
                    viewModel.updateCounts(resource.data ?: arrayListOf())
                }
                Resource.Status.ERROR -> {
                    binding.progressBarB.visibility = View.GONE
                    binding.bugProgressBar.visibility = View.GONE
                    binding.progressBarA.visibility = View.GONE
                    binding.progressBarC.visibility = View.GONE
                    binding.loadingProgressBar.visibility = View.GONE
                    resource.error?.let { Log.e("DetailsProjectFragment", "$it") }
                }
                else -> {}
            }
        }
    }

    /**
     * Maps each entry's params into area chips in the same flexbox observeDetails uses; renderList
     * clears it first, so whichever result arrives last is what shows.
     */
    @SuppressLint("SetTextI18n")
    private fun observeProject() {
        viewModel.getActors().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    binding.loadingProgressBar.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    val areas = resource.data?.asSequence()?.map { it.params }?.toList() ?: listOf()
                    //display areas
                    renderList(areas, ChipRenderer.ChipType.AREA)
                }
                Resource.Status.ERROR -> {
                    binding.loadingProgressBar.visibility = View.GONE
                    resource.error?.let { Log.e("DetailsProjectFragment", "$it") }
                }
                else -> {}
            }
        }
    }

    /**
     * Opens userInfoFragment with "type" set to "actor" and the record under "actor", using the
     * default navigation options.
     */
    private fun navigateToActor(actor: ActorRecord?) {
        val bundle = bundleOf("type" to "actor", "actor" to actor)
        findNavController().navigate(
            R.id.userInfoFragment,
            bundle,
            FragmentAnimHelper.getDefaultNavOptions()
        )
    }

    /**
     * Clears the target flexbox, then adds one item_members chip per element; the type picks both
     * the flexbox and the element cast, and a null or other type does nothing. The casts are
     * unchecked, so callers must pass ActorRecord for MEMBERS and String for AREA.
     */
    private fun renderList(list: List<*>, type: ChipRenderer.ChipType?) {
        when (type) {
            ChipRenderer.ChipType.MEMBERS -> {
                binding.membersFlexbox.removeAllViews()
                (list as List<ActorRecord>).asSequence()
                    .forEach { o ->
                        val layoutInflater = LayoutInflater.from(requireContext())
                        // Passing the flexbox with attachToRoot false lets the layout resolve
                        // against it without attaching; the view is added explicitly at the end.
                        val imageLayout = layoutInflater.inflate(
                            R.layout.item_members,
                            binding.membersFlexbox,
                            false
                        )
                        val userLastName =
                            imageLayout.findViewById<TextView>(R.id.text_user_last_name)!!
                        val userFirstName =
                            imageLayout.findViewById<TextView>(R.id.text_user_first_name)!!;
                        val memberIcon =
                            imageLayout.findViewById<MaterialCardView>(R.id.member_icon)!!
                        userFirstName.text = o.uinfo?.firstName;
                        userLastName.text = o.uinfo?.lastName;
                        //get the color for the memberIcon
                        val color = AvatarColorHelper.getAvatarColor(o.uuid)
                        val cl = imageLayout.findViewById<LinearLayout>(R.id.flexbox_layout)!!;
                        // A click shows a toast and then navigates; any exception from navigation
                        // is printed instead of propagating.
                        cl.setOnClickListener {
                            Toast.makeText(
                                requireContext(),
                                "Opening the actor: ${o.uinfo?.firstName}",
                                Toast.LENGTH_SHORT
                            )
                                .show()

                            try {
                                navigateToActor(o)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                        // API 23 and later use the theme-aware getColor; older versions fall back
                        // to the deprecated form.
                        memberIcon.setCardBackgroundColor(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requireContext().resources.getColor(color, requireContext().theme)
                            } else {
                                //noinspection deprecation
                                requireContext().resources.getColor(color)
                            }
                        )

                        // Flexbox params are set first so the cast below succeeds; the margins are
                        // 10 px left and right and 5 px top and bottom.
                        imageLayout.layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        imageLayout.layoutParams = (imageLayout.layoutParams as FlexboxLayout.LayoutParams).apply {
                            setMargins(
                                10,
                                5,
                                10,
                                5
                            )
                        }
                        binding.membersFlexbox.addView(imageLayout)
                    }
            }
            ChipRenderer.ChipType.AREA -> {
                binding.areasFlexbox.removeAllViews()
                (list as List<String>).asSequence()
                    .forEach { o ->
                        if (o == "") {
                            // Empty strings produce no chip, so an area list of ["", "UI"] shows
                            // only "UI".
                            return@forEach
                        }
                        val layoutInflater = LayoutInflater.from(requireContext())
                        val imageLayout = layoutInflater.inflate(
                            R.layout.item_members,
                            binding.areasFlexbox,
                            false
                        )
                        val userLastName =
                            imageLayout.findViewById<TextView>(R.id.text_user_last_name)!!
                        val userFirstName =
                            imageLayout.findViewById<TextView>(R.id.text_user_first_name)!!;
                        val memberIcon =
                            imageLayout.findViewById<MaterialCardView>(R.id.member_icon)!!
                        // The area name goes in the first-name field; the last-name field is
                        // hidden further down.
                        userFirstName.text = o
                        // Area chips use a fixed yellow with the theme-less getColor on every API
                        // level.
                        memberIcon.setCardBackgroundColor(
                            requireContext().resources.getColor(R.color.common_ui_yellow)
                        )
                        //hide the others
                        val icon =
                            imageLayout.findViewById<ImageView>(R.id.icon_from_members)!!
                        val fromOther =
                            imageLayout.findViewById<ImageView>(R.id.icon_from_other)!!
                        // The members icon is swapped for the other icon so area chips look
                        // different from member chips.
                        icon.visibility = View.GONE
                        fromOther.visibility = View.VISIBLE
                        userLastName.visibility = View.GONE
                        imageLayout.layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        imageLayout.layoutParams = (imageLayout.layoutParams as FlexboxLayout.LayoutParams).apply {
                            setMargins(
                                10,
                                5,
                                10,
                                5
                            )
                        }
                        binding.areasFlexbox.addView(imageLayout)
                    }
            }
            else -> {}
        }
    }

    /**
     * Observers are registered here because viewLifecycleOwner exists only once the view is
     * created; they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //set reactivity
        observeDetails()
        observeMembers()
        observeProject()
        observeTasks()
        observeCounts()
    }

    /**
     * Clears the action bar title until the project loads; if there are no arguments or no uuid,
     * it returns before loadProject and nothing loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val supportActionBar = (activity as MainActivity).supportActionBar
        supportActionBar?.title = ""

        // On a restored instance the field is null again, so the uuid is read back from the
        // arguments.
        if (projectUuid.isNullOrEmpty()) {
            //no uuid set, read it from the arguments
            val bundle = arguments ?: return
            projectUuid = bundle.getString("uuid")
        }
        viewModel.loadProject(projectUuid ?: return)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching to the container; the fragment framework
        // attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_project_details,
            container,
            false
        )
        return binding.root
    }
}
