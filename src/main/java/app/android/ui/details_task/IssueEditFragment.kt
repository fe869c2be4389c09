/*
 * Edits an issue or task record passed in the fragment arguments, and on the menu's update action
 * hands the edited title and description to the view model. onCreate seeds the view model's live
 * data from the arguments (entity, vector, project). onViewCreated then registers observers that
 * render the entity and, once a titled project arrives, load that project's vectors and all actors
 * into two spinners. Spinner picks, chip taps and the date and time dialogs change the Issue held
 * in issueLiveData in place and update actorsLiveData. The bottom navigation is hidden from
 * onStart and shown again in onPause.
 */
package app.android.ui.details_task

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.app.ActionBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.TaskDetailsBindingBase
import app.ui.selection.ChipRenderer
import app.ui.selection.SpinnerBinder
import wms54.android.MainActivity
import wms54.android.R
import app.api.model.ActorRecord
import app.model3.ActivityEntry2
import app.model3.Entity
import app.model3.Issue
import app.model3.TaskRecord
import wms54.android.ui.splash.SplashSnackbars
import app.android.utils.ErrorHandler
import app.android.utils.Resource
import java.util.Calendar
import java.util.Date

class IssueEditFragment : GeneratedIssueEditFragment(), SplashSnackbars {


    /**
     * Read from the "type" argument in onCreate and then used as the key under which the entity
     * parcelable is looked up.
     */
    private var taskType: String? = null

    /**
     * Created by viewModels(), so it is scoped to this fragment and keeps its live data across
     * view recreation.
     */
    private val viewModel by viewModels<EditViewModel>()

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TaskDetailsBindingBase
    private lateinit var errorDialogs: ErrorHandler
    private lateinit var spinnerBinder: SpinnerBinder
    /**
     * Renders member and vector chips; its click listeners are wired to deleteUser and
     * deleteVector in onViewCreated.
     */
    private val flexboxHelper = ChipRenderer()


    /**
     * Opened from trackerIcon to show or hide the vector spinner; any visibility other than GONE,
     * including INVISIBLE, becomes GONE.
     */
    private fun toggleHiddenPanel(v: View) {
        if (binding.prioritySpinner.visibility == View.GONE) {
            binding.prioritySpinner.visibility = View.VISIBLE
        } else {
            binding.prioritySpinner.visibility = View.GONE
        }
    }

    private fun observeSelectedItem() {
        viewModel.issueLiveData.observe(viewLifecycleOwner) { item ->
            bindSelectedItem(item)
        }
    }

    /**
     * Runs on every change of issueLiveData: it first asks for the assigned actors, then fills the
     * views by entity type; null or any other Entity type leaves the views as they are.
     */
    private fun bindSelectedItem(item: Entity?) {
        viewModel.loadAssignedActors()
        when(item){
            is Issue -> {
                // created is a string parsed with the Date(String) constructor; when parsing
                // throws, the raw string is shown instead.
                binding.trackerTitleText.text = try {
                    Date(item.created).toLocaleString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    item.created
                }
                val params = item.getEntityParams()
                binding.startDateText.text = params.dateEnd
                binding.createdByText.text = params.dateStart
                binding.dueDateText.text = params.estimatedTime.toString()
                binding.descriptionEdit.setText(params.description)
                binding.titleEdit.setText(params.title)
            }
            is TaskRecord -> {
                binding.trackerTitleText.text = try {
                    Date(item.created).toLocaleString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    item.created
                }
                binding.filesLayout.visibility = View.GONE
                binding.flexboxDetailsAssignedUsers.visibility = View.GONE
                binding.startDateText.visibility = View.GONE
                binding.datesLayout.visibility = View.GONE
                binding.dueDateText.visibility = View.GONE
                binding.vectorSpinner.visibility = View.GONE
                binding.estimatedLayout.visibility = View.GONE
                binding.titleEdit.setText(item.params.project)
                binding.descriptionEdit.setText(item.params.description)
            }
            else -> {}
        }
    }

    private fun observeMembers() {
        viewModel.allActorsLiveData.observe(viewLifecycleOwner) { result ->
            handleMembers(result)
        }
    }

    /**
     * LOADING is ignored; ERROR is passed on to errorLiveData, where the ErrorHandler set up in
     * initErrorDialogs reports it.
     */
    private fun handleMembers(result: Resource<List<ActorRecord>>) {
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // statusIcon opens the member spinner, so it is shown only once there is a list to
                // pick from.
                binding.statusIcon.visibility = View.VISIBLE
                result.data?.let { setupMembersSpinner(it) }
            }
            Resource.Status.ERROR -> viewModel.errorLiveData.postValue(result.error)
            else -> {}
        }
    }

    private fun setupMembersToggle() {
        binding.statusIcon.setOnClickListener {
            toggleMembersPanel(it)
        }
    }

    /**
     * Same GONE/VISIBLE flip as toggleHiddenPanel, but for the member spinner opened by
     * statusIcon.
     */
    private fun toggleMembersPanel(v: View) {
        if (binding.statusSpinner.visibility == View.GONE) {
            binding.statusSpinner.visibility = View.VISIBLE
        } else {
            binding.statusSpinner.visibility = View.GONE
        }
    }

    private fun observeAssignedUsers() {
        viewModel.actorsLiveData.observe(viewLifecycleOwner) { result ->
            handleAssignedUsers(result)
        }
    }

    /**
     * Runs for every state of actorsLiveData, so on LOADING or ERROR the chips are bound with
     * whatever data the Resource carries, possibly null.
     */
    private fun handleAssignedUsers(result: Resource<List<ActorRecord>>) {
        flexboxHelper.bindItems(
            binding.flexboxDetailsAssignedUsers,
            result.data,
            ChipRenderer.ChipType.MEMBERS
        )
        // Re-set on each update, matching the listener already assigned in onViewCreated.
        flexboxHelper.memberClickListener = ::deleteUser

    }

    private fun observeVectorSelection() {
        viewModel.issueVectorLiveData.observe(viewLifecycleOwner) {
            handleVectorSelection(it)
        }
    }

    /**
     * A null vector is still passed as a one-element list.
     */
    private fun handleVectorSelection(vector: TaskRecord?) {
        flexboxHelper.bindItems(
            binding.flexBoxVector,
            listOf(vector),
            ChipRenderer.ChipType.VECTOR
        )
    }


    private fun observeUpdateStatus() {
        viewModel.actorsAssignedActivityLiveData.observe(viewLifecycleOwner) { result ->
            handleUpdateStatus(result)
        }
    }

    /**
     * On success the screen closes through navigateUp after the snackbar; on error it stays open
     * and the error text is both shown and logged.
     */
    private fun handleUpdateStatus(result: Resource<*>) {
        when (result.status) {
            Resource.Status.LOADING -> binding.filesProgress.visibility = View.VISIBLE
            Resource.Status.SUCCESS -> {
                binding.filesProgress.visibility = View.GONE
                SplashSnackbars.SnackbarHelper.showSnackbar(this, requireView(), "Updated successfully")
                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
            }
            Resource.Status.ERROR -> {
                binding.filesProgress.visibility = View.GONE
                SplashSnackbars.SnackbarHelper.showSnackbarInContext(this, requireContext(), requireView(), result.error.toString())
                Log.e("EditFragment", result.error.toString())
            }
        }
    }

    private fun observeProject() {
        viewModel.projectLiveData.observe(viewLifecycleOwner) { it ->
            handleProject(it)
        }
    }

    /**
     * Only a project whose title is not empty triggers loading, so both the vector spinner and the
     * member spinner depend on it; otherwise nothing changes.
     */
    private fun handleProject(activity: ActivityEntry2?) {
        if (activity != null && activity.params.title != "") {
            binding.priorityTitleText.visibility = View.GONE
            binding.estimatedTimeText.visibility = View.VISIBLE
            binding.estimatedTimeText.text = activity.params.title
            // Results arrive through vectorListLiveData and handleVectorList; loadAllActors
            // answers through allActorsLiveData and handleMembers.
            viewModel.loadProjectVectors(activity.uuid)
            viewModel.loadAllActors()
        }
    }

    private fun observeVectorList() {
        viewModel.vectorListLiveData.observe(viewLifecycleOwner) { result ->
            handleVectorList(result)
        }
    }

    private fun handleVectorList(result: Resource<List<TaskRecord>>) {
        when (result.status) {
            Resource.Status.LOADING -> binding.vectorProgress.visibility = View.VISIBLE
            Resource.Status.SUCCESS -> {
                // trackerIcon, which opens the vector spinner, appears only after a successful
                // load.
                binding.trackerIcon.visibility = View.VISIBLE
                binding.vectorProgress.visibility = View.GONE
                result.data?.let { setupVectorSpinner(it) }
            }
            Resource.Status.ERROR -> {
                // The failure is reported twice: as a toast here and through errorLiveData below.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.common_ui_details_task_edit_failed_vectors),
                    Toast.LENGTH_LONG
                ).show()
                binding.vectorProgress.visibility = View.GONE
                viewModel.errorLiveData.postValue(result.error)
            }
        }
    }

    /**
     * Passes "end"; DatePickerFragment treats any type other than "start" as the end date.
     */
    private fun onDueDateClick(view: View) {
        val datePickerFragment = DatePickerFragment(view as TextView, "end", viewModel.issueLiveData)
        datePickerFragment.show(parentFragmentManager, "datePickerDue")
    }

    private fun onStartDateClick(view: View) {
        val datePickerFragment = DatePickerFragment(view as TextView, "start", viewModel.issueLiveData)
        datePickerFragment.show(parentFragmentManager, "datePickerStart")
    }

    /**
     * The picked time is written into the Issue's estimatedTime.
     */
    private fun onEstimatedTimeClick(view: View) {
        val timePickerFragment = TimePickerFragment(view as TextView, viewModel.issueLiveData)
        timePickerFragment.show(parentFragmentManager, "timePickerEstimated")
    }

    /**
     * Built here, not at construction, because it needs the view lifecycle owner and a context,
     * which exist only once the view has been created.
     */
    private fun setupSpinners() {
        val lifecycleOwner = viewLifecycleOwner

        spinnerBinder = SpinnerBinder(
            viewModel.issueLiveData,
            lifecycleOwner,
            binding.projectSpinner,
            binding.vectorSpinner,
            binding.vectorTypeSpinner,
            requireContext(),
            viewModel.tabState
        )

        spinnerBinder.observe()
    }

    /**
     * Not an inner class: the fragment manager shows only static fragment classes. What it works
     * on comes in through the constructor, so an instance the system rebuilds closes.
     */
    class DatePickerFragment(
        val dateTextView: TextView? = null,
        val dateType: String = "",
        val issueLiveData: MutableLiveData<Entity>? = null
    ) : DialogFragment(), DatePickerDialog.OnDateSetListener {

        /**
         * A rebuilt instance comes from the no-argument path, so all three properties hold their
         * defaults: null text view, empty type, null live data.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The dialog opens on today's date; Calendar.MONTH is zero-based, which onDateSet
            // corrects.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]

            return DatePickerDialog(requireActivity(), this, year, month, day)
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // Turns the zero-based month into 1 to 12 and pads it to two digits: month index 2
            // gives m 3 and "03". The day is not padded, so day 5 ends the string with "-5".
            val m = month + 1
            val mon = if (m.toString().length == 2) m.toString() else "0$m"
            val calenderDate = "$year-$mon-$day"
            // The text view is updated even when the entity is not an Issue and nothing else
            // changes.
            dateTextView?.text = calenderDate
            val item = issueLiveData?.value
            if (item is Issue) {
                // Only "start" writes dateStart; every other type, including the empty default,
                // writes dateEnd.
                val type = dateType == "start"
                // The Issue is changed in place without setValue, so observers of issueLiveData
                // are not notified.
                if (type) item.getEntityParams().dateStart = calenderDate
                if (!type) item.getEntityParams().dateEnd = calenderDate
            }
        }
    }


    /** Static like [DatePickerFragment], and closed the same way when the system rebuilds it. */
    class TimePickerFragment(
        val timeTextView: TextView? = null,
        val issueLiveData: MutableLiveData<Entity>? = null
    ) : DialogFragment(), TimePickerDialog.OnTimeSetListener {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismiss()
        }

        /**
         * TimePickerDialog's last argument is false, so it opens in 12-hour display while still
         * reporting hour of day to onTimeSet.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current time as the default values for the picker
            val c = Calendar.getInstance()
            val hour = c[Calendar.HOUR_OF_DAY]
            val minute = c[Calendar.MINUTE]
            // Create a new instance of TimePickerDialog and return it
            return TimePickerDialog(activity, this, hour, minute, false)
        }

        override fun onTimeSet(view: TimePicker, hour: Int, minute: Int) {
            // Neither part is padded: hour 9 and minute 5 give "9:5".
            val calenderTime = "$hour:$minute"
            timeTextView?.text = calenderTime
            // let runs even when the value is null; the is Issue check then fails and nothing is
            // written.
            issueLiveData?.value.let {
                if (it is Issue) it.getEntityParams().estimatedTime = calenderTime
            }
        }
    }


    private fun setupMembersSpinner(users: List<ActorRecord>) {
        binding.statusSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, users)
        (binding.statusSpinner.adapter as ArrayAdapter<*>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Selected before the listener is set, so the spinner's own first selection adds no actor.
        binding.statusSpinner.setSelection(0, false)

        binding.statusSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // Appends the picked actor to a copy of the assigned list and publishes it with
                // setValue, which also reaches handleAssignedUsers. If actorsLiveData holds no
                // data yet, list stays null and an empty success list is published instead.
                val selector = parent?.getItemAtPosition(position)
                selector?.let { item ->
                    binding.prioritySpinner.visibility = View.GONE
                    val list = viewModel.actorsLiveData.value?.data?.toMutableList()
                    list?.add(item as ActorRecord)
                    viewModel.actorsLiveData.setValue(Resource.success(list?.toList() ?: listOf()))
                    flexboxHelper.bindItems(
                        binding.flexboxDetailsAssignedUsers,
                        list,
                        ChipRenderer.ChipType.MEMBERS
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                try {
                    // Puts a blank ActorRecord at the front unless one is already there. The cast
                    // works only if the list is mutable at runtime; otherwise the exception is
                    // caught and printed.
                    if (users.isNotEmpty() && users[0] != ActorRecord()) {
                        (users as MutableList<ActorRecord>).add(0, ActorRecord())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setupVectorSpinner(vectors: List<TaskRecord>) {
        binding.prioritySpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, vectors)
        (binding.prioritySpinner.adapter as ArrayAdapter<*>).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // indexOf relies on equals and returns -1 when the current vector is absent; the catch
        // keeps a failed selection from stopping the listener setup below. Selecting at once,
        // before the listener is set, keeps the spinner's own first selection from changing the
        // issue's vector.
        try {
            binding.prioritySpinner.setSelection(
                vectors.indexOf(
                    viewModel.issueVectorLiveData.value
                ), false
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.prioritySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes the same vectors list the adapter was built from, so the chip
                // and the stored uuid match the row shown.
                flexboxHelper.bindItems(
                    binding.flexBoxVector,
                    listOf(vectors[position]),
                    ChipRenderer.ChipType.VECTOR
                )
                (viewModel.issueLiveData.value as? Issue)?.let {
                    // Both vector and parent take the picked vector's uuid; deleteVector sets
                    // parent back to the project.
                    it.getEntityParams().vector = vectors[position].uuid
                    it.parent = vectors[position].uuid
                }
            }


            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Only an Issue is changed: its uuid is removed from assignedUsers and the actor from the
     * displayed list, and the result is published as SUCCESS.
     */
    private fun deleteUser(item: ActorRecord) {
        val selectedItem = viewModel.issueLiveData.value
        selectedItem?.let {
            if (it is Issue) {
                val assigned = it.getEntityParams().assignedUsers?.toMutableList()
                // remove drops only the first matching entry, and the list remove below finds the
                // actor through equals.
                assigned?.remove(item.uuid)
                it.getEntityParams().assignedUsers = assigned
                val list = viewModel.actorsLiveData.value?.data?.toMutableList()
                list?.remove(item)
                viewModel.actorsLiveData.setValue(Resource(Resource.Status.SUCCESS, list, null))
                flexboxHelper.bindItems(
                    binding.flexboxDetailsAssignedUsers,
                    viewModel.actorsLiveData.value?.data,
                    ChipRenderer.ChipType.MEMBERS
                )
            }
        }
    }

    /**
     * Clears the vector and points parent back at the project, or at an empty string when there is
     * none. The chip strip is cleared for any non-null entity, Issue or not.
     */
    private fun deleteVector(item: TaskRecord) {
        val issue = viewModel.issueLiveData.value
        issue?.let {
            if (it is Issue) {
                it.getEntityParams().vector = ""
                it.parent = it.getEntityParams().project.orEmpty()
            }
            flexboxHelper.bindItems(
                binding.flexBoxVector,
                listOf<TaskRecord>(),
                ChipRenderer.ChipType.VECTOR
            )
        }
    }

    /**
     * The handler watches errorLiveData, the channel that handleMembers and handleVectorList post
     * to; the cast throws ClassCastException if the host is not MainActivity.
     */
    private fun initErrorDialogs() {
        val lifecycleOwner = viewLifecycleOwner
        errorDialogs = ErrorHandler(
            lifecycleOwner,
            requireActivity() as MainActivity,
            parentFragmentManager,
            viewModel.errorLiveData
        ).apply {
            observeErrors()
        }
    }

    private fun setupVectorToggle() {
        binding.trackerIcon.setOnClickListener {
            toggleHiddenPanel(it)
        }
    }

    /**
     * Only the title and description are read here; vector, dates, estimate and assignees were
     * already written into the Issue or actorsLiveData as they were picked.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_update_issue -> {
                viewModel.updateAll(
                    binding.titleEdit.text.toString(), binding.descriptionEdit.text.toString()
                )
                // Returning true marks the update action as handled, so super is not called for
                // it.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes the hiding done in onStart when the fragment leaves the foreground.
     */
    override fun onPause() {
        // Show the bottom navigation again
        val view = (activity as MainActivity).findViewById<BottomNavigationView>(
            R.id.bottom_nav_view
        ) as BottomNavigationView?
        view?.visibility = View.VISIBLE
        super.onPause()
    }

    /**
     * Hides the bottom navigation while editing and enables the up arrow in the action bar.
     */
    override fun onStart() {
        super.onStart()
        val view =
            (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view) as BottomNavigationView?
        view?.visibility = View.GONE

        val titleHost: ActionBar? = (activity as MainActivity).supportActionBar

        titleHost?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before the observers below, several of which post to errorLiveData.
        initErrorDialogs()

        flexboxHelper.vectorClickListener = ::deleteVector

        flexboxHelper.memberClickListener = ::deleteUser

        observeSelectedItem()
        observeProject()
        observeVectorList()
        observeUpdateStatus()
        observeAssignedUsers()
        observeMembers()
        setupMembersToggle()
        setupVectorToggle()
        observeVectorSelection()
        setupSpinners()
        // startDateText shows dateEnd, so it opens the "end" picker; createdByText shows dateStart
        // and opens the "start" picker.
        binding.startDateText.setOnClickListener {
            onDueDateClick(it)
        }
        binding.createdByText.setOnClickListener {
            onStartDateClick(it)
        }

        // dueDateText shows estimatedTime, so a tap on it opens the time picker, not a date
        // picker.
        binding.dueDateText.setOnClickListener {
            onEstimatedTimeClick(it)
        }
    }

    /**
     * Seeds the view model before any view exists; the observers added in onViewCreated still get
     * the latest values because LiveData replays them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        arguments?.let {
            taskType = it.getString("type")
            // postValue delivers the entity later on the main thread, while a supplied vector is
            // set at once with setValue.
            viewModel.issueLiveData.postValue(it.getParcelable(taskType))
            val vector: TaskRecord? = it.getParcelable("vector")
            // A missing vector or one equal to an empty TaskRecord makes the view model look up
            // the current vector itself.
            if (vector == null || vector == TaskRecord()) {
                viewModel.loadCurrentVector()
            } else {
                viewModel.issueVectorLiveData.setValue(vector)
            }
            viewModel.projectLiveData.postValue(it.getParcelable("project"))
        }

        (activity as MainActivity).supportActionBar?.setTitle(getString(R.string.common_ui_details_task_edit_fragment_title))
    }

    companion object {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only the edit menu's items, such as the update action, in the
        // toolbar.
        menu.clear()
        inflater.inflate(R.menu.menu_edit_task, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reaches the views through this binding, so it must be set before
        // onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issue_edit, container, false)
        return binding.root
    }
}
