/*
 * Lets the user edit an idea. The idea and its project arrive as parcelables in the fragment
 * arguments, and onCreate pushes them into the view model's details and options LiveData.
 * Observers registered in onViewCreated then bind the title, description, creation date, assigned
 * members and the status and priority spinners from that data. A spinner change is sent to the
 * view model at once through update and createAffix, but title and description are saved only when
 * the update menu action calls updateAll. The bottom navigation is hidden while the fragment is
 * resumed and shown again when its view is destroyed.
 */
package wms54.android.ui.details_idea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.IdeaEditBinding
import java.util.Date
import java.util.Locale
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.IdeaEntity
import app.model3.UpdatePriorityIssueParams
import app.model3.UpdateStatusIssueParams
import wms54.android.MainActivity
import wms54.android.R

class IdeaEditFragment : IdeaEditFragmentBase() {

    private val viewModel by viewModels<EditIdeaViewModel>()
    private lateinit var binding: IdeaEditBinding
    /**
     * Holds the argument key under which the idea parcelable is stored, read from the "type"
     * argument in onCreate.
     */
    private var ideaType: String? = null

    /**
     * Chooses which string array findOptionIndex searches.
     */
    enum class SpinnerField { STATUS, TRACKER, PRIORITY }

    // Capitalizes the value and looks up its position in the matching option array.
    private fun findOptionIndex(value: String, field: SpinnerField): Int {
        // Only the first character is uppercased, so "high" becomes "High" and can match a
        // capitalized array entry, while "hIGH" becomes "HIGH" and would not match "High".
        val label = value[0].uppercaseChar() + value.substring(1, value.length)

        // Each branch returns indexOf, which gives -1 when the label is not in the array.
        return when (field) {
            SpinnerField.STATUS -> {
                val arr = requireContext().resources.getStringArray(R.array.common_ui_idea_status)
                arr.indexOf(label)
            }
            SpinnerField.TRACKER -> {
                val arr = requireContext().resources.getStringArray(R.array.common_ui_tracker)
                arr.indexOf(label)
            }
            SpinnerField.PRIORITY -> {
                val arr = requireContext().resources.getStringArray(R.array.common_ui_idea_priority)
                arr.indexOf(label)
            }
        }
    }

    private fun observeIdea() {
        // Runs on every change to details for as long as the view exists, rewriting the text
        // fields each time.
        viewModel.details.observe(viewLifecycleOwner) { details ->
            bindIdeaDetails(details)
        }
    }

    private fun observeProject() {
        viewModel.options.observe(viewLifecycleOwner) { project ->
            bindProject(project)
        }
    }

    /**
     * A null entity or any type other than IdeaEntity leaves the fields untouched.
     */
    private fun bindIdeaDetails(entity: Entity?) {
        if (entity is IdeaEntity) {
            // If building or formatting the Date throws, the stack trace is printed and the raw
            // created value is shown instead.
            val createdDate = try {
                Date(entity.created).toLocaleString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                entity.created
            }
            // The formatted creation date goes into descriptionLabel, not into the description
            // input.
            binding.descriptionLabel?.text = createdDate
            binding.titleInput?.setText(entity.params.title)
            binding.descriptionInput?.setText(entity.params.description)
        }
    }

    private fun bindSpinners() {
        // Adds a second observer on the same details LiveData, so every change rebuilds both
        // spinner adapters and their listeners.
        viewModel.details.observe(viewLifecycleOwner) { details ->
            populateSpinners(details)
        }
    }

    private fun populateSpinners(entity: Entity?) {
        // Looked up through the fragment's view rather than the binding, so each is null if the
        // view is gone, and the safe calls below then do nothing.
        val statusSpinner = view?.findViewById<Spinner>(R.id.text_details_status)
        val prioritySpinner = view?.findViewById<Spinner>(R.id.text_details_priority)

        if (entity is IdeaEntity) {
            val statusAdapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_idea_status, android.R.layout.simple_spinner_item)
            statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            statusSpinner?.adapter = statusAdapter
            // Preselects the entity's current status so the spinner opens on it.
            statusSpinner?.setSelection(findOptionIndex(entity.params.status, SpinnerField.STATUS))
            statusSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Child 0 is the view that shows the current selection, and it is recolored
                    // whenever a selection is made.
                    if (parent?.getChildAt(0) != null) {
                        val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)
                        val values = requireContext().resources.getStringArray(R.array.common_ui_idea_status)
                        val selectedStatus = values[position].lowercase(Locale.getDefault())

                        // The listener also fires for the preselected item, but that value matches
                        // the stored status case-insensitively, so nothing is sent. Only a status
                        // that actually differs triggers an update.
                        if (selectedStatus != (viewModel.details.value as IdeaEntity).params.status.lowercase(Locale.getDefault())) {
                            viewModel.details.value?.uuid?.let {
                                // Sends the label exactly as it appears in the array, for example
                                // "Open", not the lowercased form used in the comparison.
                                viewModel.update("projectIdea", it, UpdateStatusIssueParams(values[position]))
                                viewModel.createAffix(true, type = "projectIdea", field = "status", value = values[position])
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            val priorityAdapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_idea_priority, android.R.layout.simple_spinner_item)
            priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            prioritySpinner?.adapter = priorityAdapter
            prioritySpinner?.setSelection(findOptionIndex(entity.params.priority, SpinnerField.PRIORITY))
            prioritySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (parent?.getChildAt(0) != null) {
                        val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)
                        val values = requireContext().resources.getStringArray(R.array.common_ui_idea_priority)
                        val selectedPriority = values[position].lowercase(Locale.getDefault())

                        // Uses the same guard as status: the initial callback for the preselected
                        // priority matches the stored value, so only a real change reaches update
                        // and createAffix.
                        if (selectedPriority != (viewModel.details.value as IdeaEntity).params.priority.lowercase(Locale.getDefault())) {
                            viewModel.details.value?.uuid?.let {
                                viewModel.update("projectIdea", it, UpdatePriorityIssueParams(values[position]))
                                viewModel.createAffix(true, type = "projectIdea", field = "priority", value = values[position])
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun bindProject(project: ActivityEntry2?) {
        if (project != null) {
            // Only when visibleMembers is not an empty string does the title label hide and the
            // assigned label show the members.
            if (project.params.visibleMembers != "") {
                binding.titleLabel?.visibility = View.GONE
                binding.assignedLabel.visibility = View.VISIBLE
                binding.assignedLabel.text = project.params.visibleMembers?.toString()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_update_issue -> {
                // Saves the current title and description text, then navigates up straight away
                // without waiting for any result from the view model.
                viewModel.updateAll(binding.titleInput?.text.toString(), binding.descriptionInput?.text.toString())
                findNavController().navigateUp()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroyView() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility = View.VISIBLE
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)?.visibility = View.GONE
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeIdea()
        bindSpinners()
        observeProject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
        arguments?.let {
            ideaType = it.getString("type")

            // The idea is read under the key named by the "type" argument, so a missing "type"
            // leaves ideaType null.
            viewModel.details.value = it.getParcelable(ideaType)
            viewModel.options.value = it.getParcelable("project")
        }
        (activity as MainActivity).supportActionBar?.setTitle("Idea editor")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing the menu first removes items added by the activity or by other fragments, so
        // only the edit menu's actions appear.
        menu.clear()
        inflater.inflate(R.menu.menu_edit_task, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here and used by the observers and the menu handler, so they run
        // only after onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_edit, container, false)
        return binding.root
    }

    companion object
}
