/*
 * Holds the views of the fragment_chat layout and two variables, a ChatScreenCallbacks and a
 * ChatViewModel. The setters and the binding logic are left to a concrete subclass. Callers get an
 * instance through inflate, which inflates the layout and returns the binding object that the data
 * binding runtime maps to it. The toolbar, images and orderDetail fields are themselves bindings,
 * so their views are reached through those objects and not directly from here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.talraria.talrariaApp.R;

import app.chat.ChatScreenCallbacks;
import app.home.di.ChatViewModel;

public abstract class ChatBinding extends ViewDataBinding {

    public final AppCompatImageView attachButton;

    public final ThreeImageItemBinding images;

    public final TextInputEditText messageInput;

    public final RecyclerView messageList;

    public final OrderDetailBinding orderDetail;

    public final AppCompatImageView sendButton;

    public final AppToolbarBinding toolbar;

    protected ChatScreenCallbacks mViewModel;

    protected ChatViewModel mChatState;

    /**
     * Arguments are matched to fields only by position. sendButton and attachButton are both
     * AppCompatImageView, so swapping them would still compile and would wire each field to the
     * other button.
     */
    protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout container, AppToolbarBinding toolbar, TextInputEditText messageInput,
                          AppCompatImageView sendButton, AppCompatImageView attachButton, OrderDetailBinding orderDetail,
                          RecyclerView messageList, ThreeImageItemBinding images, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.orderDetail = orderDetail;
        this.messageList = messageList;
        this.images = images;
    }

    public abstract void setViewModel(ChatScreenCallbacks viewModel);

    public abstract void setChatState(ChatViewModel chatState);

    public static ChatBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_chat into root, attaching it only when attachToRoot is
        // true. The cast holds only if the runtime's binding for that layout is a ChatBinding.
        return ViewDataBinding.<ChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }
}
