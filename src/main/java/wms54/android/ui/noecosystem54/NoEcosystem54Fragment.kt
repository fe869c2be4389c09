package wms54.android.ui.noecosystem54

import activities.ActivityHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import databinding.NoEcosystemBinding54
import wms54.android.R

class NoEcosystem54Fragment : NoEcosystem54FragmentBase() {

    private val viewModel: NoEcosystem54ViewModel by viewModels()

    private lateinit var binding: NoEcosystemBinding54

    companion object

    private fun observeEvent() {
        // Observing through viewLifecycleOwner drops the observer when the view is destroyed, so
        // finish is never attempted against a torn-down view.
        viewModel.event.observe(viewLifecycleOwner) {
            finishActivity(it)
        }
    }

    private fun finishActivity(x: Void?) {
        // If the host is not an AppCompatActivity, the event is ignored and nothing is finished.
        val activity = requireActivity() as? AppCompatActivity
        if (activity != null) {
            // beforeFinish always runs before finish().
            ActivityHelper.beforeFinish(activity)
            activity.finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // binding is assigned in onCreateView, which runs before onActivityCreated, so the
        // lateinit is already set here.
        binding.viewModel = viewModel
        // Lets the layout observe LiveData exposed by the view model.
        binding.lifecycleOwner = viewLifecycleOwner

        observeEvent()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.frag_no_ecosystem54, container, false)
        return binding.root
    }
}
