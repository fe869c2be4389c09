/*
 * Shows a bottom sheet where the user edits a title plus a status and a priority spinner for the
 * IdeasFilter passed in at construction. onCreateView inflates the layout, then onViewCreated
 * fills both spinners from string-array resources, wires the reset and apply buttons and
 * preselects values taken from the filter. Apply copies the inputs into that same filter object
 * and hands it to the apply listener; reset writes default values and hands it to the reset
 * listener, and both then dismiss the sheet. The filter is changed in place, so anything holding
 * that instance sees the new values.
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
import api.ApiException
import app.databinding.AbstractSpinnerDialogBinding
import app.ui.selection.SpinnerBinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import wms54.android.R

/**
 * BottomSheetDialogFragment to implement project ideas filters BottomSheet
 */
class IdeasFilterSheet(private val ideasFilter: IdeasFilter = IdeasFilter()) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; as a lateinit property, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractSpinnerDialogBinding
    /**
     * Both listeners stay null until their setters are called, and the safe-call invocations then
     * do nothing.
     */
    private var applyListener: ((IdeasFilter) -> Unit)? = null
    private var resetListener: ((IdeasFilter) -> Unit)? = null
    /**
     * Fixed at "projectIdea", so the branch in setupSpinners that builds both adapters is the one
     * that runs.
     */
    private val filterType = "projectIdea"

    /**
     * Invoke apply listeners
     */
    private fun notifyApply() {
        applyListener?.invoke(ideasFilter)
    }

    private fun setupSpinners() {
        val spinner = binding.spinnerFilterStatusIdeas
        val spinner1 = binding.spinnerFilterPriorityIdeas

        if (filterType == "projectIdea") {
            ArrayAdapter.createFromResource(
                requireContext(),
                R.array.common_ui_idea_status_filter,
                R.layout.item_spinner_center
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(
                    R.layout.item_spinner_dropdown_center
                )
                // Apply the adapter to the spinner
                spinner.adapter = adapter
                // Preselects the entry matching the filter's current status, using its position in
                // the same array that backs the adapter.
                spinner.setSelection(
                    findSelectionIndex(
                        ideasFilter.status,
                        SpinnerBinder.SpinnerKind.STATUS
                    )
                )
                // On each selection the view at child index 0, which is the item shown in the
                // closed spinner, is recoloured with the brand colour.
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        if (parent != null) {
                            if (parent.getChildAt(0) != null) {
                                val textColor = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                                (parent.getChildAt(0) as TextView).setTextColor(textColor)
                                val t = resources.getStringArray(R.array.common_ui_idea_status_filter)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
            ArrayAdapter.createFromResource(
                requireContext(),
                R.array.common_ui_idea_priority_filter,
                R.layout.item_spinner_center
            ).also { adapter ->
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(
                    R.layout.item_spinner_dropdown_center
                )
                // Apply the adapter to the spinner
                spinner1.adapter = adapter
                // Same preselection as for status, but looked up in the priority array.
                spinner1.setSelection(
                    findSelectionIndex(
                        ideasFilter.priority,
                        SpinnerBinder.SpinnerKind.PRIORITY
                    )
                )
                spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        pos: Int,
                        id: Long
                    ) {
                        if (parent != null) {
                            if (parent.getChildAt(0) != null) {
                                val textColor = ContextCompat.getColor(requireContext(), R.color.common_ui_brand_blue)
                                (parent.getChildAt(0) as TextView).setTextColor(textColor)
                                val t = resources.getStringArray(R.array.common_ui_idea_priority_filter)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        }
    }

    /**
     * Maps a stored filter value to its position in the matching string array by upper-casing its
     * first letter and calling indexOf, which yields -1 when nothing matches. Example: "open"
     * becomes "Open" and returns that entry's index in the status array. A value of one character
     * or less becomes an empty string before the lookup.
     */
    private fun findSelectionIndex(value: String, field: SpinnerBinder.SpinnerKind): Int {
        val firstLetterUpperCased =
            if (value.length > 1) value[0].uppercaseChar().toString() + value.substring(
                1,
                value.length
            ) else ""


        return when (field) {
            SpinnerBinder.SpinnerKind.STATUS -> {
                val t = requireContext().resources.getStringArray(R.array.common_ui_idea_status_filter)
                t.indexOf(firstLetterUpperCased)
            }
            SpinnerBinder.SpinnerKind.PRIORITY -> {
                val t = requireContext().resources.getStringArray(R.array.common_ui_idea_priority_filter)
                t.indexOf(firstLetterUpperCased)
            }
            // TRACKER has no array in this sheet, so it always yields -1.
            SpinnerBinder.SpinnerKind.TRACKER -> {
                -1
            }
        }
    }


    private fun bindApplyButton() {
        binding.applyButton.setOnClickListener(this::onApplyClicked)
    }

    /**
     * selectedItem is an entry of the string array, so the stored status and priority are the
     * array labels themselves. On reopening, findSelectionIndex finds them again unchanged, e.g.
     * "High" stays "High".
     */
    private fun onApplyClicked(view: View) {
        this.ideasFilter.title = binding.titleInput.text.toString()
        this.ideasFilter.status = binding.spinnerFilterStatusIdeas.selectedItem.toString()
        this.ideasFilter.priority = binding.spinnerFilterPriorityIdeas.selectedItem.toString()
        // The fields are written before the listener runs, so the listener receives the updated
        // filter. Dismissal comes last.
        this.notifyApply()
        this.dismiss()
    }

    private fun bindResetButton() {
        binding.resetButton.setOnClickListener(this::onResetClicked)
    }

    /**
     * Reset only notifies the reset listener; the apply listener is not called.
     */
    private fun onResetClicked(view: View) {
        this.resetFilter()
        this.dismiss()
    }


    /**
     * Resets stored filter
     */
    private fun resetFilter() {
        this.ideasFilter.title = ""
        // On the next open, findSelectionIndex looks "Any" up in the status and priority arrays to
        // choose the preselected entry.
        this.ideasFilter.status = "Any"
        this.ideasFilter.priority = "Any"
        resetListener?.invoke(this.ideasFilter)
    }

    /**
     * Sets filter apply button click listener. Useful to make something after applying filter
     * @param l Apply listener
     */
    fun setApplyListener(l: ((IdeasFilter) -> Unit)?) {
        this.applyListener = l
    }

    /**
     * Sets filter reset button click listener. Useful to make something after resetting filter
     * @param l Reset listener
     */
    fun setResetListener(l: ((IdeasFilter) -> Unit)?) {
        this.resetListener = l
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters must exist before the setSelection calls in the try block below, which repeat
        // the preselection done inside setupSpinners.
        this.setupSpinners()
        this.bindResetButton()
        this.bindApplyButton()

        // An ApiException shows an error toast and prints its stack trace; any other exception is
        // only printed, and the sheet stays open.
        try {
            binding.titleInput.setText(this.ideasFilter.title)
            binding.spinnerFilterStatusIdeas.setSelection(
                findSelectionIndex(
                    this.ideasFilter.status,
                    SpinnerBinder.SpinnerKind.STATUS
                )
            )
            binding.spinnerFilterPriorityIdeas.setSelection(
                findSelectionIndex(
                    this.ideasFilter.priority,
                    SpinnerBinder.SpinnerKind.PRIORITY
                )
            )
        } catch (j: ApiException) {
            Toast.makeText(
                requireContext(),
                this.getString(R.string.common_ui_bottom_sheet_error),
                Toast.LENGTH_LONG
            ).show()
            j.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, this instance lacks the caller's filter and listeners, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Inflated with attachToRoot false because the fragment attaches the returned root view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_bottom_sheet_filter_ideas,
                container,
                false
            )

        return binding.root
    }

    companion object {
        /**
         * Creates filter bottom sheet
         * @param filter Filter data to set filter values
         */
        fun create(filter: IdeasFilter): IdeasFilterSheet {
            // The filter goes in through the constructor, and a rebuilt instance is closed in
            // onCreate.
            val frag = IdeasFilterSheet(filter)
            return frag
        }
    }
}
