/*
 * Hosts the main screen: it applies the saved language, inflates the layout and loads tab labels,
 * then either builds navigation at once or asks for location first. When there is no default
 * address, no confirmed location and the launching intent did not set needToOpenLocation, a loader
 * is shown and permissions are requested; each location callback then hides the loader and builds
 * navigation. Building navigation opens the main graph at the home tab, retitles and binds the
 * bottom bar, and shows the orders tab only when an access token is stored.
 */
package com.talraria.talrariaApp.ui.main.view

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.onesignal.OneSignal
import com.lannotix.fortpaymentsdk.FortSdk
import app.databinding.ActivityMainBinding
import app.common.LocaleHelper
import di.ViewModelFactory
import app.home.HomeViewModel2
import app.home.ui.HomeLocationListener
import app.support.ScreenCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(), ScreenCallback, HomeLocationListener {

    private var viewBinding: ActivityMainBinding? = null
    private var navController: NavController? = null
    /**
     * Tracks the current destination id so back handling knows whether the user is on the home
     * tab.
     */
    private var destinationId: Int? = null
    /**
     * Remaining back presses on home before exiting; 1 means the next press only warns, 0 means it
     * closes.
     */
    private var backPressCount: Int = 1
    private var needToOpenLocation: Boolean? = false

    /**
     * Must be assigned before viewModel is first read, which happens in onCreate, or lateinit
     * access throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: HomeViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel2::class.java]
    }

    private fun setupNavigation() {

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.mainFragmentContainerView) as? NavHostFragment
        // A missing or differently typed fragment yields a null controller rather than a crash.
        navController = navHostFragment?.navController

        val args = Bundle().apply {
            // Compared with true so a null flag is passed as false.
            putBoolean("needToOpenLocation", needToOpenLocation == true)
        }

        navigateToDestination(
            navController,
            args,
            R.navigation.main_nav_graph,
            R.id.action_home
        )
        updateMenuTitles()
        if (preferenceHelper.userAccessToken.isNullOrEmpty().not()) {
            storePlayerIds()
        }
        updateMyOrdersVisibility()
        destinationId = R.id.action_home
    }

    private fun updateMyOrdersVisibility() {
        viewBinding?.bottomNavView?.menu?.findItem(R.id.action_my_orders)?.let { item ->
            val hasToken = preferenceHelper.userAccessToken.isNullOrEmpty().not()
            item.isVisible = hasToken
        }
    }

    private fun setupInsets() {
        // The binding is forced non-null here, so this must run after inflation in onCreate.
        createLoaderView(viewBinding?.mainLayout!!)
    }

    private fun reloadNavigation() {
        hideLoader()
        setupNavigation()
    }

    override fun getFragmentContainerId(): Int {
        return R.id.mainFragmentContainerView
    }

    private fun updateMenuTitles() {
        // 1) Update each MenuItem’s title
        viewBinding?.bottomNavView?.menu?.let { topMenu ->
            for (i in 0 until topMenu.size()) {
                val item = topMenu.getItem(i)
                // Items with any other id get an empty title.
                item.title = when (item.itemId) {
                    R.id.action_home     -> viewModel.homeLabel
                    R.id.action_menu     -> viewModel.menuLabel
                    R.id.action_my_orders -> viewModel.ordersLabel
                    R.id.action_search   -> viewModel.searchLabel
                    else                 -> ""
                }
            }
        }

        // 2) Hook the BottomNavigationView back up to NavController
        navController?.let { controller ->
            viewBinding?.bottomNavView?.let { bottomNav ->
                NavigationUI.setupWithNavController(bottomNav, controller)
            }
        }
    }

    private fun storePlayerIds() {
        // Each setter receives null if the device state or its field is not available.
        val userId: String? = OneSignal.getDeviceState()?.userId
        preferenceHelper.setOnesignalUserId(userId)
        val pushKey: String? = OneSignal.getDeviceState()?.pushToken
        preferenceHelper.setOnesignalRegId(pushKey)
    }

    override fun onLocationSettingsDenied() {
        reloadNavigation()
    }

    override fun onLocationReceived(location: Location?) {
        // A null location stores the text "null" for both coordinates, because toString on a null
        // Double? returns that string.
        preferenceHelper.setUserCurrentLatitude(location?.latitude.toString())
        preferenceHelper.setUserCurrentLongitude(location?.longitude.toString())
        reloadNavigation()
    }

    override fun onLocationPermissionPermanentlyDenied() {
        reloadNavigation()
    }

    fun setBackPressCount(count: Int) {
        backPressCount = count
    }

    override fun onDismiss() = showLoader()
    override fun onCancel() = hideLoader()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        destinationId = destination.id
        onCancel()
    }

    override fun onLocationStateChanged(hidden: Boolean) {
        val bottomNavView = viewBinding?.bottomNavView ?: return
        bottomNavView.visibility = if (hidden) View.VISIBLE else View.GONE
    }


    override fun onBackPressed() {
        when {
            // Example: the count starts at 1, so the first press drops it to 0 and shows the hint;
            // a second press within 2000 ms hits the next branch and finishes, otherwise the
            // coroutine restores 1.
            destinationId == R.id.action_home && backPressCount > 0 -> {
                backPressCount--
                getCustomToastUtil().showInfoToast(getString(R.string.press_back_again_to_exit))
                lifecycleScope.launch {
                    delay(2000)
                    setBackPressCount(1)
                }
            }

            destinationId == R.id.action_home && backPressCount == 0 -> {
                finish()
            }

            // On the home screen with any other count nothing happens
            destinationId == R.id.action_home -> Unit

            else -> {
                // Leaving any other screen resets the counter so the first press on home only
                // warns again.
                backPressCount = 1
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupLocationClients()
        super.onCreate(savedInstanceState)
        // The saved language is applied before the layout is inflated; an empty or missing value
        // skips the call.
        preferenceHelper.userLanguage
            ?.takeIf { it.isNotEmpty() }
            ?.let { LocaleHelper.INSTANCE.setLocale(this, it) }
        if (viewBinding == null) viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding!!.root)
        // Labels load here, before setupNavigation reads them in updateMenuTitles.
        viewModel.loadLabels()
        setupInsets()

        try {
            // The result is discarded; any exception is printed and startup continues.
            FortSdk.getDeviceId(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        intent?.let {
            needToOpenLocation = it.getBooleanExtra("needToOpenLocation", false)
        }

        if (preferenceHelper.isUserHasDefaultAddress.not() && needToOpenLocation == false && preferenceHelper.isUserConfirmedLocation.not()) {
            showLoader()
            requestLocationPermissions()
        } else {
            setupNavigation()
        }
    }
}
