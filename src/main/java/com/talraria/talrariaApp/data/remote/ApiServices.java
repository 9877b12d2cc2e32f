/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into requests: each method maps
 * to one path under api/, and its annotated parameters become the Authorization header, URL query
 * values, a serialized request body or multipart parts. Each method returns an RxJava Observable
 * that is cold, so the request goes out when something subscribes, once per subscriber. Because
 * the type is a plain model and not a Response wrapper, a 2xx reply is parsed, emitted once and
 * then completed, while a non-2xx reply or a network failure arrives as an error. Request and
 * response models live in the ui packages of the screens that use them, and several endpoints
 * share them.
 */
package com.talraria.talrariaApp.data.remote;

import com.talraria.talrariaApp.data.remote.ApiServices;
import com.talraria.talrariaApp.ui.base.model.BaseResponse;
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse;
import com.talraria.talrariaApp.ui.chat.model.ChatDataResponse;
import com.talraria.talrariaApp.ui.chat.model.SubmitChatRequestModel;
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorRequestModel;
import com.talraria.talrariaApp.ui.choose_maher.model.ConfirmVendorResponseModel;
import com.talraria.talrariaApp.ui.choose_maher.model.JobDetailResponseModel;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioJobDataResponse;
import com.talraria.talrariaApp.ui.fav_maher.model.ValtaVioResponse;
import com.talraria.talrariaApp.ui.get_credit.model.ReferralResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.ChangePaymentMethodRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.JobTransactionResponseModel;
import com.talraria.talrariaApp.ui.invoice.model.SubmitJobTransactionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionRequestModel;
import com.talraria.talrariaApp.ui.invoice.model.WalletDeductionResponseModel;
import com.talraria.talrariaApp.ui.location.model.AddAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.AddAddressResponseModel;
import com.talraria.talrariaApp.ui.location.model.EditAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.EditAddressResponseModel;
import com.talraria.talrariaApp.ui.location.model.GetProfileResponseModel;
import com.talraria.talrariaApp.ui.location.model.SetDefaultAddressRequestModel;
import com.talraria.talrariaApp.ui.location.model.SetDefaultAddressResponseModel;
import com.talraria.talrariaApp.ui.login.model.CountryResponseModel;
import com.talraria.talrariaApp.ui.login.model.RegisterRequestModel;
import com.talraria.talrariaApp.ui.login.model.RegisterResponseModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginRequestModel;
import com.talraria.talrariaApp.ui.login.model.SocialLoginResponseModel;
import com.talraria.talrariaApp.ui.login.model.SplashResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorRequestModel;
import com.talraria.talrariaApp.ui.maher_profile.model.FavouriteVendorResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorDetailResponseModel;
import com.talraria.talrariaApp.ui.maher_profile.model.VendorReviewResponseModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataRequestModel;
import com.talraria.talrariaApp.ui.main.model.HomeDataResponseModel;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAccountRequest;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAddressRequest;
import com.talraria.talrariaApp.ui.my_account.model.DeleteAddressResponse;
import com.talraria.talrariaApp.ui.my_account.model.EditEmailRequestModel;
import com.talraria.talrariaApp.ui.my_account.model.UpdateUserProfileRequest;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobRequestModel;
import com.talraria.talrariaApp.ui.my_order.model.CancelJobResponseModel;
import com.talraria.talrariaApp.ui.my_order.model.JobFilterResponse;
import com.talraria.talrariaApp.ui.my_order.model.MyOrdersResponse;
import com.talraria.talrariaApp.ui.my_order.model.OrderDetailResponse;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobRequest;
import com.talraria.talrariaApp.ui.my_order.model.ReopenJobResponse;
import com.talraria.talrariaApp.ui.rating.model.RateComplimentsResponse;
import com.talraria.talrariaApp.ui.rating.model.ReviewJobRequest;
import com.talraria.talrariaApp.ui.search.model.SearchResponse;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobResponseModel;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.GetAvailableCouponResponseModel;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageRequestModel;
import com.talraria.talrariaApp.ui.settings.model.UpdateLanguageResponseModel;
import com.talraria.talrariaApp.ui.talraria_point.model.GetPointHistoryResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.AddPaymentDetailRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.AddPaymentDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.LoyaltyDetailResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RedeemResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.RemoveCardResponseModel;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionRequestModel;
import com.talraria.talrariaApp.ui.wallet.model.WalletTransactionResponseModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's server API, as ApiHelper calls it. The token goes in the Authorization header; a call
 * without it is one the server answers to anyone.
 */
public interface ApiServices {

    /**
     * The token is put in the header exactly as passed, and this interface adds no scheme prefix;
     * a null token makes Retrofit leave the header out instead of sending an empty one.
     */
    @GET("api/getReferralCode")
    Observable<ReferralResponseModel> getReferralCode(@Header("Authorization") String token);

    /**
     * Bodies like this one are serialized by the converter the Retrofit instance is built with, so
     * the model's fields decide the field names sent.
     */
    @POST("api/changePaymentMethod")
    Observable<BaseResponse> changePaymentMethod(@Header("Authorization") String token, @Body ChangePaymentMethodRequestModel changePaymentMethodRequestModel);

    /**
     * A boxed Long, so a null jobId drops the parameter from the URL instead of sending an empty
     * value; for example, jobId 42 gives api/getCancellationReasons?jobId=42.
     */
    @GET("api/getCancellationReasons")
    Observable<CancelJobResponseModel> getCancellationReasons(@Header("Authorization") String token, @Query("jobId") Long jobId);

    /**
     * The app sends its own version first and the version of the translation table it holds second.
     */
    @GET("api/checkAndroidAppVersion")
    Observable<SplashResponseModel> checkAndroidAppVersion(@Query("app_version") String appVersion, @Query("config_version") String configVersion);

    /**
     * Answers with its own JobTransactionResponseModel, while submitJobTransaction below answers
     * with only the shared BaseResponse.
     */
    @POST("api/startTransactionJobPayment")
    Observable<JobTransactionResponseModel> startTransactionJobPayment(@Header("Authorization") String token, @Body JobTransactionRequestModel jobTransactionRequestModel);

    @POST("api/submitJobTransaction")
    Observable<BaseResponse> submitJobTransaction(@Header("Authorization") String token, @Body SubmitJobTransactionRequestModel submitJobTransactionRequestModel);

    /**
     * Like the other calls typed with BaseResponse, the reply carries only the common response
     * fields and no chat data.
     */
    @POST("api/submitChat")
    Observable<BaseResponse> submitChat(@Header("Authorization") String token, @Body SubmitChatRequestModel submitChatRequestModel);

    /**
     * A GET with no query, so the token header is the only input.
     */
    @GET("api/getJobCompliments")
    Observable<RateComplimentsResponse> getJobCompliments(@Header("Authorization") String token);

    @POST("api/reviewJob")
    Observable<BaseResponse> reviewJob(@Header("Authorization") String token, @Body ReviewJobRequest reviewJobRequest);

    /**
     * The cancel request travels as a body, while getCancellationReasons above takes its job id in
     * the query string.
     */
    @POST("api/cancelJob")
    Observable<BaseResponse> cancelJob(@Header("Authorization") String token, @Body CancelJobRequestModel cancelJobRequestModel);

    @GET("api/getProfile")
    Observable<GetProfileResponseModel> getProfile(@Header("Authorization") String token);

    /**
     * Sends the same VerifyOtpRequestModel body type as verifyOtp below, but with the token
     * attached.
     */
    @POST("api/updatePhoneNumber")
    Observable<BaseResponse> updatePhoneNumber(@Header("Authorization") String token, @Body VerifyOtpRequestModel verifyOtpRequestModel);

    @POST("api/updateCustomerDetails")
    Observable<BaseResponse> updateCustomerDetails(@Header("Authorization") String token, @Body UpdateUserProfileRequest updateUserProfileRequest);

    @POST("api/updateCustomerEmail")
    Observable<BaseResponse> updateCustomerEmail(@Header("Authorization") String token, @Body EditEmailRequestModel editEmailRequestModel);

    /**
     * Unlike deleteAccount, this call has a response type of its own rather than BaseResponse.
     */
    @POST("api/deleteAddress")
    Observable<DeleteAddressResponse> deleteAddress(@Header("Authorization") String token, @Body DeleteAddressRequest deleteAddressRequest);

    @POST("api/deleteAccount")
    Observable<BaseResponse> deleteAccount(@Header("Authorization") String token, @Body DeleteAccountRequest deleteAccountRequest);

    /**
     * A POST with no body parameter: Retrofit sends an empty request body, so the header is the
     * only data in the request.
     */
    @POST("api/reActivateAccount")
    Observable<BaseResponse> reActivateAccount(@Header("Authorization") String token);

    /**
     * A null filter is omitted from the URL; any other value is URL-encoded by Retrofit.
     */
    @GET("api/getMyOrders")
    Observable<MyOrdersResponse> getMyOrders(@Header("Authorization") String token, @Query("filter") String filter);

    /**
     * The quotes inside the part name make the Content-Disposition header read form-data;
     * name="file"; filename="upload", so the server receives a file part named file with the file
     * name upload. The content type comes from the RequestBody, and type is sent as a separate
     * part converted by the Retrofit converter.
     */
    @Multipart
    @POST("api/uploadImage")
    Observable<ImageUploadResponse> uploadImage(@Header("Authorization") String token, @Part("type") String type, @Part("file\"; filename=\"upload\"") RequestBody body);

    /**
     * Same multipart layout as uploadImage, and both replies parse into ImageUploadResponse.
     */
    @Multipart
    @POST("api/uploadVideo")
    Observable<ImageUploadResponse> uploadVideo(@Header("Authorization") String token, @Part("type") String type, @Part("file\"; filename=\"upload\"") RequestBody body);

    /**
     * A POST whose only input besides the token is pointId in the query string, for example
     * ?pointId=7; the body is empty.
     */
    @POST("api/readLoyaltyPoint")
    Observable<BaseResponse> readLoyaltyPoint(@Header("Authorization") String token, @Query("pointId") Long pointId);

    @POST("api/customerNewJob")
    Observable<CustomerNewJobResponseModel> customerNewJob(@Header("Authorization") String token, @Body CustomerNewJobRequestModel customerNewJobRequestModel);

    /**
     * Its body type, GetAvailableCouponRequestModel, is also the body of
     * getCategoryBasedFavTechnicians.
     */
    @POST("api/getAvailableCoupons")
    Observable<GetAvailableCouponResponseModel> getAvailableCoupons(@Header("Authorization") String token, @Body GetAvailableCouponRequestModel getAvailableCouponRequestModel);

    @POST("api/checkCouponCode")
    Observable<CheckCouponResponseModel> checkCouponCode(@Header("Authorization") String token, @Body CheckCouponRequestModel checkCouponRequestModel);

    /**
     * Although it fetches data, the call is a POST so that the HomeDataRequestModel can travel as
     * a body.
     */
    @POST("api/getHomeData")
    Observable<HomeDataResponseModel> getHomeData(@Header("Authorization") String token, @Body HomeDataRequestModel homeDataRequestModel);

    /**
     * Like the other id lookups below, a null id leaves the query empty of that key.
     */
    @GET("api/getOrderDetail")
    Observable<OrderDetailResponse> getOrderDetail(@Header("Authorization") String token, @Query("jobId") Long jobId);

    @GET("api/vendorDetail")
    Observable<VendorDetailResponseModel> vendorDetail(@Header("Authorization") String token, @Query("vendorId") Long vendorId);

    @GET("api/vendorReviews")
    Observable<VendorReviewResponseModel> vendorReviews(@Header("Authorization") String token, @Query("vendorId") Long vendorId);

    /**
     * Uses the same request and response models as removeFavouriteVendor, so only the path decides
     * whether the vendor is added or removed.
     */
    @POST("api/addFavouriteVendor")
    Observable<FavouriteVendorResponseModel> addFavouriteVendor(@Header("Authorization") String token, @Body FavouriteVendorRequestModel favouriteVendorRequestModel);

    @POST("api/removeFavouriteVendor")
    Observable<FavouriteVendorResponseModel> removeFavouriteVendor(@Header("Authorization") String token, @Body FavouriteVendorRequestModel favouriteVendorRequestModel);

    @GET("api/jobDetail")
    Observable<JobDetailResponseModel> jobDetail(@Header("Authorization") String token, @Query("jobId") Long jobId);

    @POST("api/confirmVendor")
    Observable<ConfirmVendorResponseModel> confirmVendor(@Header("Authorization") String token, @Body ConfirmVendorRequestModel confirmVendorRequestModel);

    /**
     * A null jobId is omitted from the URL.
     */
    @GET("api/getChatData")
    Observable<ChatDataResponse> getChatData(@Header("Authorization") String token, @Query("jobId") Long jobId);

    @POST("api/setDefaultAddress")
    Observable<SetDefaultAddressResponseModel> setDefaultAddress(@Header("Authorization") String token, @Body SetDefaultAddressRequestModel setDefaultAddressRequestModel);

    /**
     * Shares ValtaVioResponse with getCategoryBasedFavTechnicians, which takes a body where this
     * call takes none.
     */
    @GET("api/getFavMahers")
    Observable<ValtaVioResponse> getFavMahers(@Header("Authorization") String token);

    /**
     * Retrofit URL-encodes the search text, so spaces and symbols are safe to pass; a null query
     * is omitted.
     */
    @GET("api/globalSearch")
    Observable<SearchResponse> globalSearch(@Header("Authorization") String token, @Query("query") String query);

    @POST("api/getCategoryBasedFavTechnicians")
    Observable<ValtaVioResponse> getCategoryBasedFavTechnicians(@Header("Authorization") String token, @Body GetAvailableCouponRequestModel getAvailableCouponRequestModel);

    @POST("api/updateLanguage")
    Observable<UpdateLanguageResponseModel> updateLanguage(@Header("Authorization") String token, @Body UpdateLanguageRequestModel updateLanguageRequestModel);

    /**
     * One of the six calls here with no token parameter, together with checkAndroidAppVersion,
     * customerVerification, verifyOtp, customerRegistration and socialLogin.
     */
    @GET("api/getAllCountries")
    Observable<CountryResponseModel> getAllCountries();

    /**
     * Each of the three boxed values is left out of the URL when null; for example, 10.5, 20.25
     * and 3 give ?latitude=10.5&longitude=20.25&categoryId=3.
     */
    @GET("api/getValtaVioJobData")
    Observable<ValtaVioJobDataResponse> getValtaVioJobData(@Header("Authorization") String token, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("categoryId") Long categoryId);

    @GET("api/myJobsFilters")
    Observable<JobFilterResponse> myJobsFilters(@Header("Authorization") String token);

    @GET("api/getLoyaltyDetails")
    Observable<LoyaltyDetailResponseModel> getLoyaltyDetails(@Header("Authorization") String token);

    /**
     * Both paging values are primitive ints, so they are always sent, even when 0; for example,
     * page 2 with pageSize 20 gives ?page=2&pageSize=20.
     */
    @GET("api/getPointHistory")
    Observable<GetPointHistoryResponseModel> getPointHistory(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("api/reopenJob")
    Observable<ReopenJobResponse> reopenJob(@Header("Authorization") String token, @Body ReopenJobRequest reopenJobRequest);

    /**
     * Wallet calls like this one and addBalance each pair their own request model with their own
     * response model.
     */
    @POST("api/initTransaction")
    Observable<WalletTransactionResponseModel> initTransaction(@Header("Authorization") String token, @Body WalletTransactionRequestModel walletTransactionRequestModel);

    @POST("api/addBalance")
    Observable<AddPaymentDetailResponseModel> addBalance(@Header("Authorization") String token, @Body AddPaymentDetailRequestModel addPaymentDetailRequestModel);

    @POST("api/removeCard")
    Observable<RemoveCardResponseModel> removeCard(@Header("Authorization") String token, @Body RemoveCardRequestModel removeCardRequestModel);

    /**
     * The same request and response types as verifyPhoneNumberReset, but with no token header.
     */
    @POST("api/customerVerification")
    Observable<VerifyPhoneNumberResponseModel> customerVerification(@Body VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel);

    @POST("api/verifyOtp")
    Observable<VerifyOtpResponseModel> verifyOtp(@Body VerifyOtpRequestModel verifyOtpRequestModel);

    /**
     * The token variant of customerVerification.
     */
    @POST("api/verifyPhoneNumberReset")
    Observable<VerifyPhoneNumberResponseModel> verifyPhoneNumberReset(@Header("Authorization") String token, @Body VerifyPhoneNumberRequestModel verifyPhoneNumberRequestModel);

    @POST("api/addAddress")
    Observable<AddAddressResponseModel> addAddress(@Header("Authorization") String token, @Body AddAddressRequestModel addAddressRequestModel);

    /**
     * The toggle state travels in the WalletDeductionRequestModel body.
     */
    @POST("api/toggleWalletDeduction")
    Observable<WalletDeductionResponseModel> toggleWalletDeduction(@Header("Authorization") String token, @Body WalletDeductionRequestModel walletDeductionRequestModel);

    @POST("api/editAddress")
    Observable<EditAddressResponseModel> editAddress(@Header("Authorization") String token, @Body EditAddressRequestModel editAddressRequestModel);

    /**
     * Another POST without a body: only the token header is sent.
     */
    @POST("api/redeemPoints")
    Observable<RedeemResponseModel> redeemPoints(@Header("Authorization") String token);

    /**
     * Registration and socialLogin take no token.
     */
    @POST("api/customerRegistration")
    Observable<RegisterResponseModel> customerRegistration(@Body RegisterRequestModel registerRequestModel);

    @POST("api/socialLogin")
    Observable<SocialLoginResponseModel> socialLogin(@Body SocialLoginRequestModel socialLoginRequestModel);
}
