/*
 * Puts the given view-model factory straight into the fragment's viewModelFactory field.
 */
package app.chat;

import com.talraria.talrariaApp.ui.chat.view.ChatFragment;

import di.ViewModelFactory;

public final class ChatFragmentBinder {

    public static void injectPresenter(ChatFragment fragment, ViewModelFactory presenter) {
        fragment.viewModelFactory = presenter;
    }
}
