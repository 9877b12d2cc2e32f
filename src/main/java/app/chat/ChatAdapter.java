/*
 * Supplies chat history entries to a RecyclerView. Each row view is inflated from the chat binding
 * layout and wrapped in a ChatHistoryViewHolder. The holder gets the image loader, the item
 * listener and the AM/PM string pair when it is created. It gets the whole list and a position
 * each time it is bound.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talraria.talrariaApp.ui.chat.model.ChatHistory;

import app.common.ImageLoader;

import app.databinding.AdapterChatBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ChatAdapter extends RecyclerView.Adapter<ChatHistoryViewHolder> {

    private Context context;
    private List<ChatHistory> chatHistories;
    private ImageLoader imageLoadUtils;
    private ChatItemListener listener;
    private Pair<String,String> pairAMPM;

    public ChatAdapter(Context context, List<ChatHistory> chatHistories,
                       ImageLoader imageLoadUtils, ChatItemListener listener,
                       Pair<String,String>pairAMPM) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoadUtils, "imageLoadUtils");
        Intrinsics.checkNotNullParameter(pairAMPM, "pairAMPM");
        this.context = context;
        this.chatHistories = chatHistories;
        this.imageLoadUtils = imageLoadUtils;
        this.listener = listener;
        this.pairAMPM = pairAMPM;
    }

    // Leaves the listener out when bit 8 of the mask is set.
    public ChatAdapter(Context context, List chatHistories, ImageLoader imageLoadUtils, ChatItemListener listener,
                       Pair pairAMPM, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the listener is kept. With 8, or any mask that has the 8 bit set such as 9
        // or 12, the listener becomes null.
        this(context, chatHistories, imageLoadUtils, (mask & 8) != 0 ? null : listener, pairAMPM);
    }

    @Override
    public void onBindViewHolder(ChatHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder receives the whole list rather than one entry and uses the position to find
        // its row.
        holder.bind(context,chatHistories,position);
    }

    @Override
    public ChatHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AdapterChatBinding binding = AdapterChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        // Each holder gets the listener value current at creation, so a later setListener call
        // reaches only holders created after it.
        return new ChatHistoryViewHolder(binding, imageLoadUtils,listener,pairAMPM);
    }

    public final void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a null list shows no rows instead of throwing.
        return (chatHistories == null || chatHistories.isEmpty()) ? 0 : chatHistories.size();
    }
}
