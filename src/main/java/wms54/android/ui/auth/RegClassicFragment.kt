/*
 * Registration screen that only inflates fragment_reg_classic without attaching it to the
 * container; newInstance gives it an empty arguments Bundle.
 */
package wms54.android.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import wms54.android.R

class RegClassicFragment : Fragment() {

    companion object {
        fun newInstance() = RegClassicFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reg_classic, container, false)
    }
}
