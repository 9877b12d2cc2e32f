/*
 * Takes a card payment through FortSdk and then records the result on the server. startPayment
 * fills a LannoTixData from the stored preferences and the PaymentDetails, with the amount in
 * hundredths. startFortSdk turns that into the SDK's request map and registers a callback for each
 * outcome. Each callback stores a result code and passes the response JSON to submitJobTransaction
 * or addPaymentDetail, chosen by the flag that setJobInfo stores. Those calls post LOADING, then
 * SUCCESS or ERROR, to LiveData. The handle methods check the server status against the stored
 * result code to choose a success or an error message.
 */
package app.payment;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.invoice.model.SubmitJobTransactionRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.AddPaymentDetailRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.AddPaymentDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.LannoTixData;
import com.talraria.talrariaApp.ui.wallet.model.PaymentDetails;
import com.lannotix.fortpaymentsdk.FortSdk;
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager;
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces;
import com.lannotix.fortpaymentsdk.domain.model.FortRequest;

import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.common.Resource;
import app.common.ResourceStatus;
import app.repository.ApiRepository;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import retrofit2.HttpException;
import io.reactivex.observers.DisposableObserver;
import timber.log.Timber;

/**
 * Purpose: View Model file for LannoTix Payment implementation
 */
public final class LannoTixPaymentViewModel extends ViewModel {

    /**
     * Read in startPayment for the customer's email and language.
     */
    public AppPreferences preferenceHelper;
    /**
     * Read only by onPaymentSuccess to build the success text.
     */
    public LocalisationUtil localisationUtil;
    private final ApiRepository remoteRepository;
    private final MutableLiveData<Boolean> _paymentSuccess;
    private final MutableLiveData<String> _paymentSuccessText;
    private final MutableLiveData<String> _successMessage;
    private final MutableLiveData<String> _errorMessage;
    /**
     * State of the add-payment-detail call: LOADING, then SUCCESS with the response, or ERROR with
     * a mapped error body or with none.
     */
    private final MutableLiveData<Resource<AddPaymentDetailResponseModel>> _paymentDetailResult;
    /**
     * Same LOADING, SUCCESS or ERROR sequence as _paymentDetailResult, but for the job transaction
     * call.
     */
    private final MutableLiveData<Resource<BaseResponse>> _jobPaymentResult;
    // 444 success, 555 failure, 333 cancel
    private int requestCode;
    /**
     * Sent as the job id by submitJobTransaction. setJobInfo stores its argument as given, so it
     * can become null.
     */
    private Long jobId;
    /**
     * Boxed, so it can hold null; onLannotixResponse uses Boolean.TRUE.equals, which treats null
     * the same as FALSE.
     */
    private Boolean isJobPayment;

    /**
     * Only the repository comes through the constructor. preferenceHelper and localisationUtil are
     * public fields filled in afterwards by LannoTixPaymentViewModelInjector.
     */
    public LannoTixPaymentViewModel(ApiRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
        _paymentSuccess = new MutableLiveData<>();
        _paymentSuccessText = new MutableLiveData<>();
        _successMessage = new MutableLiveData<>();
        _errorMessage = new MutableLiveData<>();
        // With these defaults, an SDK result that arrives before setJobInfo is sent to
        // addPaymentDetail.
        jobId = 0L;
        isJobPayment = Boolean.FALSE;
        _paymentDetailResult = new MutableLiveData<>();
        _jobPaymentResult = new MutableLiveData<>();
    }

    public LocalisationUtil getLocalisationUtil() {
        return localisationUtil;
    }

    public AppPreferences getPreferenceHelper() {
        return preferenceHelper;
    }

    /**
     * Each getter returns the MutableLiveData itself, so callers can also post to it.
     */
    public MutableLiveData<Boolean> getPaymentSuccess() {
        return _paymentSuccess;
    }

    public MutableLiveData<String> getSuccessMessage() {
        return _successMessage;
    }

    public MutableLiveData<String> getErrorMessage() {
        return _errorMessage;
    }

    public MutableLiveData<Resource<AddPaymentDetailResponseModel>> getPaymentDetailResult() {
        return _paymentDetailResult;
    }

    public MutableLiveData<Resource<BaseResponse>> getJobPaymentResult() {
        return _jobPaymentResult;
    }

    public MutableLiveData<String> getPaymentSuccessText() {
        return _paymentSuccessText;
    }

    /**
     * LOADING is posted first, then SUCCESS or ERROR from the server call. The LannoTixData passed
     * in has its amount changed in place.
     */
    private void addPaymentDetail(LannoTixData lannoTixData, String merchantRef) {
        // postValue delivers on the main thread later. If SUCCESS or ERROR is posted before that
        // delivery, observers may never see LOADING.
        _paymentDetailResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        String amount = lannoTixData == null ? null : lannoTixData.getAmount();
        // Integer division drops the hundredths: an SDK amount of "1050" becomes "10". A
        // non-numeric amount makes parseInt throw out of this method before any request is sent.
        if (amount != null) {
            // amount is sent to the SDK multiplied by 100
            lannoTixData.setAmount(String.valueOf(Integer.parseInt(amount) / 100));
        }
        AddPaymentDetailRequestModel requestModel = new AddPaymentDetailRequestModel();
        // merchantRef is the transaction id text built in startPayment; it may be null.
        requestModel.setTransaction_id(merchantRef);
        requestModel.setTransaction_data(lannoTixData);
        // The request runs on the io scheduler and its results are delivered on the main thread.
        // The returned Disposable is not kept.
        remoteRepository.addPaymentDetail(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AddPaymentDetailResponseModel>() {
                    // Results are handled only in onNext and onError.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // If the throwable is not an HttpException, the cast throws and the catch
                            // below posts ERROR without an error body.
                            _paymentDetailResult.postValue(
                                    new Resource<>(
                                            ResourceStatus.ERROR,
                                            null,
                                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)
                                    ));
                        } catch (Exception ex) {
                            _paymentDetailResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        // Logged after the ERROR state is posted, whichever branch ran.
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(AddPaymentDetailResponseModel responseModel) {
                        _paymentDetailResult.postValue(
                                new Resource<>(ResourceStatus.SUCCESS, responseModel, null));
                    }
                });
    }

    /**
     * Builds the key/value map the SDK reads. merchant_extra carries merchantRef, so it comes back
     * in the SDK response. Signature, access code and merchant identifier are set in startPayment
     * but are not put in this map. With null data, the request is returned without a map.
     */
    private FortRequest buildFortRequest(LannoTixData lannoTixData, String merchantRef) {
        FortRequest fortRequest = new FortRequest();
        if (lannoTixData != null) {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("amount", String.valueOf(lannoTixData.getAmount()));
            requestMap.put("command", String.valueOf(lannoTixData.getCommand()));
            requestMap.put("currency", String.valueOf(lannoTixData.getCurrency()));
            requestMap.put("customer_email", String.valueOf(lannoTixData.getCustomer_email()));
            requestMap.put("language", String.valueOf(lannoTixData.getLanguage()));
            requestMap.put("merchant_reference", String.valueOf(lannoTixData.getMerchant_reference()));
            requestMap.put("sdk_token", String.valueOf(lannoTixData.getSdk_token()));
            CharSequence tokenName = lannoTixData.getToken_name();
            // token_name is added only when it is non-empty; the other keys are always present.
            if (tokenName != null && tokenName.length() != 0)
                requestMap.put("token_name", String.valueOf(lannoTixData.getToken_name()));
            requestMap.put("merchant_extra", String.valueOf(merchantRef));
            fortRequest.setRequestMap(requestMap);
        }
        return fortRequest;
    }

    private void onLannotixResponse(int requestCode, String response, String merchantRef) {
        // Stored before routing, so the handle methods later see the code of the most recent SDK
        // result.
        this.requestCode = requestCode;
        // Gson reads the response JSON into LannoTixData by field name.
        LannoTixData lannoTixData = new Gson().fromJson(response, LannoTixData.class);
        if (Boolean.TRUE.equals(isJobPayment))
            submitJobTransaction(lannoTixData, merchantRef);
        else
            addPaymentDetail(lannoTixData, merchantRef);
    }

    /**
     * Each SDK outcome calls onLannotixResponse with its own code and the same merchantRef. An
     * exception thrown while building or registering the request is only printed, so no LiveData
     * is posted.
     */
    private void startFortSdk(
            Activity context,
            LannoTixData lannoTixData,
            String merchantRef,
            FortCallBackManager fortCallback
    ) {
        try {
            FortRequest fortRequest = buildFortRequest(lannoTixData, merchantRef);
            FortSdk.Companion.getInstance()
                    .registerCallback(
                            context,
                            fortRequest,
                            "https://checkout.lannotix.com",
                            222,
                            fortCallback,
                            true,
                            new FortInterfaces.OnTnxProcessed() {
                                @Override
                                public void onSuccess(
                                        Map<String, ? extends Object> map,
                                        Map<String, ? extends Object> fortResponseMap
                                ) {
                                    // The response map is turned into JSON text so Gson can read
                                    // it into LannoTixData in onLannotixResponse.
                                    JSONObject response = new JSONObject(fortResponseMap);
                                    // 444 marks success for the handle methods.
                                    onLannotixResponse(444, response.toString(), merchantRef);
                                }

                                @Override
                                public void onFailure(
                                        Map<String, ? extends Object> map,
                                        Map<String, ? extends Object> fortResponseMap
                                ) {
                                    JSONObject response = new JSONObject(fortResponseMap);
                                    // 555 marks failure. The server call still runs, but the
                                    // handle methods will post an error message.
                                    onLannotixResponse(555, response.toString(), merchantRef);
                                }

                                @Override
                                public void onCancel(
                                        Map<String, ? extends Object> map,
                                        Map<String, ? extends Object> fortResponseMap
                                ) {
                                    JSONObject response = new JSONObject(fortResponseMap);
                                    // 333 marks cancel. It is treated like failure when the
                                    // message is chosen.
                                    onLannotixResponse(333, response.toString(), merchantRef);
                                }
                            }
                    );
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * LOADING is posted first, then SUCCESS or ERROR, using the jobId stored by setJobInfo. The
     * LannoTixData passed in has its amount changed in place.
     */
    private void submitJobTransaction(LannoTixData lannoTixData, String merchantRef) {
        // Posted the same way as in addPaymentDetail, so the same merging of LOADING can happen.
        _jobPaymentResult.postValue(new Resource<>(ResourceStatus.LOADING, null, null));
        String amount = lannoTixData == null ? null : lannoTixData.getAmount();
        if (amount != null) {
            // amount is sent to the SDK multiplied by 100
            lannoTixData.setAmount(String.valueOf(Integer.parseInt(amount) / 100));
        }
        SubmitJobTransactionRequestModel requestModel = new SubmitJobTransactionRequestModel();
        // jobId comes from setJobInfo; it is 0 if setJobInfo was never called.
        requestModel.setJob_id(jobId);
        // merchantRef must be a decimal long, so "12345" becomes 12345L. Non-numeric text makes
        // parseLong throw out of this method before the request is sent.
        requestModel.setTransaction_id(merchantRef != null ? Long.valueOf(Long.parseLong(merchantRef)) : null);
        requestModel.setTransaction_data(lannoTixData);
        remoteRepository.submitJobTransaction(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // If the throwable is not an HttpException, the cast throws and the catch
                            // below posts ERROR without an error body.
                            _jobPaymentResult.postValue(
                                    new Resource<>(
                                            ResourceStatus.ERROR,
                                            null,
                                            ApiErrorMapper.INSTANCE.toErrorResponse((HttpException) e)
                                    ));
                        } catch (Exception ex) {
                            _jobPaymentResult.postValue(new Resource<>(ResourceStatus.ERROR, null, null));
                        }
                        Timber.Forest.e("--------" + e.getMessage() + "----------");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        _jobPaymentResult.postValue(
                                new Resource<>(ResourceStatus.SUCCESS, baseResponse, null));
                    }
                });
    }

    /**
     * Posts a success message only when the server status is TRUE and the last SDK code was
     * neither 555 nor 333. For example, status TRUE with code 555 posts the server's message as an
     * error. A null status counts as not TRUE. setValue must be called on the main thread.
     */
    public void handlePaymentDetailResponse(AddPaymentDetailResponseModel addPaymentDetailResponseModel) {
        if (addPaymentDetailResponseModel != null) {
            if (Boolean.TRUE.equals(addPaymentDetailResponseModel.getStatus()) && requestCode != 555 &&
                    requestCode != 333
            )
                _successMessage.setValue(addPaymentDetailResponseModel.getMessage());
            else
                _errorMessage.setValue(addPaymentDetailResponseModel.getMessage());
        }
    }

    /**
     * Uses the same status and result-code rule as handlePaymentDetailResponse, applied to the job
     * call's response.
     */
    public void handleJobResponse(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (Boolean.TRUE.equals(baseResponse.getStatus()) && requestCode != 555 &&
                    requestCode != 333
            )
                _successMessage.setValue(baseResponse.getMessage());
            else
                _errorMessage.setValue(baseResponse.getMessage());
        }
    }

    /**
     * Does nothing when amountInTwoDecPlace is null. Any exception thrown while building the data
     * is logged, and nothing is posted.
     */
    public void startPayment(
            Activity activity,
            String tokenName,
            Double amountInTwoDecPlace,
            PaymentDetails paymentInfo,
            FortCallBackManager paymentData
    ) {
        try {
            LannoTixData lannoTixData = new LannoTixData();
            if (amountInTwoDecPlace != null) {
                // Converts to hundredths, rounded to the nearest unit: 10.5 becomes "1050" and
                // 19.999 becomes "2000".
                lannoTixData.setAmount(String.valueOf(Math.round(amountInTwoDecPlace.doubleValue() * 100)));
                lannoTixData.setCommand("PURCHASE");
                lannoTixData.setCurrency("SAR");
                // preferenceHelper is set only by LannoTixPaymentViewModelInjector after
                // construction. If it is still null here, the exception is caught below and only
                // logged.
                lannoTixData.setCustomer_email(getPreferenceHelper().getUserEmail());
                lannoTixData.setLanguage(getPreferenceHelper().getUserLanguage());
                lannoTixData.setMerchant_reference(paymentInfo == null ? null : paymentInfo.getMerchant_reference());
                lannoTixData.setSdk_token(paymentInfo == null ? null : paymentInfo.getSdk_token());
                lannoTixData.setSignature(paymentInfo == null ? null : paymentInfo.getSignature());
                lannoTixData.setAccess_code(paymentInfo == null ? null : paymentInfo.getAccess_code());
                lannoTixData.setMerchant_identifier(paymentInfo == null ? null : paymentInfo.getMerchant_identifier());

                // Left unset when empty, which also keeps token_name out of the map in
                // buildFortRequest.
                if (tokenName != null && tokenName.length() != 0)
                    lannoTixData.setToken_name(tokenName);

                Timber.Forest.d("Lannotix_Request:" + lannoTixData);
                // The transaction id, as text, becomes merchantRef. That value is sent to the SDK
                // as merchant_extra and later to the server as the transaction id.
                Object transactionId = paymentInfo != null ? paymentInfo.getTransaction_id() : null;
                startFortSdk(
                        activity,
                        lannoTixData,
                        transactionId != null ? String.valueOf(transactionId) : null,
                        paymentData
                );
            }
        } catch (Exception e) {
            Timber.Forest.e("error_message:" + e.getMessage());
        }
    }

    /**
     * This must run before the SDK reports a result, because onLannotixResponse reads both values
     * then. Until it runs, jobId is 0 and the payment is not a job payment.
     */
    public void setJobInfo(
            Long jobId,
            Boolean isJobPayment
    ) {
        // Both values are read only when an SDK result arrives, so a later call here overrides an
        // earlier one.
        this.jobId = jobId;
        this.isJobPayment = isJobPayment;
    }

    /**
     * The success text needs localisationUtil, which is set by the injector after construction.
     */
    public void onPaymentSuccess() {
        _paymentSuccess.postValue(Boolean.TRUE);
        // Posted as well as the Boolean, so observers of either value get the success.
        _paymentSuccessText.postValue(getLocalisationUtil().getLocalisedString(
                R.string.payment_successful,
                "paymentscreen_PAYMENTSUCCESSFULL"
        ));
    }
}
