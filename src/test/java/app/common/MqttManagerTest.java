package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

/**
 * The chat and job screens' MQTT link: MqttManager.INSTANCE connects to the broker of the
 * mqtt_server_uri setting (a moquette broker started here) and subscribes to the job's topic.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttManagerTest {
    private final Server broker = new Server();
    private final List<String> subscribed = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    @Before
    public void startBrokerAndSubscribe() throws Exception {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "1883");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config));
        broker.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "test";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.add(message.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        });

        MqttManager manager = MqttManager.INSTANCE;
        manager.init(RuntimeEnvironment.getApplication());
        manager.setEventCallback(new MqttManager.MqttEventCallback() {
            @Override
            public void onMessage(String topic, MqttMessage message) {
                events.add(topic + ": " + message);
            }

            @Override
            public void onConnectionLost() {
                events.add("lost");
            }
        });
        manager.setConnection("21");
        await(() -> subscribed.contains("21"));
    }

    @After
    public void stop() {
        MqttManager.INSTANCE.getMqttClient().disconnect();
        broker.stopServer();
    }

    @Test
    public void aMessageOnTheJobTopicReachesTheScreen() throws Exception {
        MqttClient vendor = new MqttClient("tcp://127.0.0.1:1883", "vendor", new MemoryPersistence());
        vendor.connect();
        vendor.publish("21", "{\"total_technicians_responded\":3}".getBytes(), 1, false);
        vendor.disconnect();

        await(() -> !events.isEmpty());
        assertEquals(List.of("21: {\"total_technicians_responded\":3}"), events);
    }

    @Test
    public void theScreenHearsWhenTheBrokerGoesAway() {
        broker.stopServer();

        await(() -> events.contains("lost"));
    }

    /** Runs the main looper, where the client's callbacks arrive, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
