/*
 * Shows the no-account screen and closes its host activity when the view model signals it.
 * onCreateView inflates the binding, and onActivityCreated then attaches the view model and the
 * view lifecycle to it, so onCreateView must run first or the lateinit binding fails.
 */
package wms54.android.ui.noaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.NoAccountBinding
import helper.ActivityHelper
import wms54.android.R

class NoAccountFragment : NoAccountFragmentBase() {

    private lateinit var binding: NoAccountBinding
    private val viewModel: NoAccountViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.apply {
            // The observer is bound to the view lifecycle, so signals are handled only while the
            // view exists.
            finishSignal.observe(viewLifecycleOwner) { finishHostActivity(this@NoAccountFragment, it) }
        }
    }
 
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_no_account, container, false)
        return binding.root
    }

    companion object {
        private fun finishHostActivity(fragment: NoAccountFragment, v: Void?) {
            val a = fragment.activity
            // Nothing happens when the fragment is detached or its host is not an
            // AppCompatActivity; otherwise ActivityHelper.beforeFinish runs before finish.
            if (a is AppCompatActivity) {
                ActivityHelper.beforeFinish(a)
                a.finish()
            }
        }
    }
}
