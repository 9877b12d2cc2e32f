package com.talraria.talrariaApp.ui.wallet.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain stand-in so the screens that start MyWalletActivity compile; the screen itself waits in
 * pending/src/main/java/com/talraria/talrariaApp/ui/wallet/view/MyWalletActivity.java.
 */
public class MyWalletActivity extends AppCompatActivity {
}
