/*
 * Hosts the main screen and swaps an ErrorInternetFragment in and out when connectivity broadcasts
 * arrive. A ConnectivityReceiver gets two callbacks: the first pops the back stack to that
 * fragment's entry, and the second adds a fresh one over the current content. The receiver is
 * registered only between onResume and onPause. onCreate must set the binding before the second
 * callback can use the fragment container.
 */
package wms54.android

import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import errorinternet.ErrorInternetFragment
import app.databinding.ActivityMainBinding
import app.android.utils.FragmentUtilsKt

class MainActivity : BaseActivity() {

    private val viewModel by viewModels<MainViewModel>()

    private val networkReceiver = ConnectivityReceiver({ popToHome() }, { showHomeFragment() })

    private val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    lateinit var binding: ActivityMainBinding

    private fun popToHome() {
        val name = FragmentUtilsKt.getFragmentClassName(ErrorInternetFragment::class.java)
        supportFragmentManager.popBackStack(name, 1)
    }

    private fun showHomeFragment() {
        val ft = supportFragmentManager.beginTransaction()
        val frg = ErrorInternetFragment.newInstance()

        val prev = supportFragmentManager.findFragmentByTag(FragmentUtilsKt.getFragmentName(frg))
        val old = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)

        // Removing any earlier instance with the same tag keeps a single error fragment. Hiding
        // the current fragment instead of removing it keeps its state, so popping the back stack
        // shows it again.
        prev?.let { ft.remove(it) }
        old?.let { ft.hide(it) }

        // 4099: fade transition
        ft.setTransition(4099)
            .add(binding.fragmentContainer.id, frg, FragmentUtilsKt.getFragmentName(frg))
            .addToBackStack(FragmentUtilsKt.getFragmentName(frg))
            .commit()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // A null versionName throws here, so the view model's lateinit field is set by the time
        // onCreate returns.
        viewModel.versionName = packageManager.getPackageInfo(packageName, 1).versionName!!
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with registration in onResume. Unregistering a receiver that was never
        // registered throws, so the two calls must stay symmetric.
        unregisterReceiver(networkReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(networkReceiver, connectivityFilter)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }
}
