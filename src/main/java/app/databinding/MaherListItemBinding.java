/*
 * Abstract binding base for a list item holding a button, an image, a RecyclerView, eight text
 * views and four plain views; it declares no fields and no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MaherListItemBinding extends ViewDataBinding {

	protected MaherListItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
			,@NonNull final MaterialButton button
			,@NonNull final AppCompatImageView imageView
			,@NonNull final RecyclerView recyclerView
			,@NonNull final MaterialTextView firstTextView
			,@NonNull final MaterialTextView secondTextView
			,@NonNull final MaterialTextView thirdTextView
			,@NonNull final MaterialTextView fourthTextView
			,@NonNull final MaterialTextView fifthTextView
			,@NonNull final MaterialTextView sixthTextView
			,@NonNull final MaterialTextView seventhTextView
			,@NonNull final MaterialTextView eighthTextView
			,@NonNull final View firstView
			,@NonNull final View secondView
			,@NonNull final View thirdView
			,@NonNull final View fourthView
	) {
		// Only the binding component, root view and local field count reach ViewDataBinding; the
		// count sizes the table of observed fields a subclass can register.
		super(bindingComponent, root, localFieldCount);

	}
}
