/*
 * Shows a single-button screen for when no server domain is stored. The button navigates to the
 * scanner destination. Each time the screen resumes, it checks the stored domains, and once any
 * exist it relaunches the hosting activity.
 */
package wms54.android.ui.nodomain

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.ButtonBaseBinding
import app.prefs.AppPreferences
import wms54.android.ui.nodomain.tab.NoDomainTabViewModel
import wms54.android.MainActivity
import wms54.android.R

class NoDomainFragment : Fragment() {

    lateinit var binding: ButtonBaseBinding

    companion object {
    }

    // <editor-fold defaultstate="collapsed" desc="LIFECYCLE">
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ViewModelProvider(this).get(NoDomainTabViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_domain, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listener
        binding.button.setOnClickListener(::navigateToScanner)
    }

    override fun onResume() {
        super.onResume()
        val context: Context = requireContext()
        // A null list and an empty list both count as no server, so any stored domain triggers the
        // relaunch below.
        val wasServerDefined = !AppPreferences(context).getServerDomains().isNullOrEmpty()
        if (wasServerDefined) {
            val activity = (this.activity as MainActivity)
            val intent = activity.intent
            // The activity's own intent is reused, so the same activity starts again with its
            // original extras, and finish() removes the current instance.
            activity.finish()
            startActivity(intent)
        }
    }

    // Регистрируем действие нажатия кнопки
    private fun navigateToScanner(view: View) {
        // Both this button and the tab fragment's scanner buttons lead to this same destination.
        findNavController().navigate(R.id.scannerFragment2)
    }
    // </editor-fold>
}
