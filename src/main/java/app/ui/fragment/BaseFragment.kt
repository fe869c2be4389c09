package app.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Base [Fragment] for the app's fragments.
 */
abstract class BaseFragment : Fragment()
