package wms54.android.ui.nodomain.tab

import androidx.fragment.app.Fragment
import wms54.android.R

class WelcomeBeginingFragment : Fragment(R.layout.fragment_welcome_begining)
