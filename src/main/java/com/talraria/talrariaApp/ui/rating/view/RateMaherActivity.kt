/*
 * Hosts the flow for rating a finished job. onCreate inflates the binding, then setupScreen binds
 * the RatingViewModel and reads a HomeDataJobsToReview from the "jobId" extra; when its job_id is
 * not -1, the NavHostFragment is sent to rateMaherFragment with that job. setupLayout then
 * attaches the loader view to rootLayout. Toolbar callbacks route here: onOpen leaves the screen,
 * onDismiss and onCancel show and hide the loader, and onClose opens a support ticket for the job.
 */
package com.talraria.talrariaApp.ui.rating.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityRateMaherBinding
import di.ViewModelFactory
import app.support.ActionHandler
import app.support.ScreenCallback
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.main.model.HomeDataJobsToReview
import javax.inject.Inject
import rating.RatingViewModel

class RateMaherActivity : BaseActivity(), ScreenCallback, ActionHandler,
    NavController.OnDestinationChangedListener {
    private var binding: ActivityRateMaherBinding? = null

    private var navController: NavController? = null
    private var jobToReview: HomeDataJobsToReview? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access, so viewModelFactory must already be injected before getViewModel is
     * first called; later calls return the same instance.
     */
    private val viewModelLazy: Lazy<RatingViewModel> =
        lazy { ViewModelProvider(this, viewModelFactory).get(RatingViewModel::class.java) }
    private fun getViewModel(): RatingViewModel {
        return viewModelLazy.value
    }
    private fun setupScreen() {
        binding?.setLifecycleOwner(this)
        getViewModel().showDefaultState()
        binding?.setViewModel(getViewModel())
        binding?.toolbarBinding?.setHandler(this)
        // A missing extra or a job_id of -1 closes the screen through onBackPressed instead of
        // showing the rating form.
        if (intent.hasExtra("jobId")) {
            jobToReview =
                intent.getSerializableExtra("jobId") as HomeDataJobsToReview
            if ((jobToReview?.job_id) != -1L) {
                val navhostFragment =
                    supportFragmentManager.findFragmentById(R.id.rateMaherFragmentContainerView) as NavHostFragment?
                navController = navhostFragment?.navController

                // The same job object is passed on under the "jobId" key as the start arguments of
                // rateMaherFragment.
                val args = Bundle()
                args.putSerializable("jobId", jobToReview)
                navigateToDestination(
                    navController,
                    args,
                    R.navigation.rate_maher_nav_graph,
                    R.id.rateMaherFragment
                )
            } else {
                onBackPressed()
            }
        } else {
            onBackPressed()
        }
    }
    private fun setupLayout() {
        createLoaderView(binding?.rootLayout!!)
    }
    override fun onOpen() {
        onBackPressed()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
    }

    override fun onDismiss() {
        showLoader()
    }

    override fun onCancel() {
        hideLoader()
    }

    override fun onClose() {
        // If no job was read, job_id.toString() yields the text "null".
        openSupportTicket(this, jobToReview?.job_id.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates only when binding is null, so an existing binding is reused.
        if (binding == null) {
            binding = ActivityRateMaherBinding.inflate(layoutInflater)
        }
        setContentView(binding?.root)
        setupScreen()
        setupLayout()
    }
    override fun getFragmentContainerId(): Int {
        return R.id.rateMaherFragmentContainerView
    }

    companion object {

    }
}
