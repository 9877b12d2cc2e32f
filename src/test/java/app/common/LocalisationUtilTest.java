/*
 * Sets the user language to en and installs a config table holding only an English entry for
 * Sunday, then asks LocalisationUtil for strings the table lacks.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 78: screen texts come from the server's table, with the app's own strings behind them. */
@RunWith(RobolectricTestRunner.class)
public class LocalisationUtilTest {

    /**
     * The table is static on the AppController companion, so it is cleared after the test to keep
     * it out of other tests.
     */
    @After
    public void clearTable() {
        AppController.Companion.setAppConfigData(null);
    }

    @Test
    public void fallsBackToTheAppStrings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new AppPreferences(context).setUserLanguage("en");
        AppController.Companion.setAppConfigData(new JSONObject("{\"en\":{\"calendarweek_SUN\":\"Sunday\"}}"));
        LocalisationUtil util = new LocalisationUtil(context);

        // MON is not in the table, so the app's string resource is returned; a null key also falls
        // back, and a null resource id gives null.
        assertEquals("Mon", util.getLocalisedString(R.string.mon, "calendarweek_MON"));
        assertEquals("OK", util.getLocalisedString(R.string.ok, null));
        assertNull(util.getLocalisedString(null, "calendarweek_MON"));
    }
}
