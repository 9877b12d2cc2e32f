/*
 * Abstract binding for layout_show_image_video. It exposes an image view and a VideoView as public
 * fields and has no bound variables, so callers fill both views directly. inflate passes the
 * layout id to ViewDataBinding.inflateInternal, and the three-argument form uses DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class ShowImageVideoBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final VideoView videoView;

  protected ShowImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoView = videoView;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root as a child; when false, root
   * only supplies layout parameters.
   */
  public static ShowImageVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowImageVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_show_image_video, root, attachToRoot, component);
  }

}
