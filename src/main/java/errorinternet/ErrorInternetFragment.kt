package errorinternet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.android.utils.FragmentUtilsKt
import app.databinding.ErrorInternetBinding
import network.NetworkUtils
import wms54.android.R
import wms54.android.ui.errorinternet.ErrorInternetViewModel

/**
 * The offline content MainActivity lays over the screen while there is no connection. Retry
 * closes it the same way the activity does once the network is back; offline it stays.
 */
class ErrorInternetFragment : Fragment() {

    private val viewModel: ErrorInternetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ErrorInternetBinding = DataBindingUtil.inflate(inflater, R.layout.frag_error_internet, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.signal.observe(viewLifecycleOwner) {
            if (NetworkUtils.isConnected(requireContext())) {
                parentFragmentManager.popBackStack(FragmentUtilsKt.getFragmentName(this), FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    companion object {
        fun newInstance() = ErrorInternetFragment()
    }
}
