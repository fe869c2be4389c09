package wms54.android.ui.nodomain.tab

import androidx.fragment.app.Fragment
import wms54.android.R

class WelcomeFragment : Fragment(R.layout.fragment_welcome)
