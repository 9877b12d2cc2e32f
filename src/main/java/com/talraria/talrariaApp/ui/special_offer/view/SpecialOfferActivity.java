package com.talraria.talrariaApp.ui.special_offer.view;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plain stand-in so the screens that start SpecialOfferActivity compile; the screen itself waits in
 * pending/src/main/java/com/talraria/talrariaApp/ui/special_offer/view/SpecialOfferActivity.java.
 */
public class SpecialOfferActivity extends AppCompatActivity {
}
