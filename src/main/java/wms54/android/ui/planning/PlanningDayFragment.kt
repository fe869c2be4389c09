/*
 * Edits the planning text for one day, picked by this page's position, in a view model shared with
 * the parent fragment. An edit shows the changed marker and schedules a save two seconds later on
 * a daemon Timer, and each new edit cancels the previous task. The task runs on the timer thread,
 * checks the text and the loaded entry, then posts commitText to the UI thread, which sends the
 * text to the view model. State from the shared liveData locks the editor while loading, reloads
 * it on success and hides the body on error. Closing the view commits unsaved text.
 */
package wms54.android.ui.planning

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TextEditorBindingBase
import common.hideKeyboard
import app.model3.PlanningEntry
import wms54.android.R
import app.android.utils.Resource
import app.android.utils.Resource.Status
import java.time.LocalDate
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class PlanningDayFragment : BasePlanningFragment() {

    companion object {
        private const val ARG_POSITION: String = "planning_weak.position"

        /**
         * The position goes into arguments so onCreate can read it back when the fragment is
         * recreated.
         */
        fun newInstance(position: Int): PlanningDayFragment {
            val fragment = PlanningDayFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    var position = 0
    /**
     * Written by the text watcher on the UI thread and read by DelayedSaveTask on the timer
     * thread.
     */
    var text: String? = ""

    /**
     * Scoped to the parent fragment, so every day page shares one view model and one liveData
     * source.
     */
    private val viewModel: PlanningViewModel by viewModels(::requireParentFragment)

    private lateinit var binding: TextEditorBindingBase
    private var date: LocalDate? = LocalDate.now()

    /**
     * Daemon, so its thread does not keep the process alive; it is cancelled only in onDestroy.
     */
    private val timer = Timer("PlanningTimer", true)
    /**
     * Holds only the latest scheduled save, so edits within two seconds of each other result in
     * one save.
     */
    private var pendingTask: TimerTask? = null

    /**
     * A visible changed marker means there are unsaved edits. resetEditor runs first and cancels
     * any pending task before the text is stored under the ISO text of date.
     */
    fun commitText() {
        if (binding.textChanged.visibility == View.VISIBLE && text != null) {
            resetEditor()
            viewModel.updatePlanningWeek(date.toString(), text ?: "")
            binding.textChanged.visibility = View.INVISIBLE
        }
    }

    private fun addTextWatcher() {
        binding.editTextTextMultiLine.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                text = p0.toString()

                // If the text has been edited back to the stored value, the marker is hidden and
                // the pending save is dropped.
                if (text != viewModel.getValueForDate(date.toString())) {
                    // This is a debounce: edits at 0 s and 1.5 s produce a single save at about
                    // 3.5 s.
                    pendingTask?.cancel()

                    binding.textChanged.visibility = View.VISIBLE
                    val task = DelayedSaveTask()
                    timer.schedule(task, TimeUnit.SECONDS.toMillis(2))

                    pendingTask = task
                } else {
                    binding.textChanged.visibility = View.INVISIBLE
                    resetEditor()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
    }

    /**
     * Used while loading so no edits are made against data that is about to be replaced.
     */
    private fun disableEditor() {
        hideKeyboard(this)
        binding.editTextTextMultiLine.isFocusable = false
        binding.editTextTextMultiLine.isLongClickable = false
    }

    private fun observeState() {
        viewModel.liveData.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    private fun onStateChanged(state: Resource<PlanningEntry>) {
        when (state.status) {
            Status.LOADING -> {
                binding.textChanged.visibility = View.GONE
                binding.bodyText.visibility = View.VISIBLE
                disableEditor()
            }
            // The date is re-read for this page's position, and setText also fires the text
            // watcher.
            Status.SUCCESS -> {
                resetEditor()
                date = viewModel.getDateAt(position)
                binding.editTextTextMultiLine.setText(viewModel.getDayValue(position))
            }
            // The editor's state is left as it was; only the marker and the body text are hidden.
            Status.ERROR -> {
                binding.textChanged.visibility = View.INVISIBLE
                binding.bodyText.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun resetEditor() {
        binding.editTextTextMultiLine.visibility = View.VISIBLE
        binding.editTextTextMultiLine.isFocusable = true
        binding.editTextTextMultiLine.isLongClickable = true
        binding.editTextTextMultiLine.isFocusableInTouchMode = true

        binding.textChanged.visibility = View.INVISIBLE
        binding.bodyText.visibility = View.GONE

        // Every caller of resetEditor therefore also drops any scheduled save.
        pendingTask?.cancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        date = viewModel.getDateAt(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { position = it.getInt(ARG_POSITION) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_planning_day,
                container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both are registered once the view exists, and the observer is tied to the view's
        // lifecycle.
        addTextWatcher()
        observeState()
    }

    override fun onDestroyView() {
        // Commits while the binding is still usable, so a visible unsaved edit is stored rather
        // than discarded.
        commitText()

        pendingTask?.cancel()
        pendingTask = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        // After cancel the Timer rejects new tasks, so no save can be scheduled once the fragment
        // is gone.
        timer.cancel()
        super.onDestroy()
    }

    // Saves the edited text once the delay has passed, provided the current entry has a uuid
    private inner class DelayedSaveTask : TimerTask() {

        /**
         * Runs on the timer thread and skips the save for empty or null text, or when no entry
         * with a uuid is loaded.
         */
        override fun run() {
            if (text == "" || text == null) {
                return
            }

            val state = viewModel.liveData.value
            val entry = state?.data

            if (state == null || entry == null || !entry.hasUuid()) {
                return
            }

            // Posting to the view moves the view access onto the UI thread, where commitText
            // checks the marker again.
            binding.root.post { commitText() }
        }
    }
}
