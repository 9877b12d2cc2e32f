package com.talraria.talrariaApp.ui.select_service.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain stand-in so the screens that start SelectServiceActivity compile; the screen itself waits in
 * pending/src/main/java/com/talraria/talrariaApp/ui/select_service/view/SelectServiceActivity.java.
 */
public class SelectServiceActivity extends AppCompatActivity {
}
