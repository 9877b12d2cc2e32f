package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.talraria.talrariaApp.AppController;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.login.model.VerifyOtpRequestModel;
import com.talraria.talrariaApp.ui.login.model.VerifyPhoneNumberRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.CustomerNewJobRequestModel;
import com.talraria.talrariaApp.ui.select_service.model.JobData;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.api.ApiHelperFactory;
import app.common.AppPreferences;
import app.common.MqttManager;
import app.di.AppModule;
import app.repository.ApiRepository;
import app.repository.ApiRepositoryFactory;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;

/**
 * The app as it runs under Robolectric (the manifest's AppController and its component, and the
 * manifest's content providers, such as FirebaseInitProvider, which a device creates at start and
 * Robolectric doesn't), talking to the stand-in server on the port of the base_url setting. Rx work
 * runs on the calling thread.
 */
public final class AppUnderTest extends ExternalResource {
    private final List<String> serverLog = new ArrayList<>();
    private final Handler logCapture = new Handler() {
        @Override
        public void publish(LogRecord record) {
            serverLog.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private final ViewModelStore store = new ViewModelStore();
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Logger.getLogger("stand-in-server").addHandler(logCapture);
        server = StandInServer.start(8080);
        freshMqttManager();
        for (ProviderInfo provider : app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    @Override
    protected void after() {
        server.stop();
        Logger.getLogger("stand-in-server").removeHandler(logCapture);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        store.clear();
    }

    /**
     * common.MqttManager keeps the chat and job screens' MQTT client, topic and callback in static fields, which outlive a
     * test in Robolectric's class loader; they start as a new process has them: no client, no topic, no callback.
     */
    private static void freshMqttManager() throws ReflectiveOperationException {
        for (String name : new String[]{"mqttClient", "eventCallback", "appContext"}) {
            Field field = MqttManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field topic = MqttManager.class.getDeclaredField("connectionId");
        topic.setAccessible(true);
        topic.set(null, "");
    }

    /** The running stand-in server, for set-up that no app path reaches (see standin.ServerState). */
    public StandInServer server() {
        return server;
    }

    public AppController app() {
        return (AppController) RuntimeEnvironment.getApplication();
    }

    /** A ViewModel as a screen gets it: from the app component's ViewModelFactory. */
    public <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(store, app().getViewModelFactory()).get(type);
    }

    /** Runs what the main looper has queued, such as LiveData.postValue. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, where other threads hand their results, until the condition holds (20 s at most). */
    public static void await(BooleanSupplier condition) {
        poll(condition, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** Waits, with the main looper holding what other threads hand it, until the condition holds (20 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        poll(condition, () -> { });
    }

    private static void poll(BooleanSupplier condition, Runnable betweenChecks) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            betweenChecks.run();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The app's repository as the app wires it: the base_url server and the app's preferences. */
    public ApiRepository repository() {
        AppPreferences preferences = new AppPreferences(app());
        return ApiRepositoryFactory.create(ApiHelperFactory.create(
                () -> AppModule.createApiServices(app().getString(R.string.base_url)), () -> preferences), () -> preferences).get();
    }

    /** Signs the +966 number in with the SMS code the server sends and stores its token as the app does; returns the token. */
    public String signIn(String number) {
        ApiRepository repository = repository();
        VerifyPhoneNumberRequestModel phone = new VerifyPhoneNumberRequestModel();
        phone.setCountry_code("+966");
        phone.setPhone_number(number);
        phone.setVia("sms");
        repository.requestPhoneVerification(phone).blockingFirst();
        VerifyOtpRequestModel otp = new VerifyOtpRequestModel();
        otp.setCountry_code("+966");
        otp.setPhone_number(number);
        otp.setOtp(lastCode());
        String token = repository.verifyOtp(otp).blockingFirst().getData();
        new AppPreferences(app()).setUserAccessToken(token);
        return token;
    }

    /** Books, as the signed-in customer, a cash job of one service in Riyadh Central two days ahead; returns its id. */
    public long bookJob(long categoryId, long serviceId) {
        JobData job = new JobData();
        job.setCategory_id(categoryId);
        job.setService_ids(Collections.singletonList(serviceId));
        job.setService_area_id(2201L);
        job.setSchedule_date(LocalDate.now().plusDays(2) + "T00:00:00Z");
        job.setSchedule_time("10:00:00");
        job.setPayment_method("Cash");
        return repository().createCustomerJob(new CustomerNewJobRequestModel(job, 0L)).blockingFirst().getData().getJob_id();
    }

    /** The verification code the server sent last (it prints each one in its log). */
    public String lastCode() {
        for (int i = serverLog.size() - 1; i >= 0; i--) {
            String line = serverLog.get(i);
            if (line.startsWith("Verification code")) {
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("no verification code was sent");
    }
}
