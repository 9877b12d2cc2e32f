package com.talraria.talrariaApp.ui.location.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Location search screen as HomeFragment names it; the first commit has no source for it.
 */
class SearchLocationActivity : AppCompatActivity()
