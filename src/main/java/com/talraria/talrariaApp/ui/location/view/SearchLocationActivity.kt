package com.talraria.talrariaApp.ui.location.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.databinding.SearchLocationBinding
import app.support.ActionHandler
import app.support.ScreenCallback
import app.toolbar.ToolbarViewModel
import com.talraria.talrariaApp.R
import com.talraria.talrariaApp.ui.base.view.BaseActivity
import di.ViewModelFactory

/**
 * Hosts search_location_nav_graph: the address search and the map screen. HomeFragment starts it
 * for a result (request code 899); the screens set the chosen addressModel as the result and finish.
 * Its extras (fromProfile) are the search screen's arguments; the toolbar's title follows the shown
 * screen through ToolbarViewModel.
 */
class SearchLocationActivity : BaseActivity(), ScreenCallback, ActionHandler {

    lateinit var viewModelFactory: ViewModelFactory

    private var binding: SearchLocationBinding? = null

    private val viewModel: ToolbarViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ToolbarViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchLocationBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.content?.setHandler(this)
        createLoaderView(binding!!.root)
        navigateToDestination(null, intent.extras, R.navigation.search_location_nav_graph, R.id.searchLocationFragment)
    }

    override fun getFragmentContainerId(): Int = R.id.searchFragmentContainerView

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        viewModel.onDestinationChanged(destination.id)
    }

    override fun onOpen() = onBackPressed()

    override fun onDismiss() = showLoader()

    override fun onCancel() = hideLoader()
}
