/*
 * Screen for changing the account email address. onCreate reads the current address from the
 * navigation arguments into the view model's email value and registers three observers: error text
 * for the input field, an update Resource that drives the host's loader, and a (Boolean, message)
 * status pair that decides between a toast alone and navigating back. Binding setup runs once per
 * fragment instance. onRetry submits the email when connected. If the host activity implements
 * HomeLocationListener, the fragment tells it about pause and resume. On success it navigates up
 * with request code 904 and puts the view model's email under "emailAddress".
 */
package com.talraria.talrariaApp.ui.my_account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;

import app.support.ScreenCallback;
import app.support.SupportFragment;

import app.common.ConnectivityChecker;
import app.common.Resource;
import app.common.ResourceStatus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import account.AccountRetryListener;
import app.account.ui.EditEmailFragmentArgs;

import app.home.ui.HomeLocationListener;

import app.navigation.FragmentNavigationKt;

import app.databinding.EditEmailBinding;

import di.ViewModelFactory;

import account.EditEmailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class EditEmailFragment extends SupportFragment implements AccountRetryListener {
    private EditEmailBinding binding;
    private ScreenCallback progressDisplay;
    /**
     * Null unless the host implements HomeLocationListener; onPause and onResume then send
     * nothing.
     */
    private HomeLocationListener listener;
    
    /**
     * Guards bindViewModel, so binding setup and loadLabels run once even if onViewCreated runs
     * again with the retained binding.
     */
    private boolean observersBound = false;
    
    public ViewModelFactory viewModelFactory;
    
    /**
     * Address passed in the navigation arguments, copied into the view model in onCreate.
     */
    private String email;
    
    private final Lazy viewModel;
    
    public EditEmailFragment() {
        super();
        this.viewModel = LazyKt.lazy(() -> new ViewModelProvider(this, this.getViewModelFactory())
                .get(EditEmailViewModel.class));
    }
    
    /**
     * The pair is (success flag, message). A null flag, or a null or empty message, shows nothing.
     * For example, (true, "Saved") shows a success toast and navigates up; (false, "Taken") only
     * shows an error toast; (true, "") does nothing.
     */
    private static final void handleEmailResult(EditEmailFragment fragment, Pair result) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (result.getFirst() != null) {
            CharSequence message = (CharSequence) result.getSecond();
            if (message != null && message.length() != 0) {
                Object value = result.getFirst();
                Intrinsics.checkNotNull(value);
                if ((Boolean) value) {
                    fragment.getCustomToastUtil().showSuccessToast((String) result.getSecond());
                    Bundle bundle = new Bundle();
                    // Takes the view model's current email, which may differ from the address read
                    // from the arguments, so the caller gets the value held now.
                    String string = (String) fragment.getViewModel().getEmail().getValue();
                    bundle.putString("emailAddress", string);
                    // 904 with the "emailAddress" key is what the opening screen receives.
                    FragmentNavigationKt.navigateUp(fragment, 904, bundle);
                } else {
                    fragment.getCustomToastUtil().showErrorToast((String) result.getSecond());
                }
            }
        }
        
    }
    
    private final void bindViewModel() {
        // Bind only once per fragment instance
        if (!observersBound) {
            if (binding != null) {
                binding.setLifecycleOwner(this);
            }
            
            // Runs after the lifecycle owner is set, so labels delivered through LiveData reach
            // the bound views.
            getViewModel().loadLabels();
            
            if (binding != null) {
                binding.setEmailModel(getViewModel());
            }
            
            if (binding != null) {
                binding.setEmailState(this);
            }
            
            observersBound = true;
        }
        
    }
    
    private EditEmailViewModel getViewModel() {
        return (EditEmailViewModel) viewModel.getValue();
    }
    
    /**
     * Only drives the loader and errors; success and failure toasts come from handleEmailResult
     * through a separate observer.
     */
    private final void showUpdateState(ResourceStatus status, BaseResponse response, ApiErrorResponseModel error) {
        switch (status) {
            case LOADING:
                
                ScreenCallback screenCallback = progressDisplay;
                if (screenCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback = null;
                }
                // In MyAccountActivity, onDismiss shows the loader and onCancel hides it.
                screenCallback.onDismiss();
                break;
            case SUCCESS:
                
                ScreenCallback screenCallback1 = progressDisplay;
                if (screenCallback1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback1 = null;
                }
                screenCallback1.onCancel();
                break;
            case ERROR:
                
                ScreenCallback screenCallback2 = progressDisplay;
                if (screenCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDisplay");
                    screenCallback2 = null;
                }
                screenCallback2.onCancel();
                View requireView = requireView();
                Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                // Hides the loader before the shared error handler reacts.
                handleApiError(error, requireView, false);
                break;
            default:
                break;
        }
        
    }
    
    /**
     * Clears the old error first, then sets the new one; without a binding, nothing happens.
     */
    private static final void showEmailError(EditEmailFragment fragment, String value) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.clearEmailError();
        
        EditText editText = null;
        EditEmailBinding binding = fragment.binding;
        if (binding != null) {
            editText = binding.emailInput;
        }
        if (editText != null) {
            editText.setError(value);
        }
        
    }
    
    /**
     * Passing null to setError removes the error message from the field.
     */
    private void clearEmailError() {
        EditText editTextInput = null;
        EditEmailBinding binding = this.binding;
        if (binding != null) {
            editTextInput = binding.emailInput;
        }
        if (editTextInput != null) {
            editTextInput.setError(null);
        }
        
    }
    
    private static final void handleUpdateResult(EditEmailFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.showUpdateState(resource.getStatus(), (BaseResponse) resource.getData(), resource.getError());
    }
    
    @Override
    public void onRetry() {
        // Submits only when connected; offline, it shows the view model's no-internet text as an
        // error toast.
        ConnectivityChecker connectivityChecker = ConnectivityChecker.INSTANCE;
        Context context = requireContext();
        if (connectivityChecker.isConnected(context)) {
            getViewModel().submitEmail();
        } else {
            getCustomToastUtil().showErrorToast((String) getViewModel().getNoInternetText().getValue());
        }
        
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that does not implement ScreenCallback makes this cast throw ClassCastException.
        progressDisplay = (ScreenCallback) requireActivity();
        
        if (requireActivity() instanceof HomeLocationListener) {
            listener = (HomeLocationListener) requireActivity();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        this.email = EditEmailFragmentArgs.fromBundle(requireArguments()).getEmailAddress();
        // Seeds the view model before the view binds, so the field starts with the current
        // address.
        getViewModel().getEmail().setValue(email);
        
        // Observers use the fragment as owner, so they are registered once per instance and
        // survive view recreation.
        getViewModel().getEmailErrorText().observe(this, value -> showEmailError(this, value));
        getViewModel().getUpdateEmailResult().observe(this, resource -> handleUpdateResult(this, resource));
        
        getViewModel().getEmailUpdateStatus().observe(this, result -> handleEmailResult(this, result));
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        if (binding == null) {
            binding = EditEmailBinding.inflate(inflater, container, false);
        }
        return binding == null ? null : binding.getRoot();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        HomeLocationListener locationListener = listener;
        if (locationListener != null) {
            // Sends true while this screen is paused and false on resume.
            locationListener.onLocationStateChanged(true);
        }
        
    }
    
    @Override
    public void onResume() {
        super.onResume();
        HomeLocationListener locationListener = listener;
        if (locationListener != null) {
            locationListener.onLocationStateChanged(false);
        }
    }
    
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            return null;
        }
    }
}
