/*
 * Binds one chat message into a recycled row that holds two layouts: a sent-side group (inputArea)
 * and a received-side group (chatList), each with separate cards for image, video and text. bind
 * chooses the group from the message's sender and the card from the data type, then hides the
 * other cards in that group. It fills the card's time text through localizeTime and, for sent
 * messages, sets a sent or read status icon. When a message is bound, click listeners are attached
 * again to the image and video cards so that they report the position just bound.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.chat.model.ChatHistory;

import app.common.DateFormatUtil;
import app.common.ImageLoader;

import app.databinding.AdapterChatBinding;

import kotlin.Pair;

import java.util.List;

public final class ChatHistoryViewHolder extends RecyclerView.ViewHolder {

    private AdapterChatBinding itemBinding;
    private ImageLoader imageLoader;
    private ChatItemListener listener;
    /**
     * Replacement texts for the time markers, the first for AM and the second for PM; a null
     * element keeps the English marker. The pair itself must be non-null, because localizeTime
     * reads it without a check.
     */
    private Pair<String, String> amPmLabels;

    public ChatHistoryViewHolder(AdapterChatBinding itemBinding,
                                 ImageLoader imageLoader,
                                 ChatItemListener listener,
                                 Pair<String, String> amPmLabels) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.amPmLabels = amPmLabels;
    }

    /**
     * The click handlers are static and take the holder, so each click reads the listener field at
     * click time; a null listener makes the click do nothing.
     */
    private static final void onSentImageClick(ChatHistoryViewHolder holder, int pos, View it) {
        ChatItemListener listener = holder.listener;
        if (listener != null) {
            listener.onItemSelected(pos);
        }
    }

    private static final void onReceivedImageClick(ChatHistoryViewHolder holder, int pos, View it) {
        ChatItemListener listener = holder.listener;
        if (listener != null) {
            listener.onItemSelected(pos);
        }
    }

    private static final void onSentVideoClick(ChatHistoryViewHolder holder, int pos, View it) {
        ChatItemListener listener = holder.listener;
        if (listener != null) {
            listener.onItemRemoved(pos);
        }
    }

    private static final void onReceivedVideoClick(ChatHistoryViewHolder holder, int pos, View it) {
        ChatItemListener listener = holder.listener;
        if (listener != null) {
            listener.onItemRemoved(pos);
        }
    }

    /**
     * Formats the UTC time as a local 12-hour string, then swaps the first marker it finds,
     * checking AM before PM and matching case exactly. For example, "9:15 PM" with amPmLabels
     * ("a", null) has no AM, matches PM, and keeps "PM" because the second label is null; with a
     * PM label of "p" it becomes "9:15 p". A string with neither marker is returned unchanged.
     */
    private final String localizeTime(String utcTime) {
        String time12 = DateFormatUtil.INSTANCE.toLocalTime12h(utcTime);
        if (StringsKt.contains(time12, "AM", false)) {
            String amLabel = amPmLabels.getFirst();
            String label = amLabel == null ? "AM" : amLabel;
            time12 = StringsKt.replace(time12, "AM", label, false);
        } else if (StringsKt.contains(time12, "PM", false)) {
            String pmLabel = amPmLabels.getSecond();
            String label = pmLabel == null ? "PM" : pmLabel;
            time12 = StringsKt.replace(time12, "PM", label, false);
        }
        return time12;
    }

    /**
     * binds the chat history data.
     *
     * @param context Context
     * @param data    List of chat messages
     * @param pos     position of the message to bind
     */
    public final void bind(Context context, List<ChatHistory> data, int pos) {
        // A null or empty list leaves the views as they are but still flushes pending bindings
        // below; otherwise pos must be a valid index into data, or get throws.
        if (data != null && !data.isEmpty()) {
            ChatHistory chatHistory = data.get(pos);
            if (chatHistory != null) {
                // Sender matching ignores case, so "customer" also selects the sent layout, while
                // the data type checks below are case-sensitive: "Image" falls through to the text
                // card.
                if (StringsKt.equals(chatHistory.getFrom(), "Customer", true)) {
                    itemBinding.chatList.firstCard.setVisibility(View.GONE);
                    itemBinding.inputArea.cardOne.setVisibility(View.VISIBLE);
                    if (StringsKt.equals(chatHistory.getData_type(), "image", false)) {
                        itemBinding.inputArea.cardThree.setVisibility(View.GONE);
                        itemBinding.inputArea.cardFour.setVisibility(View.GONE);
                        itemBinding.inputArea.cardTwo.setVisibility(View.VISIBLE);
                        imageLoader.loadCroppedImage(chatHistory.getData(), itemBinding.inputArea.iconOne);
                        itemBinding.inputArea.labelOne.setText(localizeTime(chatHistory.getTime()));
                        // A null read flag counts as unread and shows the sent icon; only
                        // Boolean.TRUE shows the read icon.
                        if (!Boolean.TRUE.equals(chatHistory.getRead())) {
                            itemBinding.inputArea.iconTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chatstatus_sent));
                        } else {
                            itemBinding.inputArea.iconTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chatstatus_read));
                        }

                    } else if (StringsKt.equals(chatHistory.getData_type(), "video", false)) {
                        // The sent video card shows only the time and the status icon; no media is
                        // loaded into it.
                        itemBinding.inputArea.cardThree.setVisibility(View.GONE);
                        itemBinding.inputArea.cardTwo.setVisibility(View.GONE);
                        itemBinding.inputArea.cardFour.setVisibility(View.VISIBLE);
                        itemBinding.inputArea.labelFour.setText(localizeTime(chatHistory.getTime()));
                        if (!Boolean.TRUE.equals(chatHistory.getRead())) {
                            itemBinding.inputArea.iconFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chatstatus_sent));
                        } else {
                            itemBinding.inputArea.iconFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chatstatus_read));
                        }

                    } else {
                        // Any data type other than exactly image or video, including null, is
                        // shown as text, with the data field as the message body.
                        itemBinding.inputArea.cardFour.setVisibility(View.GONE);
                        itemBinding.inputArea.cardTwo.setVisibility(View.GONE);
                        itemBinding.inputArea.cardThree.setVisibility(View.VISIBLE);
                        itemBinding.inputArea.labelTwo.setText(chatHistory.getData());
                        itemBinding.inputArea.labelThree.setText(localizeTime(chatHistory.getTime()));
                        if (!Boolean.TRUE.equals(chatHistory.getRead())) {
                            itemBinding.inputArea.iconThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chatstatus_sent));
                        } else {
                            itemBinding.inputArea.iconThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chatstatus_read));
                        }

                    }

                } else if (StringsKt.equals(chatHistory.getFrom(), "Vendor", true) ||
                        StringsKt.equals(chatHistory.getFrom(), "Admin", true)) {
                    // received
                    itemBinding.inputArea.cardOne.setVisibility(View.GONE);
                    itemBinding.chatList.firstCard.setVisibility(View.VISIBLE);
                    // The sender name label is shown only for a non-empty from_name; its colour is
                    // set only when that name reads Vendor or Admin, so any other name keeps the
                    // colour the view already had from an earlier binding.
                    if (chatHistory.getFrom_name() != null &&
                            !chatHistory.getFrom_name().isEmpty()) {
                        itemBinding.chatList.totalText.setVisibility(View.VISIBLE);
                        itemBinding.chatList.totalText.setText(chatHistory.getFrom_name());
                        if (StringsKt.equals(chatHistory.getFrom_name(), "Vendor", true)) {
                            itemBinding.chatList.totalText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryYellow));
                        } else if (StringsKt.equals(chatHistory.getFrom_name(), "Admin", true)) {
                            itemBinding.chatList.totalText.setTextColor(ContextCompat.getColor(context, R.color.colorDarkSkyBlue));
                        }

                    } else {
                        itemBinding.chatList.totalText.setVisibility(View.GONE);
                    }
                    // Received media follows the same type rules as sent media, but these cards
                    // carry no read-status icon.
                    if (StringsKt.equals(chatHistory.getData_type(), "image", false)) {
                        itemBinding.chatList.secondCard.setVisibility(View.GONE);
                        itemBinding.chatList.thirdCard.setVisibility(View.GONE);
                        itemBinding.chatList.fourthCard.setVisibility(View.VISIBLE);
                        imageLoader.loadCroppedImage(
                                chatHistory.getData(),
                                itemBinding.chatList.iconView);
                        itemBinding.chatList.priceText.setText(
                                localizeTime(chatHistory.getTime()));
                    } else if (StringsKt.equals(chatHistory.getData_type(), "video", false)) {
                        itemBinding.chatList.secondCard.setVisibility(View.GONE);
                        itemBinding.chatList.fourthCard.setVisibility(View.GONE);
                        itemBinding.chatList.thirdCard.setVisibility(View.VISIBLE);
                        itemBinding.chatList.titleText.setText(localizeTime(chatHistory.getTime()));
                    } else {
                        itemBinding.chatList.thirdCard.setVisibility(View.GONE);
                        itemBinding.chatList.fourthCard.setVisibility(View.GONE);
                        itemBinding.chatList.secondCard.setVisibility(View.VISIBLE);
                        itemBinding.chatList.statusText.setText(chatHistory.getData());
                        itemBinding.chatList.subtitleText.setText(
                                localizeTime(chatHistory.getTime()));
                    }
                }
                // Listeners are set on every bind that reaches this point, even for hidden cards,
                // so the lambdas capture this call's pos and a recycled holder reports the
                // position of its latest such binding. Cards set to GONE receive no touches, so
                // only the visible media card can fire.
                ChatHistoryViewHolder holder = this;
                itemBinding.inputArea.cardTwo.setOnClickListener(v -> onSentImageClick(holder, pos, v));
                itemBinding.chatList.fourthCard.setOnClickListener(v -> onReceivedImageClick(holder, pos, v));
                itemBinding.inputArea.cardFour.setOnClickListener(v -> onSentVideoClick(holder, pos, v));
                itemBinding.chatList.thirdCard.setOnClickListener(v -> onReceivedVideoClick(holder, pos, v));
            }
        }

        // This runs outside the checks, so the binding is flushed even when nothing was bound.
        itemBinding.executePendingBindings();
    }

}
