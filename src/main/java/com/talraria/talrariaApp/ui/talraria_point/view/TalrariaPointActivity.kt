package com.talraria.talrariaApp.ui.talraria_point.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain stand-in so the screens that start TalrariaPointActivity compile; the screen itself waits in
 * pending/src/main/java/com/talraria/talrariaApp/ui/talraria_point/view/TalrariaPointActivity.kt.
 */
class TalrariaPointActivity : AppCompatActivity()
