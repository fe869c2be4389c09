/*
 * Shows account details for an ActorRecord taken from the fragment arguments. The binding is
 * inflated in onCreateView, and onViewCreated then fills in the names, email, a label from
 * AppState settings, the initials and an avatar colour taken from the record's uuid. While
 * resumed, the fragment hides the bottom navigation and sets the title, and it shows the
 * navigation again on pause.
 */
package wms54.android.ui.userinfo

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.AccountDetailsBinding
import app.api.model.ActorRecord
import app.state.AppState
import wms54.android.MainActivity
import wms54.android.R

class UserInfoFragment : Hilt_UserInfoFragment() {
    companion object

    private var userSession: ActorRecord? = null

    private fun applyAvatarColor(s: String) {
        // For "ab", the codes 97 and 98 sum to 195, which leaves remainder 5 and picks
        // common_ui_avatar_26. Character codes are non-negative, so the remainder is always 0 to 9
        // and the else branch is not reached.
        val colorId = if (s.isNotEmpty()) {
            // Ramka koloru wybierana jest na podstawie pierwszego i ostatniego znaku stringa
            when ((s[0].code + s[s.length - 1].code) % 10) {
                0 -> R.color.common_ui_avatar_21
                1 -> R.color.common_ui_avatar_22
                2 -> R.color.common_ui_avatar_23
                3 -> R.color.common_ui_avatar_24
                4 -> R.color.common_ui_avatar_25
                5 -> R.color.common_ui_avatar_26
                6 -> R.color.common_ui_avatar_27
                7 -> R.color.common_ui_avatar_28
                8 -> R.color.common_ui_avatar_29
                9 -> R.color.common_ui_avatar_30
                else -> R.color.common_ui_blue
            }
        } else {
            // Ustawienie domyślnego koloru, jeśli string jest pusty
            R.color.common_ui_blue
        }

        view?.let {
            it.resources?.let { res ->
                val color = res.getColor(colorId)
                binding.avatarCard.setCardBackgroundColor(color)
            }
        }
    }

    override fun onPause() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            ?.visibility = View.VISIBLE
        super.onPause()
    }

    override fun onResume() {
        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            ?.visibility =  View.GONE
        (activity as MainActivity).supportActionBar?.setTitle("User Info")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userInfo =  userSession?.uinfo
        // Pobieranie i obsługa `firstName` i `lastName`
        val firstName =  userInfo?.firstName.orEmpty()
        val lastName =  userInfo?.lastName.orEmpty()
        // First name "Ab" with last name "Cd" gives "AC". "Abc" with an empty last name gives
        // "Ab". "Ab" with an empty last name leaves the initials as they are. "A" with "Bc" clears
        // them.
        val avatarText =  when {
            firstName.length > 1 && lastName.length > 1 -> "${firstName[0]}${lastName[0]}"
            firstName.length > 2 -> "${firstName[0]}${firstName[1]}"
            lastName.length > 2 -> "${lastName[0]}${lastName[1]}"
            firstName.length > 1 -> null // Pole avatarInitials pozostaje domyślne
            else -> "" // Pole avatarInitials jest czyszczone
        }
        // Ustawianie wartości w `binding`, tylko jeśli `avatarText` nie jest `null`
        avatarText?.let { binding.avatarInitials.setText(it) }

        Log.e("!!!user", userSession.toString())
        binding.firstNameText.setText(userInfo?.firstName)
        binding.lastNameText.setText(userInfo?.lastName)
        binding.emailText.setText(userInfo?.email)
        val settings = AppState.settings
        binding.labelText.setText(settings.created)
        // Skipped when there is no record or it has no uuid, so the card keeps its layout colour.
        userSession?.uuid?.let { applyAvatarColor(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val argumentName = it.getString("type")
            // The assertion throws if there are arguments but no "type" entry. If the key named by
            // "type" is absent, userSession stays null.
            userSession = it.getParcelable<ActorRecord>(argumentName!!)
        }
    }
    /**
     * Assigned only in onCreateView. Any use before that throws for an uninitialized property.
     */
    private lateinit var binding: AccountDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false)
        return binding.root
    }

}
