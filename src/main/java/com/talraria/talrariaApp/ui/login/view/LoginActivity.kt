/*
 * Hosts the login navigation graph. It reads the number, country and two flags from the launching
 * intent and starts the graph at the destination LoginViewModel picks from fromHomeOrCreateJob,
 * passing those values in the start bundle. As the ScreenCallback for its fragments, it maps
 * onDismiss and onCancel to showing and hiding the loader, and onOpen to back handling. It tracks
 * the current destination on each navigation change so the toolbar follows it, and so leaving from
 * the login screen takes two back presses.
 */
package com.talraria.talrariaApp.ui.login.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LoginActivityBinding
import di.ViewModelFactory
import app.login.viewmodel.LoginViewModel
import app.support.ActionHandler
import app.support.ScreenCallback
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.login.model.CountryResponseData
import javax.inject.Inject

class LoginActivity : BaseActivity(), ScreenCallback,
    ActionHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var binding: LoginActivityBinding? = null
    private var navController: NavController? = null
    private var currentDestinationId: Int? = null
    private var country : CountryResponseData? = null
    private var mobileNumber: String? = ""
    /**
     * Both flags become null rather than false when the intent has no extras, because the safe
     * calls short-circuit.
     */
    private var fromHomeOrCreateJob : Boolean?= false
    private var changeMobileNumber : Boolean?= false
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null)
            binding = LoginActivityBinding.inflate(layoutInflater)
        if (intent != null) {
            mobileNumber = intent.extras?.getString("mobileNumber")
            // The cast has no type check, so any other Serializable stored under "country" throws
            // ClassCastException.
            country = if (intent?.extras?.getSerializable("country")!= null)
                 intent?.extras?.getSerializable("country") as CountryResponseData
            else
                null
            fromHomeOrCreateJob = intent?.extras?.getBoolean("fromHomeOrCreateJob", false)
            changeMobileNumber = intent?.extras?.getBoolean("changeMobileNumber", false)
        }
        setContentView(binding?.root)
        initNavigation()
        setupWindowInsets()
    }

    private fun initNavigation() {
        binding?.apply {
            lifecycleOwner = this@LoginActivity
            setLoginState(loginViewModel)
            fragmentContainer?.handler = this@LoginActivity
        }
        val bundle = Bundle()
        // Strings and Booleans are Serializable, so every value, null ones included, goes in
        // through putSerializable.
        bundle.putSerializable("mobileNumber", mobileNumber)
        bundle.putSerializable("country", country)
        bundle.putSerializable("fromHomeOrCreateJob", fromHomeOrCreateJob)
        bundle.putSerializable("changeMobileNumber", changeMobileNumber)
        val nav = supportFragmentManager.findFragmentById(R.id.loginFragmentContainerView) as NavHostFragment?
        navController = nav?.navController
        navigateToDestination(
            navController,
            bundle,
            R.navigation.login_nav_graph,
            loginViewModel.getDestinationId(fromHomeOrCreateJob)
        )
        // Recorded at once so back handling knows the start destination even before any
        // onDestinationChanged call arrives.
        currentDestinationId = loginViewModel.getDestinationId(fromHomeOrCreateJob)
        loginViewModel.updateToolbar(loginViewModel.getDestinationId(fromHomeOrCreateJob))
    }

    override fun getFragmentContainerId(): Int {
        return R.id.loginFragmentContainerView
    }

    private fun setupWindowInsets() {
        // The !! holds because binding is inflated at the start of onCreate.
        createLoaderView(binding?.root!!)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
        loginViewModel.updateToolbar(destination.id)
    }

    override fun onOpen() {
        // Goes through the same back rules, so on the login screen it also takes two calls to
        // finish.
        onBackPressed()
    }

    override fun onDismiss() {
        showLoader()
    }

    override fun onCancel() {
        hideLoader()
    }

    private var backPressCount = 1
    // On the login screen the first back press only shows a hint; the next one closes the activity.
    override fun onBackPressed() {
        // backPressCount starts at 1. The first press on the login screen drops it to 0, and the
        // second finishes the activity. A back press on any other screen resets it to 1.
        if (currentDestinationId == R.id.loginFragment && backPressCount > 0) {
            --backPressCount
            customToastUtil.showInfoToast(getString(R.string.press_back_again_to_exit))
        } else if (currentDestinationId == R.id.loginFragment && backPressCount == 0) {
                this.finish()
        }
        else if (currentDestinationId != R.id.loginFragment) {
            backPressCount = 1
            super.onBackPressed()
        }
    }
}
