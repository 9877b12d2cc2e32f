package com.talraria.talrariaApp.ui.rating.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain stand-in so the screens that start RateMaherActivity compile; the screen itself waits in
 * pending/src/main/java/com/talraria/talrariaApp/ui/rating/view/RateMaherActivity.kt.
 */
class RateMaherActivity : AppCompatActivity()
