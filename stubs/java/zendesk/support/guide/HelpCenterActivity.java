/*
 * Stand-in for the Zendesk Support SDK's help centre screen, zendesk.support.guide.HelpCenterActivity
 * (the SDK is served by no package registry). Zendesk's servers can't be reached from this build,
 * so the screen only says that the help centre is not available.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class HelpCenterActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("The help centre is not available.");
        setContentView(text);
    }

    public static class Builder {
        /** Opens the help centre's articles. */
        public void show(Context context) {
            context.startActivity(new Intent(context, HelpCenterActivity.class));
        }
    }
}
