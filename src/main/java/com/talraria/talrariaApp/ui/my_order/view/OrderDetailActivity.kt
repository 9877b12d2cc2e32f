package com.talraria.talrariaApp.ui.my_order.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Order detail screen as SoldaRaActivity opens it; the first commit has no source for it.
 */
class OrderDetailActivity : AppCompatActivity()
