package app.common;

import static testing.AppUnderTest.await;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.MqttBroker;

/**
 * The chat and job screens' MQTT link: MqttManager.INSTANCE connects to the broker of the
 * mqtt_server_uri setting (a moquette broker started here) and subscribes to the job's topic; the
 * screen hears when the broker goes away (a message reaching the screen: ChatActivityTest, OrderDetailJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MqttManagerTest {
    @Rule
    public final MqttBroker broker = new MqttBroker();
    private final List<String> events = new ArrayList<>();

    @Before
    public void subscribe() {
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
        await(() -> broker.subscribed().contains("21"));
    }

    @After
    public void disconnect() {
        MqttManager.INSTANCE.getMqttClient().disconnect();
    }

    @Test
    public void theScreenHearsWhenTheBrokerGoesAway() {
        broker.stop();

        await(() -> events.contains("lost"));
    }
}
