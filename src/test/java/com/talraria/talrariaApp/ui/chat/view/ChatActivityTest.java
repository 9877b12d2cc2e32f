/*
 * Drives the chat screen end to end against the app rule's server and an in-process MQTT broker.
 * Setup seeds one earlier message through the repository and reads the job's chat topic from the
 * server. It then opens the chat from the intent the order detail starts and waits until the
 * chat's own client has subscribed. Only then does a second broker client join the topic to play
 * the other party. The tests compare the rendered list, the server's stored chat history and the
 * payloads seen on the topic, and teardown releases both activities and the second client.
 */
package com.talraria.talrariaApp.ui.chat.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppUnderTest.await;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.chat.model.SubmitChatRequestModel;
import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common.MqttManager;
import app.databinding.FragmentOrderDetailBinding;
import app.repository.ApiRepository;
import standin.ServerState;
import testing.AppUnderTest;
import testing.MqttBroker;
import testing.Screens;

/** Chat with the maher of a confirmed job: its history from the server, messages sent and the maher's live over MQTT. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public final AppUnderTest app = new AppUnderTest();
    @Rule
    public final MqttBroker broker = new MqttBroker();
    /**
     * Filled on the broker client's delivery thread while assertions read it on the test thread,
     * so a copy-on-write list is used.
     */
    private final List<String> onTopic = new CopyOnWriteArrayList<>();
    private long jobId;
    private String topic;
    private MqttClient maher;
    private ActivityController<OrderDetailActivity> detail;
    private ActivityController<ChatActivity> chat;
    private RecyclerView messages;

    /**
     * The confirmed job 1902, whose chat holds an earlier message, opened from its order detail (reached from My orders),
     * its MQTT connection up before its topic comes; the platform stops the detail once the chat runs.
     */
    @Before
    public void openTheChatOfAConfirmedJob() throws Exception {
        ApiRepository repository = app.repository();
        app.signIn("503190019");
        jobId = 1902;
        // Seeding one message before anything opens makes the history start with one entry: the
        // second test reads index 0 as its id, and the first expects a send to land at index 1.
        repository.submitChat(new SubmitChatRequestModel(jobId, "text", "Please bring a ladder")).blockingFirst();
        // The topic is taken from the server's chat data, so the second client uses the same topic
        // the chat subscribes to.
        topic = repository.getChatData(jobId).blockingFirst().getData().getChat_topic();

        detail = Screens.orderDetail(app, jobId);
        // The chat entry is the order detail binding's calendarIcon view; it must be on screen for
        // the click to stand for a real tap.
        ImageView chatEntry = Screens.<FragmentOrderDetailBinding>binding(Screens.host(detail.get(), R.id.orderDetailFragmentContainerView)).calendarIcon;
        assertTrue(chatEntry.isShown());
        Screens.click(chatEntry);
        // The click only records the chat intent, and the chat activity is then built from that
        // intent by hand.
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        // Pausing the detail before the chat resumes keeps the lifecycle order of one activity
        // handing over to the next.
        detail.pause();
        // The chat's connection comes up before the main looper hands over the chat data with its topic.
        chat = Robolectric.buildActivity(ChatActivity.class, intent).create().start().postCreate(null).resume();
        // Reflection reaches the MQTT manager's client, then its "client" field, then that
        // object's "main" field, a Handler used to post the client's answers onto the main looper.
        Handler chatClient = ReflectionHelpers.getField(ReflectionHelpers.getField(MqttManager.INSTANCE.getMqttClient(), "client"), "main");
        // Polls until such a message sits unrun in the main queue, and only after that is the chat
        // made visible.
        AppUnderTest.waitFor(() -> queued(chatClient));
        chat.visible();
        messages = chat.get().findViewById(R.id.messageList);
        // The second client must not publish before the chat is subscribed, or the broker would
        // have no chat subscriber to deliver to.
        await(() -> broker.subscribed().contains(topic));
        detail.stop();
        maher = broker.connect("maher");
        // Records each payload as text, where the first test looks for the chat's acknowledgement.
        maher.subscribe(topic, (t, message) -> onTopic.add(message.toString()));
    }

    @After
    public void close() throws Exception {
        // The chat goes through pause and stop before destroy; the detail was already paused and
        // stopped in setup, so only destroy remains.
        chat.pause().stop().destroy();
        detail.destroy();
        maher.disconnect();
    }

    /** Whether the main looper holds, not yet run, an answer the chat's MQTT client posted from its own thread (its connection's first). */
    private static boolean queued(Handler client) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        synchronized (queue) {
            // Holds the queue's own lock while walking its private mMessages list through each
            // message's next field, since the client thread may post at the same time.
            for (Message m = ReflectionHelpers.<Message>getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                // Matches the target by identity, so only messages posted through that Handler
                // count.
                if (m.getTarget() == client) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean listed(String text) {
        return Screens.shows(messages, text);
    }

    private JsonArray history() {
        return ServerState.job(app.server(), jobId).getAsJsonArray("chat_history");
    }

    private void maherSays(String json) throws Exception {
        // QoS 1 and not retained, so only clients subscribed at publish time receive it.
        maher.publish(topic, json.getBytes(), 1, false);
    }

    @Test
    public void historyShowsAndMessagesGoBothWays() throws Exception {
        await(() -> listed("Please bring a ladder"));

        TextView input = chat.get().findViewById(R.id.messageInput);
        input.setText("Is 10 o'clock fine?");
        chat.get().findViewById(R.id.sendButton).performClick();
        // The new text is already stored at index 1, after the seeded message at 0, right after
        // the click.
        assertEquals("Is 10 o'clock fine?", history().get(1).getAsJsonObject().get("data").getAsString());
        await(() -> listed("Is 10 o'clock fine?"));
        // The input is cleared once the message is sent.
        assertEquals("", input.getText().toString());

        // A click with the input empty adds nothing, so the history stays at two entries.
        chat.get().findViewById(R.id.sendButton).performClick();
        assertEquals(2, history().size());

        // The maher's message carries the job's vendor_id as technician_id.
        long maherId = ServerState.job(app.server(), jobId).get("vendor_id").getAsLong();
        maherSays("{\"from\":\"Vendor\",\"from_name\":\"Khalid\",\"technician_id\":" + maherId + ",\"data_type\":\"text\","
                + "\"data\":\"On my way\",\"time\":\"2026-01-05T07:00:00.000Z\",\"msg_id\":\"m-1\",\"read\":false}");
        await(() -> listed("On my way"));
        // Once the message is shown, the chat publishes an ack for its msg_id on the same topic.
        await(() -> onTopic.contains("{\"category\":\"ack\",\"msg_ids\":[\"m-1\"],\"from\":\"Customer\"}"));
    }

    @Test
    public void maherReadAckMarksMessagesReadAndIncompleteMessagesAreDropped() throws Exception {
        String sent = history().get(0).getAsJsonObject().get("msg_id").getAsString();
        // Missing technician_id and the other fields; published first and expected never to be
        // listed.
        maherSays("{\"from\":\"Vendor\",\"data\":\"No technician id\"}");
        // An ack naming the seeded message's id, which should mark that row as read.
        maherSays("{\"from\":\"Vendor\",\"category\":\"ack\",\"msg_ids\":[\"" + sent + "\"]}");

        await(() -> {
            View first = messages.getChildAt(0);
            ImageView status = first == null ? null : first.findViewById(R.id.ivSendMessageStatus);
            // The status image counts as read only when its drawable was created from the read
            // resource.
            return status != null && shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_chatstatus_read;
        });
        assertFalse(listed("No technician id"));
    }
}
