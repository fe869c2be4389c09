/*
 * Shows one project idea that arrives as the parcelable "projectIdea" argument: onCreate stores it
 * in the view model, onCreateView inflates the binding, and onViewCreated fills two spinners and
 * several text fields from that stored value. The order matters, because the item must already be
 * in itemLiveData and the binding must exist before onViewCreated reads them. The menu either
 * navigates to the edit screen with the idea and its project, or opens a confirmation dialog. A
 * confirmed dialog returns request code 101 to onActivityResult, which deletes the idea and leaves
 * the screen.
 */
package wms54.android.ui.details_idea

import android.app.Activity
import android.content.Intent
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
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.android.utils.FragmentAnimHelper
import app.android.utils.FragmentUtilsKt.getFragmentManagerOrNull
import app.databinding.IdeaDetailsBinding
import ui.dialog.ConfirmDialogFragment
import wms54.android.R
import java.util.Date

class IdeaDetailsFragment : DetailsIdeaFragmentBase() {
    companion object {
        fun create() = IdeaDetailsFragment()
    }

    private lateinit var binding: IdeaDetailsBinding
    /**
     * Scoped to this fragment, so the item set in onCreate is the same one read later in
     * onViewCreated and in the menu handlers.
     */
    private val viewModel: DetailsIdeaViewModel by viewModels()

    /**
     * Chooses which string-array resource indexOfOption searches.
     */
    enum class OptionType {
        STATUS, TRACKER, PRIORITY,
    }

    /**
     * Uses view?.findViewById, so it only finds the spinners once the view exists, and it is
     * called from onViewCreated. It reads itemLiveData once and does not observe it, so later
     * changes to the item do not move the spinners.
     */
    private fun setupSpinners() {
        val statusSpinner: Spinner? = view?.findViewById(R.id.text_details_status)
        val prioritySpinner: Spinner? = view?.findViewById(R.id.text_details_priority)

        // Create data for the Spinner
        val statusAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.common_ui_status,
            android.R.layout.simple_spinner_item
        )

// Set the dropdown layout
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

// Set the Adapter to the Spinner
        statusSpinner?.adapter = statusAdapter

        val projectIdea = viewModel.itemLiveData.value
        val status = projectIdea?.params?.status
        if (status != null) {
            // If the status isn't in the array, indexOfOption returns -1, and that value is passed
            // to setSelection unchanged.
            val index = indexOfOption(status, OptionType.STATUS)
            statusSpinner?.setSelection(index)
        }

        // Set an item selection listener
        statusSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Child 0 of a spinner is the view that shows the current selection, and it is
            // recoloured to brand blue on each selection. The chosen position is not written back
            // to the view model.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null) {
                    if (parent.getChildAt(0) != null) {
                        val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue);
                        (parent.getChildAt(0) as TextView).setTextColor(color);
                        val stringArray = requireContext().resources.getStringArray(R.array.common_ui_status)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

        // Set up the adapter and selection listener for priority spinner

        val priorityAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.common_ui_priority,
            android.R.layout.simple_spinner_item
        )

        priorityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        prioritySpinner?.adapter = priorityAdapter

        val priority = projectIdea?.params?.priority

        if (priority != null){
            prioritySpinner?.setSelection(indexOfOption(priority, OptionType.PRIORITY))
        }

        // Mirrors the status listener and only recolours the shown priority item.
        prioritySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null) {
                    if (parent.getChildAt(0) != null) {
                        val color = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent?.getChildAt(0) as TextView).setTextColor(color)
                        val priorities = requireContext().resources.getStringArray(R.array.common_ui_priority)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }
    }

    /**
     * Uppercases only the first character and matches the whole string exactly against the chosen
     * array, so "high" becomes "High". A value whose other letters differ in case from the
     * resource entry gives -1, and an empty string throws at s[0].
     */
    private fun indexOfOption(s: String, option: OptionType): Int {
        val firstLetter = s[0].uppercaseChar()
        val rest = s.substring(1, s.length)
        val result = "$firstLetter$rest"
        return when (option) {
            OptionType.STATUS -> {
                val stringArray = requireContext().resources.getStringArray(R.array.common_ui_status)
                return stringArray.indexOf(result)
            }
            OptionType.TRACKER -> {
                val stringArray = requireContext().resources.getStringArray(R.array.common_ui_tracker)
                return stringArray.indexOf(result)
            }
            OptionType.PRIORITY -> {
                val stringArray = requireContext().resources.getStringArray(R.array.common_ui_priority)
                return stringArray.indexOf(result)
            }
        }
    }

    private fun showDeleteConfirmation() {
        val message = getString(R.string.common_ui_delete_office_dialog_message)
        val title = getString(R.string.common_ui_delete_office_dialog_title)
        // Passing this and 101 makes this fragment the dialog's target, and the same code is
        // checked in onActivityResult.
        val dlg = ConfirmDialogFragment.newInstance(title, message, this, 101)
        // With no fragment manager the dialog is not shown and nothing happens.
        val fm = getFragmentManagerOrNull(this) ?: return
        dlg.show(fm, ConfirmDialogFragment::class.java.name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // The project comes from detailsLiveData and may be null if no details have loaded
                // yet.
                val bundle = bundleOf("type" to "projectIdea", "projectIdea" to viewModel.itemLiveData.value, "project" to viewModel.detailsLiveData.value?.data)
                findNavController().navigate(
                    R.id.ideaEditFragment,
                    bundle,
                    FragmentAnimHelper.getDefaultNavOptions()
                )
                true
            }
            R.id.action_remove -> {
                showDeleteConfirmation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed 101 dialog deletes, and this screen is popped straight away.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // The delete is started first, then the fragment is popped so this screen is no longer
            // shown.
            viewModel.delete()
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSpinners()
        val projectIdea = viewModel.itemLiveData.value
        binding.statusValue?.text = projectIdea?.params?.description

        // Shows the raw value when it can't be parsed as a date
        val formatCreated = try {
            // Uses the String-parsing Date constructor. A null or unparsable created value, such
            // as "abc", lands in the catch block, and the label then shows the raw value.
            Date(projectIdea?.created).toLocaleString()
        } catch (e: Exception) {
            e.printStackTrace()
            projectIdea?.created
        }
        // The labels get their values as written here: statusLabel gets the creation date,
        // priorityLabel the priority and createdByText the status.
        binding.statusLabel.text = formatCreated
        binding.priorityLabel.text = projectIdea?.params?.priority
        binding.createdByText?.text = projectIdea?.params?.status
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not get onCreateOptionsMenu and
        // onOptionsItemSelected callbacks.
        setHasOptionsMenu(true)

        // Runs on every onCreate, including after recreation, so the argument's idea overwrites
        // whatever the view model held.
        arguments?.let {
            viewModel.itemLiveData.value = it.getParcelable("projectIdea")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items that other menu owners added, leaving only the task-details
        // menu.
        menu.clear()
        inflater.inflate(R.menu.menu_details_task, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the lateinit binding, so any read of binding before this point throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_idea_details, container, false)
        return binding.root
    }
}
