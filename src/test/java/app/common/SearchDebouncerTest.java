/*
 * Binds a SearchDebouncer to a text field and advances the main looper's clock to check the
 * timing. The second change at 400 ms restarts the wait, so nothing fires 900 ms after it. The
 * query fires between 900 and 1100 ms after the last change, with its spaces trimmed.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 78: global search waits for the typing to pause, then searches once. The debouncer reads
 * System.currentTimeMillis, which follows Robolectric's clock only in instrumented packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.common")
public class SearchDebouncerTest {

    @Test
    public void firesOnceAfterThePause() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextInputEditText input = new TextInputEditText(activity);
        List<String> queries = new ArrayList<>();
        SearchDebouncer debouncer = new SearchDebouncer(activity);
        debouncer.setListener(queries::add);
        debouncer.bindInput(input);

        input.setText("cle");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // This change comes 400 ms after the first, so the first text is never searched.
        input.setText(" cleaning ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // 900 ms after the last change the wait has not run out yet.
        assertEquals(List.of(), queries);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // By 1100 ms it has fired exactly once, with the surrounding spaces removed.
        assertEquals(List.of("cleaning"), queries);
    }
}
