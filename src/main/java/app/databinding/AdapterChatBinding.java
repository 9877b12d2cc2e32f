/*
 * Abstract binding for the adapter_chat layout. It exposes two bindings of included sub-layouts,
 * chatList and inputArea, and builds itself through ViewDataBinding.inflateInternal with a parent
 * and attach flag chosen by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class AdapterChatBinding extends ViewDataBinding {
  public final SummaryBinding chatList;

  public final SummaryCardBinding inputArea;

  protected AdapterChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryBinding chatList, SummaryCardBinding inputArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatList = chatList;
    this.inputArea = inputArea;
  }

  public static AdapterChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. When attachToRoot is false, a non-null root is
    // used only for layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterChatBinding>inflateInternal(inflater, R.layout.adapter_chat, root, attachToRoot, component);
  }

}
