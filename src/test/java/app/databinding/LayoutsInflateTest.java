package app.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.DataBinderMapperImpl;
import com.talraria.talrariaApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Every layout the app's binder mapper knows, inflated the way the screens do (DataBindingUtil with
 * the app's theme), with its view models and listeners set and its bindings run: a view missing,
 * of another type or under another tag than the binding expects fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutsInflateTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> layouts() throws ReflectiveOperationException {
        // The mapper's tag table (plain Java, so it can be read before Robolectric's sandbox runs).
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        List<Object[]> names = new ArrayList<>();
        for (String tag : new TreeSet<>(((Map<String, ?>) keys.get(null)).keySet())) {
            names.add(new Object[] {tag.substring("layout/".length(), tag.length() - "_0".length())});
        }
        return names;
    }

    private final String layout;

    public LayoutsInflateTest(String layout) {
        this.layout = layout;
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        // Play services reads the app's metadata once per process and keeps it; read it now, before
        // the Firebase threads an earlier case started can read it between two cases.
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(activity);
        LayoutInflater inflater = activity.getLayoutInflater()
                .cloneInContext(new ContextThemeWrapper(activity, R.style.AppTheme));
        int id = R.layout.class.getField(layout).getInt(null);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
        assertNotNull(layout, binding);
        binding.setLifecycleOwner(activity);
        ViewModelProvider models = new ViewModelProvider(activity,
                ((AppController) RuntimeEnvironment.getApplication()).getViewModelFactory());
        for (Method setter : binding.getClass().getMethods()) {
            Class<?> type = setter.getParameterCount() == 1 ? setter.getParameterTypes()[0] : null;
            if (type == null || !setter.getDeclaringClass().getPackage().getName().equals("app.databinding")) {
                continue;
            }
            if (ViewModel.class.isAssignableFrom(type)) {
                try {
                    setter.invoke(binding, models.get(type.asSubclass(ViewModel.class)));
                } catch (IllegalArgumentException unmapped) {
                    // a view model no screen gets from the factory
                }
            } else if (type.isInterface() && type.getName().startsWith("app.")) {
                setter.invoke(binding, Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                        (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null));
            }
        }
        binding.executePendingBindings();
    }
}
