package com.talraria.talrariaApp.ui.choose_maher.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain stand-in so the screens that start SoldaRaActivity compile; the screen itself waits in
 * pending/src/main/java/com/talraria/talrariaApp/ui/choose_maher/view/SoldaRaActivity.kt.
 */
class SoldaRaActivity : AppCompatActivity()
