/*
 * Shows a vendor profile inside a nav-graph fragment host, with a shared MaherProfileViewModel
 * bound into the layout and action icons. onCreate reads vendorId and two job flags from the
 * launching intent, observes the favourite and share events, then starts navigation with those
 * values forwarded in a Bundle. A favourite click sends the current isFavourite to the view model,
 * and the result LiveData drives the loader and flips isFavourite only on success. Destination
 * changes and menu clicks go to the view model for title updates and click handling.
 */
package com.talraria.talrariaApp.ui.maher_profile.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.talraria.talrariaApp.R
import app.common.ResourceStatus
import app.databinding.MaherProfileBinding2
import di.ViewModelFactory
import app.review.MaherProfileViewModel
import app.support.ActionHandler
import app.support.ScreenCallback
import maher.profile.reviews.OnMenuItemClickListener
import maher.profile.reviews.ProgressListener
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorResponseModel

class MaherProfileActivity : BaseActivity(), ScreenCallback, ActionHandler,
    ProgressListener, OnMenuItemClickListener {
    private var binding: MaherProfileBinding2? = null
    private val viewModel: MaherProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MaherProfileViewModel::class.java]
    }
    private var navController: NavController? = null
    /**
     * Stays 0 until onCreate reads it from the intent; it is then forwarded to the fragments and
     * sent with each favourite toggle.
     */
    private var vendorId: Long = 0L
    private var needCreateJob: Boolean = false
    private var isFromCreateJob: Boolean = false
    /**
     * Local copy of the favourite state, changed by a successful toggle or by setLoading, and each
     * change is pushed to the icon.
     */
    private var isFavourite = false

    /**
     * Must be assigned before viewModel is first read in onCreate, or the lazy initializer throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun getFragmentContainerId(): Int = R.id.maherProfileFragmentContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) {
            binding = MaherProfileBinding2.inflate(this.layoutInflater)
        }
        setContentView(binding?.root)

        if (intent != null) {
            val bundle = intent.extras
            // Precondition: the launching intent carries vendorId as a Long extra.
            vendorId = bundle?.get("vendorId") as Long
            needCreateJob =  intent!!.getBooleanExtra("needCreateJob", false)
            isFromCreateJob =  intent!!.getBooleanExtra("isFromCreateJob", false)
        }

        viewModel.favouriteVendor.observe(this) { resource ->
            handleFavouriteResult(resource.status, resource.data, resource.error)
        }

        viewModel.favouriteClickEvent.observe(this) {
            if(it){
                // Sends the state from before the click; isFavourite itself flips only when the
                // SUCCESS result arrives.
                viewModel.toggleFavourite(vendorId, isFavourite)
            }
        }

        viewModel.shareClickEvent.observe(this) {
            if(it){
                shareProfile()
            }
        }
        initNavigation()
        applyInsets()
    }

    private fun initNavigation() {
        binding?.lifecycleOwner = this
        binding?.setProfile(viewModel)
        binding?.actionIcons?.setActionHandler(this)
        binding?.actionIcons?.setState(this)
        val bundle: Bundle? = Bundle()
        // Fragments receive vendorId as a String, although the intent carries a Long.
        bundle?.putString("vendorId", vendorId.toString())
        bundle?.putBoolean("needCreateJob", needCreateJob)
        bundle?.putBoolean("isFromCreateJob", isFromCreateJob)

        val host =
            supportFragmentManager.findFragmentById(R.id.maherProfileFragmentContainerView)
                    as NavHostFragment?
        navController = host?.navController
        navigateToDestination(
            navController,
            bundle,
            R.navigation.maher_profile_nav_graph,
            R.id.maherProfileFragment
        )
        // Sets the title for the start destination directly; later titles come through
        // onDestinationChanged.
        viewModel.updateTitleForDestination(R.id.maherProfileFragment)
    }

    private fun handleFavouriteResult(
        status: ResourceStatus?, model: FavouriteVendorResponseModel?,
        error: ApiErrorResponseModel?
    ) {
        when (status) {
            // onDismiss shows the loader and onCancel hides it, so the loader stays up while the
            // request runs.
            ResourceStatus.LOADING -> onDismiss()
            ResourceStatus.SUCCESS -> {
                onCancel()
                customToastUtil.showInfoToast(model?.message)
                isFavourite = !isFavourite
                viewModel.updateFavouriteIcon(this,isFavourite)
            }

            ResourceStatus.ERROR -> onCancel()
            else -> {}
        }
    }

    private fun applyInsets() {
        // Uses binding!!, so it must run after onCreate has inflated the layout.
        createLoaderView(binding!!.root)
    }

    private fun shareProfile() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_SUBJECT, "Maher Profile")
        val shareBody = "Here is the share content body"
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(intent, "Share Maher"))
    }

    override fun onOpen() {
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
        bundle: Bundle?
    ) {
        val dest: Int = destination.id
        viewModel.updateTitleForDestination(dest)
    }

    /**
     * The Boolean from this ProgressListener callback is stored as the favourite state, not as a
     * loading flag.
     */
    override fun setLoading(value: Boolean) {
        isFavourite = value
        viewModel.updateFavouriteIcon(this, isFavourite)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed so that the custom exit animation replaces the default
        // one.
        overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_right)
    }

    override fun onMenuItemClick(view: View) {
        viewModel.onClick(view)
    }
}
