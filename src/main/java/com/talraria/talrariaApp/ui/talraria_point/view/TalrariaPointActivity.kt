/*
 * Hosts the points screens in a navigation host and serves as their ScreenCallback. onCreate
 * inflates the binding, reads homeData from the launch intent and sets the content view. It then
 * starts navigation with homeData in the argument bundle and creates the loader inside the root
 * layout. Fragments show and hide the loader through onDismiss and onCancel, and each destination
 * change is passed on to LoyaltyViewModel.
 */
package com.talraria.talrariaApp.ui.talraria_point.view

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.databinding.TalrariaPointActivityBinding
import di.ViewModelFactory
import app.support.ActionHandler
import app.support.ScreenCallback
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.main.model.HomeData
import points.LoyaltyViewModel
import javax.inject.Inject

/**
 * Main activity hosting talraria points
 * Uses Navigation Component to manage fragments
 */
class TalrariaPointActivity : BaseActivity(), ScreenCallback, ActionHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            LoyaltyViewModel::class.java
        )
    }

    private var binding: TalrariaPointActivityBinding? = null
    private var navController: NavController? = null
    private var homeData: HomeData? = null
    private fun setupNavigation() {
        binding?.lifecycleOwner = this
        binding?.setPointsModel(viewModel)
        binding?.settingsItem?.setHandler(this@TalrariaPointActivity)

        val bundle = Bundle()
        // This is the same key that onCreate reads from the intent extras.
        bundle.putSerializable("homeData", homeData)

        //initialize controller
        val host: NavHostFragment? = this.supportFragmentManager
            .findFragmentById(R.id.talrariaPointFragmentContainerView) as NavHostFragment?
        navController = host?.navController

        this.navigateToDestination(
            navController,
            bundle,
            R.navigation.talraria_point_nav_graph,
            R.id.talrariaPointFragment
        )
        viewModel.onDestinationChanged(R.id.talrariaPointFragment)
    }

    private fun setupWindowInsets() {
        // This throws if binding is null, and onCreate calls it only after the binding has been
        // inflated.
        val layoutContainer: ConstraintLayout = binding?.rootLayout!!
        createLoaderView(layoutContainer)
    }

    override fun getFragmentContainerId(): Int =
        R.id.talrariaPointFragmentContainerView

    override fun onOpen() {
        // A fragment asking to go back goes through onBackPressed, so the exit transition also
        // plays.
        onBackPressed()
    }

    override fun onDismiss() {
        showLoader()
    }

    override fun onCancel() {
        hideLoader()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        destination.id
        viewModel.onDestinationChanged(destination.id)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the custom transition applies to the exit that super triggers.
        this.overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = TalrariaPointActivityBinding.inflate(layoutInflater)
        }
        if (intent != null)
            // If the intent has no homeData extra, this cast throws, so callers must supply it.
            homeData = this.intent.extras?.getSerializable("homeData") as HomeData
        // The content view is set before setupNavigation because the nav host fragment is looked
        // up by id inside this layout.
        setContentView(
            binding?.root
        )

        setupNavigation()
        setupWindowInsets()
    }
}
