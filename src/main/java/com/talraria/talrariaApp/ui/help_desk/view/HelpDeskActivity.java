package com.talraria.talrariaApp.ui.help_desk.view;

import android.os.Bundle;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.view.BaseActivity;

import app.databinding.ActivityHelpDeskBinding;

/**
 * Hosts the help desk graph (HelpDeskFragment: the help centre's FAQ and the user's tickets), as
 * the menu starts it.
 */
public final class HelpDeskActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityHelpDeskBinding.inflate(getLayoutInflater()).getRoot());
        navigateToDestination(null, null, R.navigation.help_desk_nav_graph, R.id.helpDeskFragment);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.helpDeskFragmentContainerView;
    }
}
