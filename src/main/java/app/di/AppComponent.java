/*
 * Root Dagger Android injector for AppController. Its builder takes the controller plus
 * RepositoryModule and AppModule, each setter returning the builder for chaining, and build()
 * yields the component.
 */
package app.di;

import com.talraria.talrariaApp.AppController;
import dagger.android.AndroidInjector;

public abstract interface AppComponent extends AndroidInjector<AppController> {

    // For binding the Context
    interface AppComponentBuilder {
        AppComponentBuilder appController(AppController app);

        AppComponentBuilder repositoryModule(RepositoryModule module);

        AppComponentBuilder appModule(AppModule module);

        AppComponent build();
    }

}
