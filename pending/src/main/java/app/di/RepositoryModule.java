package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.ImageLoader;
import app.common.ToastHelper;
import ue.i_2;

public final class RepositoryModule {

    public RepositoryModule() {
    }

    /**
     * Builds a new ToastHelper on every call; app goes to i_2.g first, with its name.
     */
    public final ToastHelper provideLocalRepository(AppController app) {
        i_2.g(app, "app");
        return new ToastHelper(app);
    }

    /**
     * Same pattern, but returns a new ImageLoader each call.
     */
    public final ImageLoader provideRemoteRepository(AppController app) {
        i_2.g(app, "app");
        return new ImageLoader(app);
    }
}
