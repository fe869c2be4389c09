package wms54.android.ui.nodomain.tab

import androidx.fragment.app.Fragment
import wms54.android.R

class WelcomeMoreFragment : Fragment(R.layout.fragment_welcome_more_fragment)
