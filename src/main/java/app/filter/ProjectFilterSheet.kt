/*
 * Shows a bottom sheet for editing the title search of a ProjectsFilter supplied by the caller.
 * onViewCreated wires the buttons and copies the current title into the search field. Apply writes
 * the field's text back into the same filter object and passes it to the apply listener, while
 * Reset clears the title and passes it to the reset listener; both then close the sheet.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.IdeasFilterBindingBase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import wms54.android.R

/**
 * The default argument yields the no-argument constructor that the fragment framework uses on
 * re-creation; that instance is closed in onCreate.
 */
class ProjectFilterSheet(private val filter: ProjectsFilter = ProjectsFilter()) : BottomSheetDialogFragment() {

    companion object {
        fun create(filter: ProjectsFilter): ProjectFilterSheet {
            return ProjectFilterSheet(filter)
        }
    }

    private lateinit var binding: IdeasFilterBindingBase
    /**
     * Listeners may be left null; Apply and Reset then only update the filter and close.
     */
    private var onApplyListener: ((ProjectsFilter) -> Unit)? = null
    private var onResetListener: ((ProjectsFilter) -> Unit)? = null

    fun setOnApplyListener(listener: (ProjectsFilter) -> Unit) {
        onApplyListener = listener
    }

    fun setOnResetListener(listener: (ProjectsFilter) -> Unit) {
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
        // Not attached to the container, since the dialog fragment places the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_bottom_sheet_filter_projects,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons are wired before the title is restored, so they still work if restoring
        // fails.
        setupResetButton()
        setupApplyButton()

        try {
            binding.searchEdit.setText(filter.title)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), getString(R.string.common_ui_bottom_sheet_error), Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    private fun notifyApplied() {
        onApplyListener?.invoke(filter)
    }

    private fun setupApplyButton() {
        binding.applyButton.setOnClickListener { onApplyClicked(it) }
    }

    private fun onApplyClicked(view: View) {
        // An empty field stores an empty title, the same value resetFilter writes.
        filter.title = binding.searchEdit.text.toString()

        notifyApplied()

        dismiss()
    }

    private fun setupResetButton() {
        binding.resetButton.setOnClickListener { onResetClicked(it) }
    }

    private fun onResetClicked(view: View) {
        resetFilter()
        dismiss()
    }

    /**
     * Only the title is reset, and the listener gets the same filter object after the change.
     */
    private fun resetFilter() {
        filter.title = ""

        onResetListener?.invoke(filter)
    }
}
