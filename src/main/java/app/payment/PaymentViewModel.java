/*
 * Holds a payment screen's state in LiveData fields for a view to observe. Four ApiRepository
 * requests (profile, loyalty details, points redemption, wallet transaction) each post a LOADING
 * Resource, run on the io scheduler and post SUCCESS or ERROR on the main thread; one
 * CompositeDisposable holds their subscriptions until onCleared. onProfileLoaded,
 * showLoyaltyDetails, onRedeemResponse and onWalletTransactionResponse take response models and
 * copy fields into simpler LiveData, and onProfileLoaded starts the loyalty request.
 * LocalisationUtil and AppPreferences are public fields set after construction and must be
 * injected before labels or amounts are built.
 */
package app.payment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.ProfileModel;
import com.talraria.talrariaApp.ui.wallet.model.ExtraParams;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetail;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.PaymentData;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.SavedCard;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionResponseModel;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

public final class PaymentViewModel extends ViewModel {
    /**
     * Set by PaymentViewModelInjector after construction; only updateAmountDisplay reads it, for
     * the stored user language.
     */
    public AppPreferences preferenceHelper;
    private final ApiRepository remoteRepository;
    /**
     * Receives the observer of every request started here, so onCleared can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<String> amountLabel = new MutableLiveData<String>();
    private final MutableLiveData<String> amountDisplay = new MutableLiveData<String>();
    private final MutableLiveData<String> creditDebitCardLabel = new MutableLiveData<String>();
    public LocalisationUtil localisationUtil;
    private final MutableLiveData<String> talrariaPointsLabel = new MutableLiveData<String>();
    private final MutableLiveData<String> payWithDifferentCardLabel = new MutableLiveData<String>();
    private final MutableLiveData<String> redeemLabel = new MutableLiveData<String>();
    private final MutableLiveData<String> redeemDescription = new MutableLiveData<String>();
    private final MutableLiveData<String> pointsAvailableText = new MutableLiveData<String>();
    /**
     * Written by both loadLabels, with the bare label, and updateAmountDisplay, with the label
     * plus amount, so whichever posts last decides what the button shows.
     */
    private final MutableLiveData<String> makePaymentButton =new MutableLiveData<>();
    private final MutableLiveData<String> redeemResultMessage=new MutableLiveData<String>();
    private final MutableLiveData<String> transactionMessage= new MutableLiveData<String>();
    private final MutableLiveData<List<SavedCard>>savedCards= new MutableLiveData<List<SavedCard>>();
    /**
     * This and the next three Resource streams go from LOADING to either SUCCESS with the response
     * or ERROR with a mapped error body or none.
     */
    private final MutableLiveData<Resource<GetProfileResponseModel>> profileState= new MutableLiveData<Resource<GetProfileResponseModel>>();
    private final MutableLiveData<Resource<LoyaltyDetailResponseModel>> loyaltyState= new MutableLiveData<Resource<LoyaltyDetailResponseModel>>();
    private final MutableLiveData<Resource<RedeemResponseModel>> redeemState=new MutableLiveData<Resource<RedeemResponseModel>>();
    private final MutableLiveData<Resource<WalletTransactionResponseModel>> walletTransactionState= new MutableLiveData<Resource<WalletTransactionResponseModel>>();
    /**
     * Filled only by onWalletTransactionResponse when the response status is true.
     */
    private final MutableLiveData<PaymentDetails> paymentDetails= new MutableLiveData<PaymentDetails>();

    public PaymentViewModel(ApiRepository remoteRepository) {
        this.remoteRepository=remoteRepository;
    }

    public final MutableLiveData<String> getAmountLabel() {
        return this.amountLabel;
    }


    public final MutableLiveData<String> getAmountDisplay() {
        return this.amountDisplay;
    }


    public final MutableLiveData<List<SavedCard>> getSavedCards() {
        return this.savedCards;
    }




    public final MutableLiveData<String> getCreditDebitCardLabel() {
        return this.creditDebitCardLabel;
    }


    public final LocalisationUtil getLocalisationUtil() {
        return this.localisationUtil;
    }



    public final MutableLiveData<Resource<LoyaltyDetailResponseModel>> getLoyaltyState() {
        return this.loyaltyState;
    }


    public final MutableLiveData<String> getTalrariaPointsLabel() {
        return this.talrariaPointsLabel;
    }


    public final MutableLiveData<String> getMakePaymentButton() {
        return this.makePaymentButton;
    }


    public final MutableLiveData<String> getPayWithDifferentCardLabel() {
        return this.payWithDifferentCardLabel;
    }


    public final MutableLiveData<PaymentDetails> getPaymentDetails() {
        return this.paymentDetails;
    }

    /**
     * Returns null until the injector has run; updateAmountDisplay calls getUserLanguage on it
     * without a check.
     */
    public final AppPreferences getPreferenceHelper(){
        return this.preferenceHelper;
    }

    /**
     * LOADING is posted before the request is subscribed, so observers can show progress ahead of
     * any result. onComplete does nothing because the state is already final after onNext or
     * onError.
     */
    public final void loadProfile() {
        DisposableObserver<GetProfileResponseModel> observer=new DisposableObserver<GetProfileResponseModel>(){

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    // Errors other than HTTP ones fail the cast and are reported without details.
                    PaymentViewModel.this.getProfileState().postValue(new Resource<GetProfileResponseModel>(ResourceStatus.ERROR,null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                }catch (Exception e){
                    PaymentViewModel.this.getProfileState().postValue(new Resource<GetProfileResponseModel>(ResourceStatus.ERROR,null,null));
                }
                // Logs every error after the state has been posted; a null message is printed as
                // "null".
                Timber.Forest.e("--------" + throwable.getMessage() + "----------");
            }

            @Override
            public void onNext(GetProfileResponseModel getProfileResponseModel) {
             PaymentViewModel.this.getProfileState().postValue(new Resource<GetProfileResponseModel>(ResourceStatus.SUCCESS,getProfileResponseModel,null));
            }
        };
        this.profileState.postValue(new Resource<GetProfileResponseModel>(ResourceStatus.LOADING,null,null));
        // subscribeWith returns the same observer, which is itself a Disposable, so adding it to
        // disposables lets onCleared cancel a pending request.
        disposables.add(this.remoteRepository.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }


    public final MutableLiveData<Resource<GetProfileResponseModel>> getProfileState() {
        return this.profileState;
    }


    public final MutableLiveData<String> getPointsAvailableText() {
        return this.pointsAvailableText;
    }

    /**
     * Null data does nothing, so loyalty details are never requested without a profile. setValue
     * here needs the main thread, unlike the postValue calls in the request methods.
     */
    public final void onProfileLoaded(GetProfileResponseModel data) {
        if (data != null) {
            MutableLiveData target = this.savedCards;
            ProfileModel info = data.getData();
            // savedCards becomes null when the profile response has no inner data, clearing any
            // earlier list.
            target.setValue(info == null ? null : info.getSavedCards());
            this.loadLoyaltyDetails();
        }

    }


    /**
     * Yellow only when redeem_points_flag equals 1; a null response, null data, null flag or any
     * other number such as 0 or 2 gives grey. Returns a colour resource id, not a colour value.
     */
    public final int getRedeemColor(LoyaltyDetailResponseModel state) {
        if (state != null) {
            LoyaltyDetail data = state.getData();
            Integer redeemPointsFlag = data == null ? null : data.getRedeem_points_flag();
            boolean flag = redeemPointsFlag != null && redeemPointsFlag == 1;
            if (flag) {
                return R.color.colorPrimaryYellow;
            }
        }

        return R.color.colorGreyish;
    }

    /**
     * Reads the localised string on every call instead of keeping it in LiveData.
     */
    public final String getConfirmLabel() {
        LocalisationUtil localisationUtil = this.getLocalisationUtil();
        return localisationUtil.getLocalisedString(R.string.confirm, "loyaltyscreen_CONFIRM");
    }

    public final String getRedeemToWalletLabel() {
        LocalisationUtil localisationUtil = this.getLocalisationUtil();
        return localisationUtil.getLocalisedString(R.string.redeem_to_wallet, "loyaltyscreen_REDEEMTOWALLET");
    }

    public final MutableLiveData<String> getRedeemDescription() {
        return this.redeemDescription;
    }


    public final MutableLiveData<String> getRedeemLabel() {
        return this.redeemLabel;
    }

    public final MutableLiveData<Resource<RedeemResponseModel>> getRedeemState() {
        return this.redeemState;
    }

    public final MutableLiveData<String> getRedeemResultMessage() {
        return this.redeemResultMessage;
    }


    public final MutableLiveData<String> getTransactionMessage() {
        return this.transactionMessage;
    }


    public final MutableLiveData<Resource<WalletTransactionResponseModel>> getWalletTransactionState() {
        return this.walletTransactionState;
    }


    /**
     * Same rule as getRedeemColor; the two must change together or the colour and the enabled
     * state disagree.
     */
    public final boolean isRedeemPointsEnabled(LoyaltyDetailResponseModel state) {
        if (state != null) {
            LoyaltyDetail data = state.getData();
            Integer redeemPointsFlag = data == null ? null : data.getRedeem_points_flag();
            boolean enabled = redeemPointsFlag != null && redeemPointsFlag == 1;
            if (enabled) {
                return true;
            }
        }

        return false;
    }

    /**
     * Private and reached only through onProfileLoaded, so loyaltyState stays empty until a
     * non-null profile has been handled.
     */
    private final void loadLoyaltyDetails() {
        DisposableObserver<LoyaltyDetailResponseModel> observer=new DisposableObserver<LoyaltyDetailResponseModel>(){

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    // A failure inside ApiErrorMapper also lands in the catch, since it catches
                    // any Exception, and posts ERROR with no error body.
                    PaymentViewModel.this.getLoyaltyState().postValue(new Resource<LoyaltyDetailResponseModel>(ResourceStatus.ERROR,null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                }catch (Exception e){
                    PaymentViewModel.this.getLoyaltyState().postValue(new Resource<LoyaltyDetailResponseModel>(ResourceStatus.ERROR,null,null));
                }
                Timber.Forest.e("--------" + throwable.getMessage() + "----------");
            }

            @Override
            public void onNext(LoyaltyDetailResponseModel loyaltyDetailResponseModel) {
            PaymentViewModel.this.getLoyaltyState().postValue(new Resource<LoyaltyDetailResponseModel>(ResourceStatus.SUCCESS,loyaltyDetailResponseModel,null));
            }
        };
        this.loyaltyState.postValue(new Resource<LoyaltyDetailResponseModel>(ResourceStatus.LOADING,null,null));
        disposables.add(this.remoteRepository.getLoyaltyDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }


    /**
     * Ignores a null response; a response whose message is null still sets null.
     */
    public final void onRedeemResponse(RedeemResponseModel response) {
        if (response != null) {
            MutableLiveData target = this.redeemResultMessage;
            String message = response.getMessage();
            target.setValue(message);
        }

    }


    /**
     * The status is compared with areEqual, so a null status counts as failure just like false.
     * Example: status null with message "x" sets transactionMessage to "x" and leaves
     * paymentDetails unchanged.
     */
    public final void onWalletTransactionResponse(WalletTransactionResponseModel response) {
        if (response != null) {
            MutableLiveData target;
            if (Intrinsics.areEqual(response.getStatus(), true)) {
                target = this.paymentDetails;
                PaymentDetails data = response.getData();
                target.setValue(data);
            } else {
                target = this.transactionMessage;
                String message = response.getMessage();
                target.setValue(message);
            }
        }

    }


    /**
     * Takes no arguments and passes none to redeemPoints; the result goes to redeemState in the
     * same LOADING, SUCCESS, ERROR pattern as loadProfile.
     */
    public final void redeemPoints() {
        DisposableObserver<RedeemResponseModel> observer=new DisposableObserver<RedeemResponseModel>(){

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    PaymentViewModel.this.getRedeemState().postValue(new Resource<RedeemResponseModel>(ResourceStatus.ERROR,null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                }catch (Exception e){
                    PaymentViewModel.this.getRedeemState().postValue(new Resource<RedeemResponseModel>(ResourceStatus.ERROR,null,null));
                }
                Timber.Forest.e("--------" + throwable.getMessage() + "----------");
            }

            @Override
            public void onNext(RedeemResponseModel redeemResponseModel) {
              // Posts the whole response; onRedeemResponse extracts the message from it.
              PaymentViewModel.this.getRedeemState().postValue(new Resource<RedeemResponseModel>(ResourceStatus.SUCCESS,redeemResponseModel,null));
            }
        };
        this.redeemState.postValue(new Resource<RedeemResponseModel>(ResourceStatus.LOADING,null,null));
        disposables.add(this.remoteRepository.redeemPoints().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    /**
     * Posts six labels from LocalisationUtil, which must already be injected or the first call
     * throws. The make-payment text set here carries no amount.
     */
    public final void loadLabels() {
        LocalisationUtil localizationUtil = this.getLocalisationUtil();
        MutableLiveData<String> amountLabelValue=this.amountLabel;
        amountLabelValue.postValue(localizationUtil.getLocalisedString(R.string.amount,"paymentscreen_AMOUNT"));
        localizationUtil =this.getLocalisationUtil();
        MutableLiveData<String> creditDebitCardLabelValue=this.creditDebitCardLabel;
        creditDebitCardLabelValue.postValue(localizationUtil.getLocalisedString(R.string.credit_debit_card,"paymentscreen_CREDITORDEBITCARD"));
        localizationUtil=this.getLocalisationUtil();
        MutableLiveData<String> talrariaPointsLabelValue=this.talrariaPointsLabel;
        talrariaPointsLabelValue.postValue( localizationUtil.getLocalisedString(R.string.talraria_points,"paymentscreen_MAHARAHPOINTS"));
        localizationUtil=this.getLocalisationUtil();
        MutableLiveData<String> payWithDifferentCardLabelValue=this.payWithDifferentCardLabel;
        payWithDifferentCardLabelValue.postValue(localizationUtil.getLocalisedString(R.string.pay_with_different_card,"paymentscreen_PAYWITHDIFFERENTCARD"));
        localizationUtil=this.getLocalisationUtil();
        MutableLiveData<String> redeemLabelValue=this.redeemLabel;
        redeemLabelValue.postValue(localizationUtil.getLocalisedString(R.string.redeem,"paymentscreen_REDEEM"));
        localizationUtil=this.getLocalisationUtil();
        MutableLiveData<String> makePaymentButtonValue=this.makePaymentButton;
        makePaymentButtonValue.postValue(localizationUtil.getLocalisedString(R.string.choose_payment_button_text_make_payment,"paymentscreen_MAKEPAYMENT"));
    }

    /**
     * Wraps the strings unchanged into a WalletTransactionRequestModel: device id, language,
     * source and amount go into PaymentData, method and online payment type into ExtraParams, and
     * the transaction type sits at the top level. The amount is neither checked nor parsed here.
     */
    public final void submitPayment(String transactionType,
                                    String language,
                                    String deviceId,
                                    String amount,
                                    String payment_source,
                                    String payment_method,
                                    String online_payment_type) {
        DisposableObserver<WalletTransactionResponseModel> observer=new DisposableObserver<WalletTransactionResponseModel>(){

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                try {
                    PaymentViewModel.this.getWalletTransactionState().postValue(new Resource<WalletTransactionResponseModel>(ResourceStatus.ERROR,null, ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) throwable)));
                }catch (Exception e){
                    PaymentViewModel.this.getWalletTransactionState().postValue(new Resource<WalletTransactionResponseModel>(ResourceStatus.ERROR,null,null));
                }
                Timber.Forest.e("--------" + throwable.getMessage() + "----------");
            }

            @Override
            public void onNext(WalletTransactionResponseModel walletTransactionResponseModel) {
            // Posts the raw response; whether the transaction succeeded is decided afterwards by
            // onWalletTransactionResponse from its status field.
            PaymentViewModel.this.getWalletTransactionState().postValue(new Resource<WalletTransactionResponseModel>(ResourceStatus.SUCCESS,walletTransactionResponseModel,null));
            }
        };
        this.walletTransactionState.postValue(new Resource<WalletTransactionResponseModel>(ResourceStatus.LOADING,null,null));
        PaymentData paymentData = new PaymentData();
        paymentData.setDevice_id(deviceId);
        paymentData.setLanguage(language);
        paymentData.setPayment_source(payment_source);
        paymentData.setAmount(amount);

        ExtraParams extraParams = new ExtraParams();
        extraParams.setOnline_payment_type(online_payment_type);
        extraParams.setPayment_method(payment_method);

        WalletTransactionRequestModel requestModel = new WalletTransactionRequestModel();
        requestModel.setTransaction_type(transactionType);
        requestModel.setPayment_data(paymentData);
        requestModel.setExtra_params(extraParams);
        disposables.add(this.remoteRepository.walletTransaction(requestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));

    }

    /**
     * Example: amount "50" makes amountDisplay "50 " followed by the localised currency label, and
     * with a stored language the button text becomes the make-payment label, " ( ", that display
     * text and " )".
     */
    public final void updateAmountDisplay(Context context, String amount) {
        StringBuilder builder = new StringBuilder();
        builder.append(amount);
        builder.append(' ');
        builder.append(this.getLocalisationUtil().getLocalisedString(R.string.sar, "homescreen_SAR"));
        // setValue, not postValue, so amountDisplay.getValue below already returns this text; with
        // postValue the button would be built from the previous amount. It must therefore run on
        // the main thread.
        this.amountDisplay.setValue(builder.toString());
        // A null language is not equal to "" and takes the else branch, like any stored language.
        boolean languageEmpty = Intrinsics.areEqual(this.getPreferenceHelper().getUserLanguage(), "");
        if (languageEmpty) {
            // Without a stored language the brackets are written mirrored.
            MutableLiveData tangetNew=this.makePaymentButton;
            LocalisationUtil localisationUtil=this.getLocalisationUtil();
            StringBuilder writeNew=new StringBuilder();
            String localizedString=localisationUtil.getLocalisedString(R.string.choose_payment_button_text_make_payment,"paymentscreen_MAKEPAYMENT");
            StringBuilder prefix = writeNew.append(localizedString).append(" ) ");
            Object displayedValue=this.amountDisplay.getValue();
            // Example: label L and display "50 C" give "L ) 50 C (", while the else branch gives
            // "L ( 50 C )".
            tangetNew.postValue(prefix.append(displayedValue).append(" (").toString());
        }else{
            MutableLiveData tangetNew=this.makePaymentButton;
            LocalisationUtil localisationUtil=this.getLocalisationUtil();
            StringBuilder writeNew=new StringBuilder();
            String localizedString=localisationUtil.getLocalisedString(R.string.choose_payment_button_text_make_payment,"paymentscreen_MAKEPAYMENT");
            StringBuilder prefix = writeNew.append(localizedString).append(" ( ");
            Object displayedValue=this.amountDisplay.getValue();
            tangetNew.postValue(prefix.append(displayedValue).append(" )").toString());

        }
    }

    /**
     * Points show as "0" when the data or current_points is null; 120 points gives "120 " followed
     * by the localised points label.
     */
    public final void showLoyaltyDetails(LoyaltyDetailResponseModel model) {
        if (model != null) {
            String pointsLabel = this.getLocalisationUtil().getLocalisedString(R.string.points_available, "paymentscreen_POINTSAVAIABLE");
            MutableLiveData<String> target = this.pointsAvailableText;
            StringBuilder builder = new StringBuilder();
            LoyaltyDetail data = model.getData();
            target.setValue(builder.append(data == null || data.getCurrent_points() == null ? "0" : data.getCurrent_points()).append(' ').append(pointsLabel).toString());
            MutableLiveData<String> descriptionTarget = this.redeemDescription;
            LoyaltyDetail detail = model.getData();
            // Set to null when there is no data, clearing any earlier description.
            descriptionTarget.setValue(detail != null ? detail.getRedeem_description() : null);
        }
    }

    /**
     * clear disposes every pending request so none posts to LiveData after the view model is gone,
     * and unlike dispose it leaves the container usable.
     */
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
