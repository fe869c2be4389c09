/*
 * Shows a dialog form for creating a task under one of the projects passed in, checks the input
 * and hands it to CreateTaskViewModel. onCreateView inflates the layout into binding.
 * onViewCreated then wires the error handler, the create button, the success observer and the
 * spinners. Pressing create either shows a validation toast or calls createTask. The view model's
 * successEvent then runs onSavedCallback, navigates up and dismisses, while exceptions go through
 * errorEvent to ErrorHandler.
 */
package wms54.android.ui.create_task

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import base.BaseDialogFragment
import app.databinding.AbstractCreateTaskBinding
import app.model3.ActivityEntry2
import wms54.android.MainActivity
import wms54.android.R
import app.android.utils.ErrorHandler

/**
 * projects defaults to null, and then the project spinner is empty and no task can be sent.
 */
class CreateTaskFragment(val projects: List<ActivityEntry2>? = null): BaseDialogFragment() {

    companion object {
        /**
         * Only the list reaches the dialog; onSavedCallback has to be set on the returned instance
         * afterwards.
         */
        fun create(projects: List<ActivityEntry2>): CreateTaskFragment {
            return CreateTaskFragment(projects)
        }
    }

    /**
     * Runs after a success event, or at once when the selected title matches no project with a
     * uuid; when null, nothing is notified.
     */
    var onSavedCallback: (() -> Unit)? = null

    private lateinit var binding: AbstractCreateTaskBinding

    private val viewModel by viewModels<CreateTaskViewModel>()

    /**
     * Assigned in onViewCreated, so it is not available before the view exists.
     */
    private lateinit var errorHandler: ErrorHandler
    private fun setupClickListeners() {
        binding.createButton.setOnClickListener {
            onCreateClicked(it)
        }
    }

    /**
     * Three outcomes: an empty title or an empty project spinner gives a toast, otherwise a
     * request is attempted. For example, title "Fix login" with two listed projects goes to the
     * third branch.
     */
    private fun onCreateClicked(v : View) {
        var show = true
        var text = ""
        if (binding.titleInput.text.isNullOrEmpty()) {
            text = "Enter the title"
            // Makes the project spinner visible again, undoing a GONE set by an earlier press that
            // found no projects.
            binding.spinnerProject.visibility = View.VISIBLE
        } else {
            // childCount counts the spinner's child views, so an empty title list leaves it at 0.
            if (binding.spinnerProject.childCount == 0) {
                text = "You have no projects"
                binding.spinnerProject.visibility = View.GONE
            } else {
                show = false
                try {
                    // Matching is by title text, so if two projects share a title the first in the
                    // list wins, and a title with no match leaves project null.
                    val project =  projects?.firstOrNull { it.params.title == binding.spinnerProject.selectedItem }
                    project?.uuid?.let { uuid ->
                        viewModel.createTask(
                            binding.titleInput.text.toString(),
                            binding.descriptionInput.text.toString(),
                            uuid,
                            binding.spinnerTracker.selectedItem as String,
                            binding.spinnerPriority.selectedItem as String,
                            binding.spinnerStatus.selectedItem as String
                        )
                    }

                    // When no request is sent, the callback and dismiss run at once; otherwise
                    // they wait for the success event.
                    if (project?.uuid == null) {
                        onSavedCallback?.invoke()
                        dismiss()
                    }
                } catch (e : Exception) {
                    // Hands the exception to the ErrorHandler that has observed errorEvent since
                    // onViewCreated.
                    viewModel.errorEvent.value = e
                    e.printStackTrace()
                }
            }
        }
        // show stays true only in the two validation branches, both of which set text, so a shown
        // toast never has empty text.
        if (show) Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()

    }

    /**
     * Pops one destination from f's navigation controller; the dialog itself is dismissed
     * separately by the caller.
     */
    private fun navigateBack(f: Fragment, v : Boolean?) {

        NavHostFragment.findNavController(f).navigateUp()
    }

    /**
     * Spinners are found through the fragment's view, so this must run after onCreateView has
     * returned, and any view that is missing is skipped by the safe calls.
     */
    private fun setupSpinners() {
        val mSpinnerStatus = this.view?.findViewById<Spinner>(R.id.spinnerStatus)
        val mSpinnerTracker = this.view?.findViewById<Spinner>(R.id.spinnerTracker)
        val mSpinnerPriority = this.view?.findViewById<Spinner>(R.id.spinnerPriority)
        val mSpinnerProject = this.view?.findViewById<Spinner>(R.id.spinnerProject)
        val mSpinnerAssigned = this.view?.findViewById<Spinner>(R.id.spinnerAssigned)

        // Status, tracker and priority entries come from string-array resources, and their
        // selections are what onCreateClicked casts to String.
        val mArrayAdapterStatus = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_status, android.R.layout.simple_spinner_item)
        mArrayAdapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mSpinnerStatus?.adapter = mArrayAdapterStatus
        mSpinnerStatus?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // Child 0 is the view showing the current selection, so recoloring it on each
                // selection keeps the chosen value in brand blue.
                if ((parentView?.getChildAt(0) != null)) {
                    val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                    val textView = parentView.getChildAt(0) as TextView
                    textView.setTextColor(color)
                    val statuses: Array<String> = requireContext().resources.getStringArray(R.array.common_ui_status)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // do nothing
            }
        }

        //Tracker Spinner
        val mArrayAdapterTracker = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_tracker, android.R.layout.simple_spinner_item)
        mArrayAdapterTracker.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mSpinnerTracker?.adapter = mArrayAdapterTracker
        mSpinnerTracker?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                if ((parentView?.getChildAt(0) != null)) {
                    val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                    val textView = parentView.getChildAt(0) as TextView
                    textView.setTextColor(color)
                    val trackers: Array<String> = requireContext().resources.getStringArray(R.array.common_ui_tracker)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // do nothing
            }
        }

        //Priority Spinner
        val mArrayAdapterPriority = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_priority, android.R.layout.simple_spinner_item)
        mArrayAdapterPriority.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mSpinnerPriority?.adapter = mArrayAdapterPriority
        mSpinnerPriority?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                if ((parentView?.getChildAt(0) != null)) {
                    val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                    val textView = parentView.getChildAt(0) as TextView
                    textView.setTextColor(color)
                    val priorities: Array<String> = requireContext().resources.getStringArray(R.array.common_ui_priority)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // do nothing
            }
        }

        //Name Spinner
        val pn = ArrayList<String>()
        // Titles keep the order of projects; a null list gives an empty spinner, which
        // onCreateClicked reports as having no projects.
        projects?.forEach { pn.add(it.params.title) }
        val mArrayAdapterProject = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, pn)

        mArrayAdapterProject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mSpinnerProject?.adapter = mArrayAdapterProject
        mSpinnerProject?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                if ((parentView?.getChildAt(0) != null)) {
                    val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                    val textView = parentView.getChildAt(0) as TextView
                    textView.setTextColor(color)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                // do nothing
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be MainActivity and throws otherwise.
        errorHandler = ErrorHandler(viewLifecycleOwner, requireActivity() as MainActivity, parentFragmentManager, viewModel.errorEvent)
        errorHandler.observeErrors()
        setupClickListeners()
        // Each success event runs the callback, navigates up from this fragment and closes the dialog.
        viewModel.successEvent.observe(viewLifecycleOwner) { b ->
            onSavedCallback?.invoke()
            navigateBack(this, b)
            dismiss()
        }
        // Runs last, once binding and the fragment view both exist.
        setupSpinners()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, this instance lacks the caller's projects and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_issue_create, container, false
        )

        return binding.root
    }

}
