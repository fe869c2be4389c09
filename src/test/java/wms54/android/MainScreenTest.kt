package wms54.android

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.prefs.AppPreferences
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import errorinternet.ErrorInternetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun savedSessionOpensTheMainScreenWithItsBottomNavigation() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        app.restart()
        app.idleUntil { app.destination == R.id.mainFragment }
        assertEquals(R.id.mainFragment, app.destination)
        val bottomNav = app.activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        assertEquals(5, bottomNav.menu.size())
        assertEquals(R.id.dashboardFragment, bottomNav.selectedItemId)
        val tabs = app.activity.findViewById<FragmentContainerView>(R.id.fragment_nav_host_fragment)!!.getFragment<NavHostFragment>()
        assertEquals(R.id.dashboardFragment, tabs.navController.currentDestination?.id)
    }

    @Test
    fun losingConnectivityShowsTheOfflineContentUntilItIsBack() = AppRun({ AppPreferences(it).addServerDomain(AppRun.DOMAIN) }).use { app ->
        app.signIn()
        val connectivity = shadowOf(app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        fun network(state: NetworkInfo.DetailedState) {
            connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED))
            app.activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        val offline = { app.activity.supportFragmentManager.findFragmentById(app.activity.binding.fragmentContainer.id) is ErrorInternetFragment }
        network(NetworkInfo.DetailedState.DISCONNECTED)
        assertTrue(app.idleUntil(done = offline))
        network(NetworkInfo.DetailedState.CONNECTED)
        assertTrue(app.idleUntil { !offline() })
    }
}
