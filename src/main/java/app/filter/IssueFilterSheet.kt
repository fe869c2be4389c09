/*
 * Shows a bottom sheet that lets the user edit an IssuesFilter handed in by the caller: a title
 * search, status, tracker and priority choices, a hide-other checkbox and a sort-order toggle.
 * onViewCreated first fills the three spinners from string-array resources, then copies the
 * filter's current values into the widgets, matching each stored option text back to a spinner
 * position with a case-insensitive lookup. Apply copies the widget values back into the same
 * filter object and hands it to the apply listener, while Reset restores defaults and hands it to
 * the reset listener, and both then close the sheet. The sort toggle writes to the filter on every
 * click, so it changes the caller's object even if the sheet is closed without Apply.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.IssueFilterBindingBase
import app.filter.StringArraysKt.indexOfIgnoreCase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import wms54.android.R

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the fragment framework uses when it re-creates the sheet; such an instance gets a fresh
 * IssuesFilter and is closed in onCreate.
 */
class IssueFilterSheet(private val filter: IssuesFilter = IssuesFilter()) : BottomSheetDialogFragment() {
    /**
     * Fixed to "issue", so setupSpinners and indexOfOption both pick the issue option arrays.
     */
    private val filterType = "issue"

    companion object {
        /**
         * Listeners must be set on the returned sheet before the user presses Apply or Reset, or
         * those presses report nothing.
         */
        fun create(filter: IssuesFilter): IssueFilterSheet {
            return IssueFilterSheet(filter)
        }
    }

    private lateinit var binding: IssueFilterBindingBase
    /**
     * Both listeners are optional; when null, Apply and Reset still update the filter and close
     * the sheet without telling anyone.
     */
    private var onApplyListener: ((IssuesFilter) -> Unit)? = null
    private var onResetListener: ((IssuesFilter) -> Unit)? = null

    fun setOnApplyListener(listener: (IssuesFilter) -> Unit) {
        onApplyListener = listener
    }

    fun setOnResetListener(listener: (IssuesFilter) -> Unit) {
        onResetListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, this instance lacks the caller's filter and listeners, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view to its own
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_bottom_sheet_filter_tasks,
            container,
            false
        )
        return binding.root
    }

    /**
     * Selects which option array indexOfOption searches, one entry per spinner.
     */
    enum class FilterColumn{
        STATUS,
        TRACKER,
        PRIORITY
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spinners need their adapters before the setSelection calls below, because a position
        // only means something against a filled adapter.
        setupSpinners()
        setupResetButton()
        setupApplyButton()

        // The box is seeded from the filter here, and each later click flips filter.ascending
        // directly rather than waiting for Apply.
        binding.sortedByIssueCheck.isChecked = filter.ascending
        binding.sortedByIssueCheck.setOnClickListener { onToggleClicked(it) }

        // Any failure while restoring values shows a toast and leaves the sheet open instead of
        // crashing; the spinners keep the selections setupSpinners already gave them.
        try {
            binding.searchTitleText.setText(filter.title)
            binding.spinnerFilterStatus.setSelection(indexOfOption(filter.status, FilterColumn.STATUS))
            binding.spinnerFilterTracker.setSelection(indexOfOption(filter.tracker, FilterColumn.TRACKER))
            binding.spinnerFilterPriority.setSelection(indexOfOption(filter.priority, FilterColumn.PRIORITY))
            binding.hideOtherCheck.isChecked = filter.hideOther
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.common_ui_bottom_sheet_error), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun onToggleClicked(view: View) {
        // Flips the stored value instead of reading the checkbox, so the two agree only because
        // onViewCreated seeded the box from this same value.
        filter.ascending = !filter.ascending
    }

    private fun resetFilters() {
        // Clears everything except ascending, so sort order survives a reset; the widgets are not
        // updated because the sheet is dismissed right after.
        filter.title = ""
        filter.status = "Any"
        filter.tracker = "Any"
        filter.priority = "Any"
        filter.hideOther = false

        // The reset listener receives the same filter object that was just cleared.
        onResetListener?.invoke(filter)
    }

    private fun notifyApplied() {
        onApplyListener?.invoke(filter)
    }

    private fun setupSpinners() {
        val statusSpinner = binding.spinnerFilterStatus
        val trackerSpinner = binding.spinnerFilterTracker
        val priorityFilter = binding.spinnerFilterPriority

        if(filterType == "issue") {
            //Status
            var adapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_status_filter, R.layout.item_spinner_center)
            // The closed spinner and its drop-down rows use different centered item layouts.
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_center)
            statusSpinner.adapter = adapter

            statusSpinner.setSelection(indexOfOption(filter.status, FilterColumn.STATUS))

            statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The first child is the view showing the current choice and may be absent
                    // before layout, hence the null check; the cast relies on that view being a
                    // TextView. Selecting only recolors the text, and the filter itself is not
                    // changed until Apply reads selectedItem.
                    if (parent?.getChildAt(0) != null) {
                        val color =
                            ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)

                        val options = requireContext().resources.getStringArray(R.array.common_ui_status_filter)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Type
            adapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_tracker_filter, R.layout.item_spinner_center)
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_center)
            trackerSpinner.adapter = adapter

            trackerSpinner.setSelection(indexOfOption(filter.tracker, FilterColumn.TRACKER))

            trackerSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (parent?.getChildAt(0) != null) {
                        val color =
                            ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)

                        val options = requireContext().resources.getStringArray(R.array.common_ui_tracker_filter)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Priority
            adapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_priority_filter, R.layout.item_spinner_center)
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_center)
            priorityFilter.adapter = adapter

            priorityFilter.setSelection(indexOfOption(filter.priority, FilterColumn.PRIORITY))

            priorityFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (parent?.getChildAt(0) != null) {
                        val color =
                            ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)

                        val options = requireContext().resources.getStringArray(R.array.common_ui_priority_filter)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }else if(filterType == "vector"){

            //Status
            var adapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_vectors_status, R.layout.item_spinner_center)
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_center)
            statusSpinner.adapter = adapter

            statusSpinner.setSelection(indexOfOption(filter.status, FilterColumn.STATUS))

            statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (parent?.getChildAt(0) != null) {
                        val color =
                            ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)

                        val options = requireContext().resources.getStringArray(R.array.common_ui_vectors_status)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            //Priority
            adapter = ArrayAdapter.createFromResource(requireContext(), R.array.common_ui_vectors_priority, R.layout.item_spinner_center)
            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown_center)
            priorityFilter.adapter = adapter

            priorityFilter.setSelection(indexOfOption(filter.priority, FilterColumn.PRIORITY))

            priorityFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (parent?.getChildAt(0) != null) {
                        val color =
                            ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                        (parent.getChildAt(0) as TextView).setTextColor(color)

                        val options = requireContext().resources.getStringArray(R.array.common_ui_vectors_priority)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    // Position of the given option within the option array that backs the column's spinner
    private fun indexOfOption(option: String, column: FilterColumn): Int {
        // Chooses the array by column and filter type; for "issue" these are the arrays
        // setupSpinners loaded, so the returned index lines up with adapter positions.
        val id = when (column) {
            FilterColumn.STATUS -> {
                if(filterType == "issue") R.array.common_ui_status_filter else R.array.common_ui_vectors_status
            }
            FilterColumn.TRACKER -> {
                if(filterType == "issue") R.array.common_ui_tracker_filter else R.array.common_ui_vectors_type
            }
            FilterColumn.PRIORITY -> {
                if(filterType == "issue") R.array.common_ui_priority_filter else R.array.common_ui_vectors_priority
            }
        }

        val options: Array<String> = requireContext().resources.getStringArray(id)

        // Matching ignores case, so a stored "any" still finds an array entry "Any".
        return indexOfIgnoreCase(options, option)
    }

    private fun setupApplyButton() {
        binding.applyFilterButton.setOnClickListener { onApplyClicked(it) }
    }

    private fun onApplyClicked(view: View) {
        // selectedItem comes from the string-array adapter, so toString stores the displayed
        // option text, which indexOfOption can find again the next time the sheet opens.
        filter.title = binding.searchTitleText.text.toString()
        filter.status = binding.spinnerFilterStatus.selectedItem.toString()
        filter.tracker = binding.spinnerFilterTracker.selectedItem.toString()
        filter.priority = binding.spinnerFilterPriority.selectedItem.toString()
        filter.hideOther = binding.hideOtherCheck.isChecked

        // The listener runs before dismiss, while the sheet and its binding are still alive.
        notifyApplied()

        dismiss()
    }

    private fun setupResetButton() {
        binding.resetFilterButton.setOnClickListener { onResetClicked(it) }
    }

    private fun onResetClicked(view: View) {
        resetFilters()
        dismiss()
    }
}
