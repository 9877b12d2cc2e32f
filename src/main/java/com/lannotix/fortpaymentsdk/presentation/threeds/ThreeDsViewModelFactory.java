/*
 * Builds a ThreeDsViewModel around the given CompleteThreeDsUseCase for ViewModelProvider.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lannotix.fortpaymentsdk.domain.usecase.CompleteThreeDsUseCase;

public final class ThreeDsViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Passed unchanged to each view model this factory creates.
     */
    private final CompleteThreeDsUseCase validateDataUseCase;

    public ThreeDsViewModelFactory(CompleteThreeDsUseCase validateDataUseCase) {
        this.validateDataUseCase = validateDataUseCase;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Accepts ThreeDsViewModel or any supertype of it, such as ViewModel itself. Every other
        // class falls through to the IllegalArgumentException.
        if (modelClass.isAssignableFrom(ThreeDsViewModel.class)) {
            return (T) new ThreeDsViewModel(validateDataUseCase);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
