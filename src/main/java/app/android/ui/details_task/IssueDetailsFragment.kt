/*
 * Shows the details of a selected Issue or TaskRecord, held in a view model shared with the parent
 * fragment, by filling the bound layout from several LiveData streams. onViewCreated registers all
 * observers and then calls getFullData. Each new selected item triggers project and assigned-actor
 * loads. A successful project load triggers vector loading for issues, and that list is reduced to
 * the one matching TaskRecord and fed into the single-vector LiveData. ChipRenderer draws the
 * chips and reports taps, which either navigate or write an attachment to the cache directory and
 * open it through FileProvider. Observer failures go into the view model's error LiveData, which
 * ErrorHandler observes.
 */
package app.android.ui.details_task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.AbstractFilterBinding
import ui.dialog.ConfirmDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.selection.ChipRenderer
import app.ui.selection.SpinnerBinder
import wms54.android.MainActivity
import wms54.android.R
import app.api.model.ActorRecord
import app.api.model.EntityFile
import app.model3.Entity
import app.model3.Issue
import app.model3.ActivityEntry2
import app.model3.TaskRecord
import wms54.android.ui.details_task.tab.DetailsTaskTabViewModel
import app.android.utils.ErrorHandler
import app.android.utils.FragmentAnimHelper
import app.android.utils.Resource
import app.android.utils.FragmentUtilsKt.getFragmentManagerOrNull
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class IssueDetailsFragment : GeneratedIssueDetailsFragment() {

    companion object Factory {
        fun newInstance() = IssueDetailsFragment()
    }

    /**
     * Set by startAttachments on every view creation; it keeps the ErrorHandler that observes the
     * shared error LiveData.
     */
    private var attachmentHelper: ErrorHandler? = null
    /**
     * Scoped to the parent fragment's ViewModelStore, so this fragment shares one
     * DetailsTaskTabViewModel with the parent and its other children. requireParentFragment runs
     * on first access, so viewModel must not be read before the fragment has a parent.
     */
    private val viewModelDelegate = createViewModelLazy(
        DetailsTaskTabViewModel::class,
        ViewModelStoreProducer { requireParentFragment() }
    )
    /**
     * One renderer serves every chip section; its click listeners are assigned in
     * registerAdapterCallbacks.
     */
    private val detailsAdapter = ChipRenderer()

    /**
     * Assigned in onCreateView; every observer writes to it, so observers are registered only from
     * onViewCreated.
     */
    lateinit var binding: AbstractFilterBinding
    /**
     * Created in createSpinnerDrawer after the selected-item observer is registered; LiveData
     * delivers only once the view lifecycle is started, so it exists before updateHeader uses it.
     */
    private lateinit var spinnersTicketsDrawer: SpinnerBinder

    val viewModel
        get() = viewModelDelegate.value

    /**
     * A LOADING state shows the progress bar only while no vector chip is drawn, so a reload does
     * not cover existing chips. On SUCCESS, the selected item is cast to Issue, which holds
     * because observeProject requests vectors only for issues.
     */
    private fun observeVectors() {
        viewModel.getVectorListData().observe(viewLifecycleOwner) { status ->
            when (status.status) {
                Resource.Status.LOADING -> {
                    val viewGroup = binding.textDetailsVector as ViewGroup
                    if (viewGroup.childCount == 0) binding.secondProgressBar.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    try {
                        // Null data leaves the single-vector LiveData unchanged.
                        val v = status.data ?: return@observe
                        val issue = viewModel.getSelectedItem().value as Issue

                        // With vectors A and B where the issue relates to B, the vector LiveData
                        // gets success(B); if neither matches it gets success of an empty
                        // TaskRecord.
                        viewModel.getVectorData().value = Resource.success(
                            v.find { vector -> issue.isRelatedTo(vector.uuid) }
                                ?: TaskRecord()
                        )
                    } catch (ex: Exception) {
                        viewModel.getError().value = ex
                    }
                }
                Resource.Status.ERROR -> {
                    // This branch only logs; the toast for vector failures comes from
                    // observeVector.
                    binding.secondProgressBar.visibility = View.GONE
                    status.error?.let { error ->
                        Log.e(tag, error.toString())
                    }
                }
            }
        }
    }

    /**
     * Draws the chosen vector as a single chip in textDetailsVector.
     */
    private fun observeVector() {
        viewModel.getVectorData().observe(viewLifecycleOwner) { status ->
            when (status.status) {
                Resource.Status.LOADING -> binding.secondProgressBar.visibility = View.VISIBLE
                Resource.Status.SUCCESS -> {
                    try {
                        status.data?.let { vector ->
                            detailsAdapter.bindItems(binding.textDetailsVector, listOf(vector), ChipRenderer.ChipType.VECTOR)
                        }
                        // Hidden even when data is null, so the spinner never stays after a
                        // success.
                        binding.secondProgressBar.visibility = View.GONE
                    } catch (ex: Exception) {
                        viewModel.getError().value = ex
                    }
                }
                Resource.Status.ERROR -> {
                    // The toast and log need a non-null error, but the progress bar is hidden
                    // either way.
                    status.error?.let { error ->
                        Toast.makeText(requireContext(), R.string.common_ui_details_task_edit_failed_vectors, Toast.LENGTH_LONG).show()
                        Log.e(tag, error.toString())
                    }
                    binding.secondProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Edit passes the selected item plus the current vector and project values; these are nullable
     * LiveData snapshots, so the bundle can carry nulls if loading hasn't finished. For a
     * TaskRecord the type is "vector" and no vector key is sent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                val bundle = if (viewModel.getSelectedItem().value is Issue) {
                    bundleOf("type" to "issue", "issue" to viewModel.getSelectedItem().value, "vector" to viewModel.getVectorData().value?.data, "project" to viewModel.getProjectData().value?.data)
                } else {
                    bundleOf("type" to "vector", "issue" to viewModel.getSelectedItem().value, "project" to viewModel.getProjectData().value?.data)
                }

                findNavController().navigate(R.id.issueEditFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
            }
            R.id.action_remove -> {
                showDeleteDialog()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Both edit and remove count as handled; other ids fall through to super.
        return true
    }


    /**
     * Built on viewLifecycleOwner, so it needs the view to exist; each call replaces the previous
     * handler.
     */
    private fun startAttachments() {
        attachmentHelper = ErrorHandler(
            viewLifecycleOwner,
            requireActivity() as MainActivity,
            parentFragmentManager,
            viewModel.getError()
        ).apply { observeErrors() }
    }

    /**
     * Renders assigned actors as member chips in the flexbox section.
     */
    @SuppressLint("SetTextI18n")
    private fun observeAssignedUsers() {
        viewModel.getAssignedActorsData().observe(viewLifecycleOwner) { status ->
            when (status.status) {
                Resource.Status.SUCCESS -> {
                    // A null list is passed to bindItems as null, not as an empty list.
                    detailsAdapter.bindItems(binding.flexboxDetailsAssignedUsers, status.data?.toList(), ChipRenderer.ChipType.MEMBERS)
                    binding.progressDetailsAssignedUsers.visibility = View.GONE
                }
                Resource.Status.LOADING -> {
                    val viewGroup = binding.flexboxDetailsAssignedUsers as ViewGroup
                    // As with vectors, the spinner appears only while no member chip exists.
                    if (viewGroup.childCount == 0) binding.progressDetailsAssignedUsers.visibility = View.VISIBLE
                }
                Resource.Status.ERROR -> {
                    // The progress bar is hidden only when an error object is present.
                    status.error?.let { error ->
                        Toast.makeText(requireContext(), getString(R.string.common_ui_details_task_assigned_users), Toast.LENGTH_SHORT).show()
                        binding.progressDetailsAssignedUsers.visibility = View.GONE
                        Log.e("DetailsTaskFragment", error.toString())
                    }
                }
            }
        }
    }

    /**
     * Fills the author and creation line and the file chips from the full-data LiveData.
     */
    private fun observeSummary() {
        viewModel.getFullDataData().observe(viewLifecycleOwner) { status ->
            when (status.status) {
                Resource.Status.SUCCESS -> {
                    binding.progressDetailsSummary.visibility = View.GONE
                    try {
                        // The inner try falls back to the raw created value when formatting fails,
                        // such as when created is null and the !! throws.
                        binding.firstTextView.text = try {
                            "${status.data?.uinfo?.firstName} ${status.data?.uinfo?.lastName} ${Date(status.data?.created!!).toLocaleString()}"
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            "${status.data?.uinfo?.firstName} ${status.data?.uinfo?.lastName} ${status.data?.created}"
                        }

                        // Only entities whose entityType text is "issue" show files, and they are
                        // cast to Issue.
                        if (status.data?.entityType.toString() == "issue") {
                            (status.data as Issue).files.let { files ->
                                if (files.isNullOrEmpty()) {
                                    // A null or empty file list clears the old chips and leaves
                                    // the observer early.
                                    binding.textDetailsFiles.removeAllViews()
                                    return@observe
                                }
                                detailsAdapter.bindItems(binding.textDetailsFiles, files, ChipRenderer.ChipType.FILES)
                            }
                        }
                    } catch (ex: Exception) {
                        viewModel.getError().value = ex
                    }
                }
                // The failure is forwarded to the error LiveData, and the header date comes from
                // the selected item instead of the full data.
                Resource.Status.ERROR -> {
                    viewModel.getError().value = status.error
                    binding.progressDetailsSummary.visibility = View.GONE
                    val task = viewModel.getSelectedItem().value
                    binding.firstTextView.text = try {
                        Date(task?.created).toLocaleString()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        task?.created
                    }
                }
                Resource.Status.LOADING -> {
                    binding.progressDetailsSummary.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Each new selected item reloads project and assigned actors and redraws the header; the
     * project load in turn starts the vector chain.
     */
    private fun observeIssueOrVector() {
        viewModel.getSelectedItem().observe(viewLifecycleOwner) { entity ->
            try {
                viewModel.getProject()
                viewModel.getAssignedActors()
                // A value that isn't an Entity throws here and is reported through the error
                // LiveData.
                updateHeader(entity as Entity)
            } catch (ex: Exception) {
                viewModel.getError().value = ex
            }
        }
    }

    /**
     * Reveals the project panel and draws the project chip once it loads.
     */
    private fun observeProject() {
        viewModel.getProjectData().observe(viewLifecycleOwner) { status ->
            when (status.status) {
                Resource.Status.LOADING -> {
                    val viewGroup = binding.textDetailsProject as ViewGroup
                    if (viewGroup.childCount == 0) binding.firstProgressBar.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    try {
                        // The second panel stays hidden until a project arrives.
                        binding.secondPanel.visibility = View.VISIBLE
                        binding.firstProgressBar.visibility = View.GONE
                        status.data?.let { project ->
                            detailsAdapter.bindItems(binding.textDetailsProject, listOf(project), ChipRenderer.ChipType.PROJECTS)
                        }

                        // Vectors are requested only for issues; for a TaskRecord, updateHeader
                        // hides the vector section.
                        if (viewModel.getSelectedItem().value is Issue) {
                            viewModel.getProjectVectors()
                        }
                    } catch (ex: Exception) {
                        viewModel.getError().value = ex
                    }
                }
                Resource.Status.ERROR -> {
                    status.error?.let { error ->
                        Toast.makeText(requireContext(), R.string.common_ui_details_task_edit_failed_vectors, Toast.LENGTH_LONG).show()
                        Log.e(tag, error.toString())
                    }
                    binding.firstProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Must run before any observer binds chips so taps are handled from the first render.
     */
    private fun registerAdapterCallbacks() {
        with(detailsAdapter) {
            vectorClickListener = { vector -> openVector(vector) }
            memberClickListener = { member -> openActor(member) }
            fileClickListener = { file -> openFile(file) }
            projectClickListener = { project -> openProject(project) }
        }
    }

    /**
     * Passes both the uuid and the whole project object to the project details destination.
     */
    private fun openProject(item: ActivityEntry2) {
        val bundle = bundleOf("uuid" to item.uuid, "project" to item)
        findNavController().navigate(R.id.projectDetailsTabFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
    }

    /**
     * Opens the vector in the details tab destination with type "vector", stacking another details
     * screen.
     */
    private fun openVector(item: TaskRecord) {
        val bundle = bundleOf("type" to "vector", "vector" to item)
        findNavController().navigate(R.id.detailsTaskTabFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
    }

    /**
     * Opens the actor's user info screen, passing the whole record.
     */
    private fun openActor(item: ActorRecord) {
        val bundle = bundleOf("type" to "actor", "actor" to item)
        findNavController().navigate(R.id.userInfoFragment, bundle, FragmentAnimHelper.getDefaultNavOptions())
    }

    /**
     * SpinnerBinder gets the selected-item LiveData, three spinners and the model; updateHeader
     * calls its observe on every item change.
     */
    private fun createSpinnerDrawer() {
        spinnersTicketsDrawer = SpinnerBinder(viewModel.getSelectedItem(), viewLifecycleOwner, binding.secondSpinner, binding.thirdSpinner, binding.firstSpinner,
            requireContext(), viewModel.getModel())
    }

    private fun openFile(file: EntityFile) {
        // Runs on the parent-scoped view model's scope with Dispatchers.IO. Any failure, including
        // a rejected file name, is printed and reported through the shared error LiveData.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // Writing must finish before the intent starts, because the viewer reads the
                // cached file.
                writeEntityFile(file)
                startFileViewIntent(file)
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewModel.getError().postValue(ex)
            }
        }
    }

    /**
     * Canonicalizes both paths and accepts only targets strictly inside the cache directory. For
     * example, "a.pdf" resolves to cacheDir/a.pdf and is accepted, while "../a.pdf" resolves
     * outside and throws.
     */
    private fun cacheFileFor(file: EntityFile): File {
        val cacheDir = requireContext().cacheDir.canonicalFile
        val target = File(cacheDir, file.fileName).canonicalFile
        // The appended separator stops a sibling that shares the prefix, such as a folder named
        // cache2, from passing the check.
        if (!target.path.startsWith(cacheDir.path + File.separator)) {
            throw IllegalArgumentException("Invalid attachment file name: ${file.fileName}")
        }
        return target
    }

    /**
     * The authority is the package name plus ".provider"; getUriForFile throws
     * IllegalArgumentException if no provider with that authority covers the file.
     */
    private fun startFileViewIntent(file: EntityFile) {
        val fileToOpen = cacheFileFor(file)
        val mimetype = file.contentType

        val myIntent = Intent()
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            fileToOpen
        )
        // Lets the receiving viewer open the content URI without its own storage permission.
        myIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        myIntent.action = Intent.ACTION_VIEW
        myIntent.setDataAndType(uri, mimetype)
        startActivity(myIntent)
    }

    /**
     * JPEG and PNG types, matched case-insensitively, are base64-decoded into a bitmap and
     * re-encoded at quality 100; any other type writes the string's bytes as they are.
     */
    private fun writeEntityFile(file: EntityFile) {
        val fileToOpen = cacheFileFor(file)
        val fos = FileOutputStream(fileToOpen)

        try {
            if (file.contentType.equals("image/jpeg", true)) {
                val encodeByte = Base64.decode(file.file, Base64.DEFAULT)
                // decodeByteArray returns null for undecodable bytes, so the compress call then
                // throws and openFile reports it.
                val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            } else if (file.contentType.equals("image/png", true)) {
                val encodeByte = Base64.decode(file.file, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } else {

                fileToOpen.createNewFile()
                fos.write(file.file.toByteArray())
            }

            fos.flush()
        } finally {
            // The stream closes even when decoding or writing throws.
            fos.close()
        }
    }

    /**
     * Sets the action bar title and text fields from whichever entity type is selected.
     */
    private fun updateHeader(entity: Entity) {
        when (entity) {
            is Issue -> {
                (activity as MainActivity).supportActionBar?.setTitle(entity.entityParams.title)

                binding.thirdTextView.text = entity.entityParams.dateEnd
                binding.fifthTextView.text = entity.entityParams.dateStart
                binding.secondTextView.text = entity.entityParams.description
                binding.fourthTextView.text = entity.entityParams.estimatedTime
            }
            is TaskRecord -> {
                (activity as MainActivity).supportActionBar?.setTitle(entity.params.title)

                // A TaskRecord gets its own type label and has the vector views hidden; INVISIBLE
                // keeps firstContainer's space while GONE removes the others.
                binding.sixthTextView.text = getString(R.string.common_ui_detailstask_type_title)
                binding.thirdTextView.text = entity.params.dateEnd
                binding.fifthTextView.text = entity.params.dateStart
                binding.secondTextView.text = entity.params.description
                binding.firstContainer.visibility = View.INVISIBLE
                binding.textDetailsVector.visibility = View.GONE
                binding.vectorSection.visibility = View.GONE
            }
        }

        // Spinner observation is restarted for each selected item.
        spinnersTicketsDrawer.observe()
    }

    /**
     * Uses this fragment as target with request code 101, so the answer arrives in
     * onActivityResult.
     */
    private fun showDeleteDialog() {
        val title = getString(R.string.common_ui_delete_office_dialog_title)
        val message = getString(R.string.common_ui_delete_office_dialog_message)

        ConfirmDialogFragment.newInstance(title, message, this, 101).apply {
            // When no fragment manager is found, the dialog isn't shown.
            show(getFragmentManagerOrNull(this@IssueDetailsFragment) ?: return, ConfirmDialogFragment::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu would not be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing drops menu items left by other fragments; edit and remove exist only when the
        // current key is "issue".
        menu.clear()
        if (viewModel.getCurrentKey().equals("issue")) inflater.inflate(R.menu.menu_details_task, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_issue_details, container, false)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 matches showDeleteDialog; after confirmation the item is deleted and the screen is
        // popped.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            viewModel.delete()
            findNavController().popBackStack()
        }
    }

    /**
     * The error handler comes first, then chip callbacks, then all observers, and only then the
     * full-data load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startAttachments()
        registerAdapterCallbacks()
        observeIssueOrVector()
        observeVectors()
        observeProject()
        observeVector()
        observeAssignedUsers()
        observeSummary()
        createSpinnerDrawer()

        viewModel.getFullData()
    }

    /**
     * The title is restored whenever the fragment becomes visible again, since other screens
     * change it.
     */
    override fun onStart() {
        super.onStart()

        viewModel.getSelectedItem().value?.let {
            if (viewModel.getSelectedItem().value is Issue) {
                (activity as MainActivity).supportActionBar?.setTitle((viewModel.getSelectedItem().value as Issue).entityParams.title) ?: return
            } else {
                (activity as MainActivity).supportActionBar?.setTitle((viewModel.getSelectedItem().value as TaskRecord).params.title) ?: return
            }
        }
    }

    /**
     * Sets the title again before super.onResume, using the same Issue or TaskRecord split as
     * onStart.
     */
    override fun onResume() {
        viewModel.getSelectedItem().value?.let {
            if (viewModel.getSelectedItem().value is Issue) {
                (activity as MainActivity).supportActionBar?.setTitle((viewModel.getSelectedItem().value as Issue).entityParams.title)
            } else {
                (activity as MainActivity).supportActionBar?.setTitle((viewModel.getSelectedItem().value as TaskRecord).params.title)
            }
        }
        super.onResume()
    }
}
