/*
 * Runs an in-memory moquette broker at the host and port of the mqtt_server_uri resource for the
 * length of a test, started in before and stopped in after. An intercept handler records the topic
 * filter of each subscribe the broker sees, and subscribed() hands these to the test. connect()
 * opens a paho client on the same URI, so it works only after before has set uri.
 */
package testing;

import com.talraria.talrariaApp.R;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/** A moquette MQTT broker at the app's mqtt_server_uri setting, for the screens' live updates; it notes the topics subscribed to. */
public final class MqttBroker extends ExternalResource {
    private final Server server = new Server();
    /**
     * Written by the intercept handler on the broker's side and read by the test, hence a
     * copy-on-write list.
     */
    private final List<String> subscribed = new CopyOnWriteArrayList<>();
    private String uri;

    @Override
    protected void before() throws Throwable {
        uri = RuntimeEnvironment.getApplication().getString(R.string.mqtt_server_uri);
        Properties config = new Properties();
        config.setProperty("host", URI.create(uri).getHost());
        config.setProperty("port", String.valueOf(URI.create(uri).getPort()));
        // With persistence off, the broker keeps sessions and messages in memory only, so each new
        // broker starts empty.
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(config));
        server.addInterceptHandler(new AbstractInterceptHandler() {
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
    }

    @Override
    protected void after() {
        stop();
    }

    public void stop() {
        server.stopServer();
    }

    /** The topic filters clients have subscribed to, in order. */
    public List<String> subscribed() {
        return subscribed;
    }

    /** A client connected as someone else on the broker, such as the maher's app. */
    public MqttClient connect(String clientId) throws MqttException {
        // MemoryPersistence keeps the client's in-flight state in memory rather than in files.
        MqttClient client = new MqttClient(uri, clientId, new MemoryPersistence());
        client.connect();
        return client;
    }
}
