package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.ImageLoader;
import app.common.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule {

    public RepositoryModule() {
    }

    /**
     * Builds a new ToastHelper on every call; app goes to Intrinsics.checkNotNullParameter first, with its name.
     */
    public final ToastHelper provideLocalRepository(AppController app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return new ToastHelper(app);
    }

    /**
     * Same pattern, but returns a new ImageLoader each call.
     */
    public final ImageLoader provideRemoteRepository(AppController app) {
        Intrinsics.checkNotNullParameter(app, "app");
        return new ImageLoader(app);
    }
}
