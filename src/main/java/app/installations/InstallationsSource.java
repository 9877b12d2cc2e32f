/*
 * Declares asynchronous access to an installation token, requested with a force flag, and to the
 * installation ID.
 */
package app.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationsSource {
    Task<InstallationTokenResult> fetchToken(boolean force);

    Task<String> getId();
}
