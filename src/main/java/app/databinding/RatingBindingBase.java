/*
 * Abstract binding base for a rating row with an icon, a rating bar, a label and a text view. It
 * also holds three bindable values: a title string, an Integer rating and a Refreshable that
 * subclasses receive through setRated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RatingBindingBase extends ViewDataBinding {
	@Bindable@Nullable
	protected String mTitle;
	@Bindable@Nullable
	protected Integer mRating;
	@Bindable@Nullable
	protected app.rating.ui.Refreshable mRated;

	public final AppCompatImageView ratingIcon;
	public final AppCompatRatingBar ratingBar;
	public final MaterialTextView ratingLabel;
	public final MaterialTextView ratingText;

	protected RatingBindingBase(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatImageView ratingIcon
			,@NonNull final AppCompatRatingBar ratingBar
			,@NonNull final MaterialTextView ratingLabel
			,@NonNull final MaterialTextView ratingText
	) {
		super(bindingComponent, root, localFieldCount);

		this.ratingIcon = ratingIcon;
		this.ratingBar = ratingBar;
		this.ratingLabel = ratingLabel;
		this.ratingText = ratingText;
	}

	public abstract void setTitle(@Nullable String title);
	public abstract void setRating(@Nullable Integer rating);
	public abstract void setRated(@Nullable app.rating.ui.Refreshable handler);
}
