package testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.view.MainActivity;

import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowToast;

import app.common.AppPreferences;

/** What a user sees on the screens under test: the shown screen's binding, toasts, list rows. */
public final class Screens {
    private Screens() {
    }

    /** The signed-in user at a place the server serves opens the app's main screen, on home. */
    public static MainActivity home(AppUnderTest app) {
        AppPreferences preferences = new AppPreferences(app.app());
        preferences.setUserConfirmedLocation(true);
        preferences.setUserCurrentLatitude("24.7136");
        preferences.setUserCurrentLongitude("46.6753");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.idle();
        return main;
    }

    public static NavHostFragment host(MainActivity main) {
        return (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainerView);
    }

    /** The binding of the screen the host shows now. */
    public static <T extends ViewDataBinding> T binding(NavHostFragment host) {
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    public static int destination(NavHostFragment host) {
        return host.getNavController().getCurrentDestination().getId();
    }

    /** The text of the latest toast (the app's own toast layout or the plain one). */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        TextView custom = view.findViewById(R.id.custom_toast_message);
        return (custom != null ? custom : (TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Lays the list out on a 1000 px square, so its rows exist as they would on a screen. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    /** Whether the view or one below it shows exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
