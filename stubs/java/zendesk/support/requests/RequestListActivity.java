/*
 * Stand-in for the Zendesk Support SDK's list of the user's support tickets,
 * zendesk.support.requests.RequestListActivity (the SDK is served by no package registry).
 * Zendesk's servers can't be reached from this build, so the screen only says that the tickets
 * are not available.
 */
package zendesk.support.requests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class RequestListActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Support tickets are not available.");
        setContentView(text);
    }

    public static class Builder {
        /** Opens the user's tickets. */
        public void show(Context context) {
            context.startActivity(new Intent(context, RequestListActivity.class));
        }
    }
}
