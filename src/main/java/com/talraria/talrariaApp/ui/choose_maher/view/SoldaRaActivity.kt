/*
 * Hosts a navigation graph in its fragment container and starts it at a destination that the view
 * model picks from the launch flags. onCreate reads jobId, fromMyOrder, fromHome and addressModel
 * from the intent before calling initNavigation, because the start arguments are built from those
 * fields. Three view-model LiveData booleans finish the screen or open order details when they
 * turn true. Fragments show and hide the loader through the ScreenCallback methods, and back
 * presses and onOpen go to viewModel.showAction instead of closing the screen directly.
 */
package com.talraria.talrariaApp.ui.choose_maher.view

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.soldara.SoldaRaViewModel
import app.databinding.SoldaRaBinding
import di.ViewModelFactory
import app.maher.RetryListener
import app.support.ActionHandler
import app.support.ScreenCallback
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.location.model.AddressModel
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity
import javax.inject.Inject

class SoldaRaActivity : BaseActivity(),ScreenCallback , ActionHandler, RetryListener {
    private var binding: SoldaRaBinding? = null
    private var navController: NavController? = null
    /**
     * onCreate replaces this with the intent's "jobId" extra, and initNavigation dereferences it
     * with !!, so it must be non-null by then.
     */
    private var jobId: Long? = 0L
    private var fromMyOrder: Boolean = false
    private var fromHome: Boolean = false
    private var addressModel: AddressModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The view model is created on first access, which happens in onCreate, so viewModelFactory
     * must be injected by then. The activity is the owner here, so this instance is separate from
     * the one SoldaRaFragment gets with itself as owner, and values set on one are not seen by
     * observers of the other.
     */
    private val viewModel: SoldaRaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            SoldaRaViewModel::class.java
        )
    }

    override fun getFragmentContainerId(): Int {
        return R.id.soldaRaFragmentContainerView
    }

    private fun initNavigation() {
        binding?.lifecycleOwner = this
        binding?.setChoice(viewModel)
        binding?.textImage?.setUser(this)
        val args = Bundle().apply {
            // The id is sent as a String and SoldaRaFragment parses it back with toLong, so 42L
            // becomes "42" and then 42 again.
            putString("jobId", jobId!!.toString())
            putBoolean("fromHome", fromHome)
            putSerializable("addressModel", addressModel)
        }
        navController =
            (supportFragmentManager.findFragmentById(R.id.soldaRaFragmentContainerView) as NavHostFragment?)?.navController

        navigateToDestination(
            navController, args, R.navigation.choose_maher_nav_graph, viewModel.getNavDestination(
                fromHome
            )
        )
        viewModel.getNavDestination(fromHome)

        // Applies the update for the start destination now, the same update that
        // onDestinationChanged applies for a reported destination id.
        val navDestination = viewModel.getNavDestination(fromHome)
        viewModel.updateForDestination(navDestination)

    }

    private fun setupSnackbarLayout() {
        val layout: ConstraintLayout = binding?.rootLayout!!
        this.createLoaderView(layout)
    }

    private fun observeFinish(activity: SoldaRaActivity, it: Boolean) {
        if (it) activity.finishActivity()
    }

    private fun observeOpenOrderDetail(activity: SoldaRaActivity, it: Boolean) {
        if (it) activity.openOrderDetail()
    }

    private fun observeClose(activity: SoldaRaActivity, it: Boolean) {
        if (it) activity.finishActivity()
    }

    private fun openOrderDetail() {
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("jobId", jobId)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.exit_animation)
        // finishAffinity also closes the activities beneath this one in the task that share its
        // affinity, so backing out of order detail does not return to this flow.
        finishAffinity()
    }

    private fun finishActivity() {
        finish()
    }

    override fun onClose() {
        this.openSupportTicket(this, jobId.toString())
    }

    override fun onOpen() {
        viewModel.showAction(fromMyOrder, fromHome)
    }

    override fun onDismiss() {
        this.showLoader()
    }

    override fun onCancel() {
        this.hideLoader()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val destinationId = destination.id
        viewModel.updateForDestination(destinationId)
    }

    override fun onRetry() {
        viewModel.setSoldaRaTitle()
    }

    /**
     * super is not called, so a back press never closes the activity directly; it closes only when
     * a LiveData observed in onCreate turns true.
     */
    override fun onBackPressed() {
        viewModel.showAction(fromMyOrder, fromHome)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (null == binding) binding = SoldaRaBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        if (intent != null) {
            // The launching intent must carry a Long "jobId" extra; if it is absent or of another
            // type, this non-null cast throws.
            this.jobId = intent?.extras?.get("jobId") as Long
            this.fromMyOrder = intent.getBooleanExtra("fromMyOrder", false)
            this.fromHome = intent.getBooleanExtra("fromHome", false)
            if (intent?.extras?.getSerializable("addressModel") != null) {
                this.addressModel =
                    intent?.extras?.getSerializable("addressModel") as AddressModel?
            }
        }
        val activity = this
        viewModel.soldaRaActionVisible.observe(this) { observeFinish(activity,it) }
        viewModel.searchMaherActionVisible.observe(this) { observeOpenOrderDetail(activity,it) }
        viewModel.shareMaherVisible.observe(this) { observeClose(activity,it) }
        initNavigation()
        setupSnackbarLayout()
    }
}
