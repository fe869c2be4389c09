/*
 * Binds three Android spinners (status, tracker or type, and priority) to the entity held by the
 * observed LiveData, and writes the user's choices back through EditUseCase. After observe() is
 * called, each new value runs updateSpinners. For an Issue or a TaskRecord, it loads a
 * string-array resource into each spinner's adapter, preselects the entity's current value through
 * findOptionIndex, and then installs a listener built for that entity. Each listener reads the
 * same array again, styles the selected view and, if the choice differs case-insensitively from
 * the stored field, calls update, sometimes createAffix, and then updateDb, in that order.
 * IdeaEntity and null values leave the spinners unchanged.
 */
package app.ui.selection

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.model3.Entity
import app.model3.IdeaEntity
import app.model3.Issue
import app.model3.TaskRecord
import app.model3.UpdatePriorityIssueParams
import app.model3.UpdateStatusIssueParams
import app.model3.UpdateTrackerIssueParams
import app.model3.UpdateVectorTypeParams
import app.tasks.ui.TaskStyled
import java.util.Locale
import wms54.android.R
import wms54.android.ui.details_task.tab.EditUseCase

/**
 * The spinners are nullable and every use goes through ?., so a screen that lacks one of them
 * skips that spinner entirely. The same trackerSpinner shows the tracker for an Issue and the type
 * for a TaskRecord.
 */
class SpinnerBinder(
    private val liveData: MutableLiveData<Entity>,
    private val viewLifecycleOwner: LifecycleOwner,
    val statusSpinner: Spinner?,
    val trackerSpinner: Spinner?,
    val prioritySpinner: Spinner?,
    val context: Context,
    val editUseCase: EditUseCase
) {

    /**
     * Names the spinner slot rather than the field. TRACKER stands for the tracker on an Issue and
     * for the type on a TaskRecord, and findOptionIndex maps each kind to one of two arrays
     * depending on the runtime type of the LiveData value.
     */
    enum class SpinnerKind { STATUS, TRACKER, PRIORITY }

    /**
     * The Issue is captured by the listener, so the listener keeps reading and mutating that
     * object until updateSpinners installs a new listener for a later value.
     */
    private fun createTaskPriorityListener(item: Issue): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener, TaskStyled {
            // Uses the border-only style from TaskStyled, while the status listener also sets a
            // label.
            fun applyStyle(value: String, view: TextView, c: Context, spinner: Spinner?) {
                TaskStyled.DefaultImpls.applyStatusBorder(this, value, view, c, spinner)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Child 0 of a Spinner is the view showing the current selection; if it is absent,
                // the whole callback is skipped, including the write. The cast holds because
                // ArrayAdapter.createFromResource without a text field id needs a layout whose
                // root is a TextView.
                if (parent != null && parent.getChildAt(0) != null) {
                    // position indexes this array, so it must be the same resource that
                    // updateSpinners gave the adapter for an Issue.
                    val values = context.resources.getStringArray(R.array.common_ui_priority)
                    applyStyle(values[position], parent.getChildAt(0) as TextView, context, prioritySpinner)
                    // The spinner also reports the item preselected in updateSpinners, and that
                    // value equals the stored field, so this check keeps the initial callback from
                    // writing anything. Both sides are lowercased, so "High" and "high" count as
                    // equal; a null stored priority always counts as different.
                    if (values[position].lowercase(Locale.getDefault()) != item.entityParams.priority?.lowercase(Locale.getDefault())) {
                        val issueUid = item.uuid
                        editUseCase.update(item.entityType, issueUid, UpdatePriorityIssueParams(values[position]))
                        // Only the Issue listeners and the vector status listener call
                        // createAffix; the vector type and vector priority listeners skip it.
                        editUseCase.createAffix(true, entityType = item.entityType, field = "priority", value = values[position])
                        // apply mutates the captured item's params in place before they are passed
                        // on, so a later pick of the same value compares equal at the check above
                        // and does nothing.
                        editUseCase.updateDb(item.entityParams.apply { priority = values[position] }, issueUid)
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Follows the same guard and write order as the priority listener, but for the status of an
     * Issue.
     */
    private fun createTaskStatusListener(item: Issue): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener, TaskStyled {
            fun applyStyle(value: String, view: TextView, ctx: Context, spinner: Spinner?) {
                // Status styling sets a label as well as a border.
                TaskStyled.DefaultImpls.applyStatusBorderAndLabel(this, value, view, ctx, spinner)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null && parent.getChildAt(0) != null) {
                    val values = context.resources.getStringArray(R.array.common_ui_status)
                    applyStyle(values[position], parent.getChildAt(0) as TextView, context, statusSpinner)
                    if (values[position].lowercase(Locale.getDefault()) != item.entityParams.status?.lowercase(Locale.getDefault())) {
                        val issueUid = item.uuid
                        editUseCase.update(item.entityType, issueUid, UpdateStatusIssueParams(values[position]))
                        editUseCase.createAffix(true, entityType = item.entityType, field = "status", value = values[position])
                        editUseCase.updateDb(item.entityParams.apply { status = values[position] }, issueUid)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private fun createTaskTrackerListener(item: Issue): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener, TaskStyled {
            fun applyStyle(value: String, view: TextView, ctx: Context, spinner: Spinner?) {
                TaskStyled.DefaultImpls.applyTrackerBorder(this, value, view, ctx, spinner)
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null && parent.getChildAt(0) != null) {
                    val values = context.resources.getStringArray(R.array.common_ui_tracker)
                    // Unlike the status and priority listeners, this one lowercases the value
                    // before styling, so applyTrackerBorder receives "bug" for an entry "Bug".
                    applyStyle(values[position].lowercase(Locale.getDefault()), parent.getChildAt(0) as TextView, context, trackerSpinner)
                    if (values[position].lowercase(Locale.getDefault()) != item.entityParams.tracker?.lowercase(Locale.getDefault())) {
                        // A null uuid ends the callback here, after the style has already been
                        // applied, so nothing is written.
                        val issueUid = item.uuid ?: return
                        editUseCase.update(item.entityType, issueUid, UpdateTrackerIssueParams(values[position]))
                        editUseCase.createAffix(true, entityType = item.entityType, field = "tracker", value = values[position])
                        editUseCase.updateDb(item.entityParams.apply { tracker = values[position] }, issueUid)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * TaskRecord listeners read task.params and the vector arrays, and color the selected text
     * with the brand blue instead of using TaskStyled.
     */
    private fun createVectorTypeListener(task: TaskRecord): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null && parent.getChildAt(0) != null) {
                    val color = ContextCompat.getColor(context, R.color.common_ui_brand_blue)
                    (parent.getChildAt(0) as TextView).setTextColor(color)
                    val values = context.resources.getStringArray(R.array.common_ui_vectors_type)
                    // Compared the same way as for an Issue, except that params.type is read
                    // without a null check.
                    if (values[position].lowercase(Locale.getDefault()) != task.params.type.lowercase(Locale.getDefault())) {
                        val taskUid = task.uuid
                        editUseCase.update(task.entityType, taskUid, UpdateVectorTypeParams(values[position]))
                        // Type changes go to update and updateDb only, with no createAffix call.
                        editUseCase.updateDb(task.params.apply { type = values[position] }, taskUid)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private fun createVectorStatusListener(task: TaskRecord): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null && parent.getChildAt(0) != null) {
                    val color = ContextCompat.getColor(context, R.color.common_ui_brand_blue)
                    (parent.getChildAt(0) as TextView).setTextColor(color)
                    val values = context.resources.getStringArray(R.array.common_ui_vectors_status)
                    if (values[position].lowercase(Locale.getDefault()) != task.params.status.lowercase(Locale.getDefault())) {
                        // A null uuid stops the callback before any write.
                        val taskUid = task.uuid ?: return
                        // The vector status reuses UpdateStatusIssueParams, the same params class
                        // as the Issue status listener.
                        editUseCase.update(task.entityType, taskUid, UpdateStatusIssueParams(values[position]))
                        editUseCase.createAffix(true, entityType = task.entityType, field = "status", value = values[position])
                        editUseCase.updateDb(task.params.apply { status = values[position] }, taskUid)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private fun createVectorPriorityListener(task: TaskRecord): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (parent != null && parent.getChildAt(0) != null) {
                    val color = ContextCompat.getColor(context, R.color.common_ui_brand_blue)
                    (parent.getChildAt(0) as TextView).setTextColor(color)
                    val values = context.resources.getStringArray(R.array.common_ui_vectors_priority)
                    if (values[position].lowercase(Locale.getDefault()) != task.params.priority.lowercase(Locale.getDefault())) {
                        val taskUid = task.uuid ?: return
                        editUseCase.update(task.entityType, taskUid, UpdatePriorityIssueParams(values[position]))
                        // Priority is sent with UpdatePriorityIssueParams, as for an Issue, but
                        // createAffix is skipped.
                        editUseCase.updateDb(task.params.apply { priority = values[position] }, taskUid)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    // Поиск индекса значения в массиве ресурсов: для issue — массивы задач, иначе — массивы векторов
    private fun findOptionIndex(value: String, kind: SpinnerKind): Int {
        // A null Issue field arrives here as an empty string and returns -1 without any lookup.
        if (value.isEmpty()) return -1
        // Only the first character is uppercased and the rest is kept, so "open" becomes "Open"
        // but "OPEN" stays "OPEN". Since indexOf is case-sensitive, a value whose casing differs
        // from the array entry after the first letter is not found and yields -1.
        val normalized = buildString {
            append(value[0].uppercaseChar()).append(value.substring(1, value.length))
        }

        // local and vector perform the same lookup; the names only mark which array family each
        // branch uses.
        fun local(id: Int) = context.resources.getStringArray(id).indexOf(normalized)
        fun vector(id: Int) = context.resources.getStringArray(id).indexOf(normalized)

        // The array is picked by the runtime type of liveData.value, not by the item being bound. It
        // must be the same array that updateSpinners gave the adapter, or the index points into a
        // different list.
        return when (kind) {
            SpinnerKind.STATUS -> {
                when (liveData.value) {
                    is Issue -> local(R.array.common_ui_status)
                    else -> vector(R.array.common_ui_vectors_status)
                }
            }
            SpinnerKind.TRACKER -> {
                when (liveData.value) {
                    is Issue -> local(R.array.common_ui_tracker)
                    else -> vector(R.array.common_ui_vectors_type)
                }
            }
            SpinnerKind.PRIORITY -> {
                when (liveData.value) {
                    is Issue -> local(R.array.common_ui_priority)
                    else -> vector(R.array.common_ui_vectors_priority)
                }
            }
        }
    }

    /**
     * Always called with this from observe, so binder and the receiver are the same object. For
     * each spinner the order is adapter, then setSelection, then listener, so the selection index
     * is computed against the array just set.
     */
    private fun updateSpinners(binder: SpinnerBinder, item: Entity?) {
        when (item) {
            is Issue -> {
                // STATUS
                ArrayAdapter.createFromResource(
                    binder.context,
                    R.array.common_ui_status,
                    R.layout.item_spinner_center_border
                ).also { status ->
                    status.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binder.statusSpinner?.adapter = status
                }
                // A null status becomes an empty string, which findOptionIndex turns into -1.
                binder.statusSpinner?.setSelection(binder.findOptionIndex(item.entityParams.status ?: "", SpinnerKind.STATUS))
                // Replacing the listener drops the one built for the previous item, so only the
                // latest entity receives edits.
                binder.statusSpinner?.onItemSelectedListener = binder.createTaskStatusListener(item)

                // TRACKER
                ArrayAdapter.createFromResource(
                    binder.context,
                    R.array.common_ui_tracker,
                    R.layout.item_spinner_center_border
                ).also { tracker ->
                    tracker.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binder.trackerSpinner?.adapter = tracker
                }
                binder.trackerSpinner?.setSelection(binder.findOptionIndex(item.entityParams.tracker ?: "", SpinnerKind.TRACKER))
                binder.trackerSpinner?.onItemSelectedListener = binder.createTaskTrackerListener(item)

                // PRIORITY
                ArrayAdapter.createFromResource(
                    binder.context,
                    R.array.common_ui_priority,
                    R.layout.item_spinner_center_border
                ).also { priority ->
                    priority.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binder.prioritySpinner?.adapter = priority
                }
                binder.prioritySpinner?.setSelection(binder.findOptionIndex(item.entityParams.priority ?: "", SpinnerKind.PRIORITY))
                binder.prioritySpinner?.onItemSelectedListener = binder.createTaskPriorityListener(item)
            }

            is TaskRecord -> {
                // STATUS
                ArrayAdapter.createFromResource(
                    binder.context,
                    R.array.common_ui_vectors_status,
                    R.layout.item_spinner_center_border
                ).also { status ->
                    status.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binder.statusSpinner?.adapter = status
                }
                // TaskRecord fields are passed without a null fallback.
                binder.statusSpinner?.setSelection(binder.findOptionIndex(item.params.status, SpinnerKind.STATUS))
                binder.statusSpinner?.onItemSelectedListener = binder.createVectorStatusListener(item)

                // TYPE
                ArrayAdapter.createFromResource(
                    binder.context,
                    R.array.common_ui_vectors_type,
                    R.layout.item_spinner_center_border
                ).also { type ->
                    type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    // Here the tracker spinner shows the vector type array, which findOptionIndex
                    // matches under SpinnerKind.TRACKER.
                    binder.trackerSpinner?.adapter = type
                }
                binder.trackerSpinner?.setSelection(binder.findOptionIndex(item.params.type, SpinnerKind.TRACKER))
                binder.trackerSpinner?.onItemSelectedListener = binder.createVectorTypeListener(item)

                // PRIORITY
                ArrayAdapter.createFromResource(
                    binder.context,
                    R.array.common_ui_vectors_priority,
                    R.layout.item_spinner_center_border
                ).also { priority ->
                    priority.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binder.prioritySpinner?.adapter = priority
                }
                binder.prioritySpinner?.setSelection(binder.findOptionIndex(item.params.priority, SpinnerKind.PRIORITY))
                binder.prioritySpinner?.onItemSelectedListener = binder.createVectorPriorityListener(item)
            }

            is IdeaEntity -> { /* no-op */ }
        }
    }

    /**
     * Registers an observer tied to viewLifecycleOwner. LiveData delivers the current value once
     * that owner is started, which fills the spinners, and removes the observer when the owner is
     * destroyed. Each call adds another observer, so every change then rebinds once per call.
     */
    fun observe() {
        liveData.observe(viewLifecycleOwner) { item -> updateSpinners(this, item) }
    }
}
