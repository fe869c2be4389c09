/*
 * Shows a help screen whose three collapsible sections open and close when their header rows are
 * tapped. onCreateView inflates the layout. onViewCreated then sets the action bar title, stores
 * the section bodies in the lateinit fields, makes the contact and terms links tappable, and wires
 * the logo, back button and header click handlers. The bottom navigation bar is shown in onStart
 * and hidden again in onResume, which runs right after, so it stays hidden while this screen is in
 * front. The back button is hidden whenever ApiConfig.appKey is anything other than the empty
 * string.
 */
package wms54.android.ui.help

import access.AuthChecker
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.network.ApiConfig
import wms54.android.MainActivity
import wms54.android.R

class HelpFragment : Fragment() {
    
    /**
     * Assigned in onViewCreated; the toggle handlers read these fields, so they must not run
     * before the view has been created.
     */
    private lateinit var letsLinearLayout: LinearLayout
    private lateinit var sectionsLinearLayout: LinearLayout
    private lateinit var ecoappLayout: LinearLayout
    
    /**
     * Acts only when the host is an AppCompatActivity: it opens the app through AuthChecker and
     * then finishes the current activity; with any other host nothing happens.
     */
    private fun onLogoClick(it: View) {
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            AuthChecker.openApp(activity)
            activity.finish()
        }
    }
    
    private fun onBackButtonClick(it: View) {
        findNavController().navigateUp()
    }
    
    /**
     * Flips the section body between VISIBLE and GONE; opening first waits 100 ms on the calling
     * thread, while closing is immediate, and the other two toggles follow the same pattern.
     */
    private fun toggleLetsLayout(it: View) {
            if (letsLinearLayout.visibility == View.VISIBLE) {
                letsLinearLayout.visibility = View.GONE
            } else {
                Thread.sleep(100)
                letsLinearLayout.visibility = View.VISIBLE
            }
    }
    
    private fun toggleSectionsLayout(it: View) {
            if (sectionsLinearLayout.visibility == View.VISIBLE) {
                sectionsLinearLayout.visibility = View.GONE
            } else {
                Thread.sleep(100)
                sectionsLinearLayout.visibility = View.VISIBLE
            }
    }
    
    private fun toggleEcoappLayout(it: View) {
            if (ecoappLayout.visibility == View.VISIBLE) {
                ecoappLayout.visibility = View.GONE
            } else {
                Thread.sleep(100)
                ecoappLayout.visibility = View.VISIBLE
            }
    }
    
    
    override fun onStart() {
        super.onStart()
        
        try {
            // A failed cast or a missing view is swallowed by the empty catch below, so the
            // fragment still starts.
            val layout = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            
            layout?.let {
                it.visibility = View.VISIBLE
            }
            
        } catch (e: Exception) {
        
        }
        
    }
    
    override fun onResume() {
        super.onResume()
        
        try {
            // Reverses the VISIBLE set in onStart; because onResume follows onStart, the bar ends
            // up hidden each time this fragment comes to the front.
            val layout = (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
            
            layout?.let {
                it.visibility = View.GONE
            }
        } catch (e: Exception) {
        
        }
        
        val main = activity as MainActivity
        // Reapplied on every resume as well as in onViewCreated, so the title is set again after
        // coming back from another screen.
        main.supportActionBar?.title = getString(R.string.common_ui_help_title)
        
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val main = activity as MainActivity
        main.supportActionBar?.title = getString(R.string.common_ui_help_title)
        
        if (ApiConfig.appKey != "") {
            val button = view.findViewById<ExtendedFloatingActionButton>(R.id.button_back)
            button.visibility = View.GONE
        }
        
        letsLinearLayout = view.findViewById(R.id.lets_layout)
        sectionsLinearLayout = view.findViewById(R.id.sections_layout)
        ecoappLayout = view.findViewById(R.id.ecoapp_layout)
        
        view.findViewById<ImageView>(R.id.ecosystemLogo).setOnClickListener { onLogoClick(it) }
        
        val linkContact = view.findViewById<TextView>(R.id.link_contact)
        linkContact?.let {
            // LinkMovementMethod lets links inside the TextView's text respond to taps; the
            // null-safe call skips a layout that lacks this view.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        
        
        val linkTerms = view.findViewById<TextView>(R.id.link_terms)
        linkTerms?.let {
            it.movementMethod = LinkMovementMethod.getInstance()
        }
        
        // The listener is attached even when the button was hidden above, so it only matters when
        // the button is visible.
        val backButton = view.findViewById<ExtendedFloatingActionButton>(R.id.button_back)
        backButton.setOnClickListener { onBackButtonClick(it) }
        
        // Each header row toggles the body view held in the matching field.
        val letsTextButton = view.findViewById<LinearLayout>(R.id.lets_text_view)
        letsTextButton.setOnClickListener { toggleLetsLayout(it) }
        
        val sectionsTextButton = view.findViewById<LinearLayout>(R.id.sections_text_view)
        sectionsTextButton.setOnClickListener { toggleSectionsLayout(it) }
        
        val ecoappTextButton = view.findViewById<LinearLayout>(R.id.ecosystem_app_text_view)
        ecoappTextButton.setOnClickListener { toggleEcoappLayout(it) }
        
        
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        
        }
        
        
        
    }
    
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_help, container, false)
    }
    
    
    companion object
    
}
