/*
 * Opens the chat screen for one job. onCreate inflates the binding and reads a required jobId and
 * an optional orderData from the launching intent. It then sets the content view, starts the chat
 * nav graph at chatFragment with both values in a bundle, and adds a loader view to the root
 * layout. ScreenCallback's dismiss shows that loader, and cancel hides it.
 */
package com.talraria.talrariaApp.ui.chat.view

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import com.talraria.talrariaApp.ui.my_order.model.OrderData
import app.databinding.ChatActivityBinding
import app.support.ScreenCallback

class ChatActivity : BaseActivity(), ScreenCallback {
    private var navController: NavController? = null
    private var binding: ChatActivityBinding? = null
    private var jobId: Long = 0
    private var orderData: OrderData? = null

    private fun setupNavHost() {
        binding?.apply {
            lifecycleOwner = this@ChatActivity
        }
        val bundle = Bundle()
        // jobId is stored as a string, so 42L arrives at chatFragment as "42".
        bundle.putString("jobId", jobId.toString())
        bundle.putSerializable("orderData", orderData)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.chatFragmentContainerView) as NavHostFragment?
        navController = navHostFragment?.navController
        navigateToDestination(
            navController,
            bundle,
            R.navigation.chat_nav_graph,
            R.id.chatFragment
        )
    }

    // The chat root layout hosts the loader view.
    private fun setupInsets() {
        // This asserts that the binding is already inflated, which onCreate guarantees before it
        // calls this method.
        val view = binding?.root!!
        createLoaderView(view)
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
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.exit_animation, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding == null) binding = ChatActivityBinding.inflate(layoutInflater)
        if (intent != null) {
            // The intent must carry jobId as a Long, because a missing or differently typed extra
            // makes this cast throw.
            jobId = intent?.extras?.get("jobId") as Long
            if (intent?.extras?.get("orderData") != null) {
                orderData = intent?.extras?.get("orderData") as OrderData
            }
        }
        setContentView(binding?.root)
        // setupNavHost must run after setContentView, because the NavHostFragment is looked up by
        // its container id in the inflated layout.
        setupNavHost()
        setupInsets()
    }

    override fun getFragmentContainerId(): Int = R.id.chatFragmentContainerView
}
