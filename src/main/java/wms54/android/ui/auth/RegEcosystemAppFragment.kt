/*
 * Registration screen that only inflates fragment_reg_ecosystem_app without attaching it to the
 * container; newInstance sets an empty arguments Bundle.
 */
package wms54.android.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import wms54.android.R

class RegEcosystemAppFragment : Fragment() {

    companion object {
        fun newInstance() = RegEcosystemAppFragment().apply { arguments = Bundle() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reg_ecosystem_app, container, false)
    }

    /**
     * Only delegates to the superclass and adds no state or behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
