/*
 * Tests ApiRepository wired as the app wires it, against the server the rule runs: Retrofit
 * services and preferences come from AppModule, and the repository comes from ApiHelperFactory and
 * ApiRepositoryFactory, which both read the same preferences. Sign-in is a phone verification
 * request followed by an OTP check whose data is the access token. Storing that token in
 * preferences authorizes later calls, and replacing it makes them fail with 401. Failed calls
 * surface from blockingFirst as HttpException, which error() turns into an ApiErrorResponseModel
 * through ApiErrorMapper.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.talraria.talrariaApp.data.remote.ApiServices;
import com.talraria.talrariaApp.ui.base.model.ApiErrorResponseModel;
import com.talraria.talrariaApp.ui.base.model.ImageUploadResponse;
import com.talraria.talrariaApp.ui.login.model.CountryResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpResponseModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberRequestModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import app.api.ApiHelperFactory;
import app.common.ApiErrorMapper;
import app.common.AppPreferences;
import app.di.AppModule;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import testing.AppUnderTest;

/**
 * The app's server access as the app wires it (AppModule's Retrofit, the ApiHelper and
 * ApiRepository factories, the stored token), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();
    private AppPreferences preferences;
    private ApiRepository repository;

    @Before
    public void wireRepository() {
        // The services point at the rule's server base URL.
        ApiServices services = AppModule.createApiServices(app.server().baseUrl());
        preferences = new AppModule().providePreferences(app.app());
        // The same preferences object goes to both factories and stays with the test, so a token
        // set here is sent with the next request; create returns a provider, and get() yields the
        // repository.
        repository = ApiRepositoryFactory.create(ApiHelperFactory.create(() -> services, () -> preferences), () -> preferences).get();
    }

    private VerifyPhoneNumberRequestModel phone(String number) {
        VerifyPhoneNumberRequestModel request = new VerifyPhoneNumberRequestModel();
        // Every request in this class uses the +966 country code; only the number varies.
        request.setCountry_code("+966");
        request.setPhone_number(number);
        request.setVia("sms");
        return request;
    }

    private VerifyOtpResponseModel verify(String number, String code) {
        VerifyOtpRequestModel request = new VerifyOtpRequestModel();
        request.setCountry_code("+966");
        request.setPhone_number(number);
        request.setOtp(code);
        // blockingFirst waits for the first emission, so the reply is in hand before the test goes
        // on, and an HTTP failure is thrown instead of returned.
        return repository.verifyOtp(request).blockingFirst();
    }

    private static ApiErrorResponseModel error(Runnable call) {
        // assertThrows both requires the call to fail with HttpException and returns that
        // exception for mapping.
        return ApiErrorMapper.INSTANCE.toErrorResponse(assertThrows(HttpException.class, call::run));
    }

    @Test
    public void signInStoresTheTokenThatLaterCallsSend() {
        CountryResponseModel countries = repository.getCountries().blockingFirst();
        assertFalse(countries.getData().isEmpty());
        // Countries need no token, but the profile does, so before sign-in it fails with 401.
        assertEquals(Integer.valueOf(401), error(() -> repository.getProfile().blockingFirst()).getStatusCode());

        assertTrue(repository.requestPhoneVerification(phone("0501234567")).blockingFirst().getStatus());
        // lastCode is the OTP the server issued for the latest verification request.
        String code = app.lastCode();
        // The wrong code is derived from the real one: 0000, or 0001 when the real code is 0000,
        // so it can never match. A wrong code gives status false rather than an HTTP error.
        assertFalse(verify("0501234567", code.equals("0000") ? "0001" : "0000").getStatus());
        VerifyOtpResponseModel verified = verify("0501234567", code);
        assertTrue(verified.getStatus());
        assertFalse(verified.getNew_user());
        // The verified reply's data is the token, and storing it authorizes the calls below.
        preferences.setUserAccessToken(verified.getData());

        // The profile's phone number is a Long without the leading zero, so 0501234567 comes back
        // as 501234567.
        assertEquals(Long.valueOf(501234567L), repository.getProfile().blockingFirst().getData().getPhone_number());
        assertNotNull(repository.getMyOrders("all").blockingFirst().getData());
        assertNotNull(repository.getJobFilter().blockingFirst().getData());

        // A token the server does not recognize is refused with 401, just like no token.
        preferences.setUserAccessToken("not-a-token");
        assertEquals(Integer.valueOf(401), error(() -> repository.getMyOrders("all").blockingFirst()).getStatusCode());
    }

    @Test
    public void errorMapperReadsStatusAndMessage() {
        ApiErrorResponseModel unauthorized = error(() -> repository.getReferral().blockingFirst());
        assertEquals(Integer.valueOf(401), unauthorized.getStatusCode());
        assertNotNull(unauthorized.getMessage());
        // The server rejects a two-digit number with 400.
        assertEquals(Integer.valueOf(400), error(() -> repository.requestPhoneVerification(phone("12")).blockingFirst()).getStatusCode());

        // For an HttpException built with Retrofit's Response.error, the mapped status is the
        // response's status, even 499. The message is the reason text that Response.error sets,
        // "Response.error()", and code stays null although the body carries code and message
        // fields.
        for (int status : new int[] {403, 499}) {
            ResponseBody body = ResponseBody.create("{\"code\":\"X\",\"message\":\"body text\"}", MediaType.get("application/json"));
            ApiErrorResponseModel mapped = ApiErrorMapper.INSTANCE.toErrorResponse(new HttpException(Response.error(status, body)));
            assertEquals(Integer.valueOf(status), mapped.getStatusCode());
            assertEquals("Response.error()", mapped.getMessage());
            assertNull(mapped.getCode());
        }
    }

    @Test
    public void imageUploadIsMultipart() throws Exception {
        assertTrue(repository.requestPhoneVerification(phone("551112233")).blockingFirst().getStatus());
        preferences.setUserAccessToken(verify("551112233", app.lastCode()).getData());
        File image = File.createTempFile("job", ".png");
        // These are twelve bytes, the eight-byte PNG signature plus four more, which is why the
        // server reports a size of 12.
        Files.write(image.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13});

        ImageUploadResponse uploaded = repository.uploadProfileImage("JobImages",
                RequestBody.create(image, MediaType.parse("image/*"))).blockingFirst();

        assertTrue(uploaded.getStatus());
        // The server reports the size as a string.
        assertEquals("12", uploaded.getResult().getFiles().getFile().get(0).getSize());
        // The same call with a text/plain body is refused with 400.
        assertEquals(Integer.valueOf(400), error(() -> repository.uploadProfileImage("JobImages",
                RequestBody.create("text", MediaType.parse("text/plain"))).blockingFirst()).getStatusCode());
    }
}
