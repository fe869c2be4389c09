/*
 * A bottom sheet collects a title, description, status, priority and project for a new idea and
 * hands them to a ViewModel built with the parent fragment's factory. The caller passes projects
 * through the constructor, and they are shown in a spinner by title. On save, the selected title
 * is matched back to its entry to get its uuid. onCreateView must set the binding before
 * onViewCreated wires the save button, the two LiveData observers and the spinners. Result states
 * appear as snackbars, and a close signal navigates up.
 */
package idea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.CreateIdeaBinding
import results.ResultState
import app.model3.ActivityEntry2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import wms54.android.R
import wms54.android.ui.create_task.CreateIdeaViewModel
import app.android.utils.SnackbarUtilsKt.showSnackbar

@AndroidEntryPoint
class CreateIdeaFragment(val projects: List<ActivityEntry2>? = null) : BottomSheetDialogFragment() {
    companion object Factory {
        fun createFragment(projects: List<ActivityEntry2>) =
            CreateIdeaFragment(projects)
    }

    // Obtain ViewModel injected by Hilt, through the factory of the Hilt fragment that shows this sheet
    private val viewModel: CreateIdeaViewModel by viewModels(factoryProducer = { requireParentFragment().defaultViewModelProviderFactory })
    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CreateIdeaBinding

    /**
     * Invoked on every save click except one with an empty title, just before the sheet is dismissed.
     */
    var callback : (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()// Register observers to ViewModel
        // Both observers use viewLifecycleOwner, so they stop receiving updates once the sheet's
        // view is destroyed.
        viewModel.resultState.observe(viewLifecycleOwner) { message ->
            onMessageEvent(this, message)
        }
        viewModel.booleanState.observe(viewLifecycleOwner) { close ->
            onCloseEvent(this, close)
        }
        // Runs after onCreateView has returned the root, so view is non-null here and the safe
        // calls inside setupSpinners do find the spinners.
        setupSpinners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, this instance lacks the caller's projects, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog, not this call, attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_create, container, false)
        return binding.root
    }
// ------ Bindings ------
    private fun bindClickListeners() {
        // Set onClickListeners here for save
        binding.buttonSave.setOnClickListener(View.OnClickListener { view1 -> onSaveClicked(this, view1) })
    }

    private fun setupSpinners() {
        val spinnerStatus = view?.findViewById<Spinner>(R.id.spinnerStatus)
        val spinnerTracker = view?.findViewById<Spinner>(R.id.spinnerTracker)
        val spinnerPriority = view?.findViewById<Spinner>(R.id.spinnerPriority)
        val spinnerProject = view?.findViewById<Spinner>(R.id.spinnerProject)
        val spinnerAssigned = view?.findViewById<Spinner>(R.id.spinnerAssigned)

        // Status spinner with custom list
        val adapterStatus = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_idea_status, android.R.layout.simple_spinner_item)
        // The closed spinner uses simple_spinner_item and the open list uses
        // simple_spinner_dropdown_item.
        adapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerStatus?.setAdapter(adapterStatus)
        spinnerStatus?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Child 0 is the view showing the current selection; it can be null before layout,
                // so the recolour to brand blue is skipped then.
                if (parent != null && parent.getChildAt(0) != null) {
                    val textColor = ContextCompat.getColor(requireContext(),R.color.common_ui_brand_blue)
                    (parent.getChildAt(0) as TextView).setTextColor(textColor)
                    val statuses = requireContext().resources.getStringArray(R.array.common_ui_idea_status)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Priority
        val adapterPriority = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_idea_priority, android.R.layout.simple_spinner_item)
        adapterPriority.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerPriority?.setAdapter(adapterPriority)
        spinnerPriority?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Same recolouring as for status, applied to the priority spinner.
                if (parent != null && parent.getChildAt(0) != null) {
                    val textColor = ContextCompat.getColor(requireContext(),R.color.common_ui_brand_blue)
                    (parent.getChildAt(0) as TextView).setTextColor(textColor)
                    val statuses = requireContext().resources.getStringArray(R.array.common_ui_idea_priority)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Project
        val projectNames = ArrayList<String?>();
        // Names keep the order of projects, so spinner position i shows projects[i]; a null list
        // leaves the spinner empty, and null titles are kept as entries.
        projects?.forEach { project ->
            projectNames.add(project.params.title)
        }
        val adapterProject = ArrayAdapter<String?>(requireContext(), android.R.layout.simple_spinner_item, projectNames)
        adapterProject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerProject?.setAdapter(adapterProject)
        spinnerProject?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null && parent.getChildAt(0) != null) {
                    val textColor = ContextCompat.getColor(requireContext(),R.color.common_ui_brand_blue)
                    (parent.getChildAt(0) as TextView).setTextColor(textColor)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
// ------ Action handlers ------
    private fun onSaveClicked(fragment: CreateIdeaFragment, view: View ) {
        // Only null or zero length counts as empty, so a title of only spaces passes this check.
        if (fragment.binding.editTitle.text.isNullOrEmpty()) {
            // Makes the project spinner visible again in case the no-projects branch hid it on an
            // earlier click.
            fragment.binding.spinnerProject.visibility = View.VISIBLE
            Toast.makeText(fragment.requireContext(), "Enter the title", Toast.LENGTH_LONG).show()
            return
        } else if (fragment.binding.spinnerProject.childCount == 0)  {
            fragment.binding.spinnerProject.visibility = View.GONE
            Toast.makeText(fragment.requireContext(), "You have no projects", Toast.LENGTH_LONG).show()
        }
        else {
            // Any exception from the lookup or the casts below is printed, and control still falls
            // through to the callback and dismiss.
            try {
            // Call createIdea function from ViewModel with data from views
            fragment.projects?.firstOrNull { it.params.title == fragment.binding.spinnerProject.selectedItem }?.also {
                it.uuid?.let { projectUuid ->
                    fragment.viewModel.createIdea(
                        fragment.binding.editTitle.text.toString(),
                        fragment.binding.editDescription.text.toString(),
                        projectUuid,
                        fragment.binding.spinnerPriority.selectedItem as String,
                        fragment.binding.spinnerStatus.selectedItem as String
                    )
                }
            }
        } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached from the last two branches, so the sheet also closes after the
        // "You have no projects" toast.
        fragment.callback?.invoke()
        // Dismissed after the callback, so the caller's code runs while the sheet is still
        // attached.
        fragment.dismiss()
    }

// --- Observer Methods ---
    private fun onMessageEvent(fragment: CreateIdeaFragment, message: ResultState) {
        // Show snackbar with message
        showSnackbar(fragment.requireActivity(), message.name)
    }
    // Navigates up when the ViewModel signals to close
    private fun onCloseEvent(fragment: CreateIdeaFragment, close: Boolean?) {
        // The close value is never read, so true, false and null all navigate up.
        fragment.findNavController().navigateUp()
    }

}
