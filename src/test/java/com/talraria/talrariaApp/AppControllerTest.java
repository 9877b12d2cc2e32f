package com.talraria.talrariaApp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.search.SearchViewModel;
import di.ViewModelFactory;

/**
 * The application builds the app component in onCreate and injects itself from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppControllerTest {

    @Test
    public void theManifestApplicationIsInjectedByItsComponent() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertNotNull(app.getViewModelFactory());
        assertSame(app.getAndroidInjector(), app.androidInjector());
        // No screen is bound yet, so an unbound object is left alone.
        assertFalse(app.getAndroidInjector().maybeInject(new Object()));
    }

    @Test
    public void viewModelsComeWithTheAppObjects() {
        ViewModelFactory factory = ((AppController) RuntimeEnvironment.getApplication()).getViewModelFactory();
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), factory);
        SearchViewModel viewModel = provider.get(SearchViewModel.class);
        assertNotNull(viewModel.preferenceHelper);
        assertNotNull(viewModel.localisationUtil);
        assertSame(viewModel, provider.get(SearchViewModel.class));
        assertNotSame(viewModel, factory.create(SearchViewModel.class));
    }

    @Test
    public void anUnmappedViewModelIsRefused() {
        ViewModelFactory factory = ((AppController) RuntimeEnvironment.getApplication()).getViewModelFactory();
        assertThrows(IllegalArgumentException.class, () -> factory.create(ViewModel.class));
    }
}
