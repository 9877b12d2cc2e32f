package app.installations;

import com.google.firebase.installations.InstallationTokenResult;

import tasks.Single;

/**
 * Supplies the Firebase installation ID and its token as single asynchronous results.
 */
public interface InstallationsSource {
    Single<InstallationTokenResult> fetchToken(boolean force);

    Single<String> getId();
}
