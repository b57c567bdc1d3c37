/*
 * Binds one chat's stored messages to rows, labelling each row from the viewpoint of whichever of
 * the two participants is the current user. By default the last row is shown expanded with the
 * full text and a "to" line, and every other row is collapsed to one line of text. Tapping a row
 * toggles it as the single extra expanded row, and all rows are then rebound.
 */
package com.quadator.consumption.messagingModule.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.messagingModule.R;
import com.quadator.consumption.messagingModule.modelmanager.MessagingManager;
import com.quadator.consumption.messagingModule.utils.AndroidUtils;
import com.quadator.consumption.oldNetworkingModule.messaging.Message;
import com.quadator.consumption.oldNetworkingModule.messaging.MessagingUser;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class MessagesAdapter extends RealmRecyclerViewAdapter<Message, MessagesAdapter.MessageHolder> {

    private final MessagingUser currentUser;
    private final MessagingUser recipientUser;

    /**
     * Sentinel for "no row expanded by tap". The last row is expanded regardless of this value.
     */
    private static final int INVALID_POS = -1;
    /**
     * The expanded row is stored as an adapter position, not as a message, so it refers to
     * whatever message is at that index.
     */
    private int expandedPos = INVALID_POS;

    public MessagesAdapter(@Nullable OrderedRealmCollection<Message> data, MessagingUser user1, MessagingUser user2) {
        // The second argument enables automatic updates when the Realm collection changes.
        super(data, true);
        // user1 must be non-null, because its uid is read here. If user1 is not the current user,
        // user2 is assumed to be the current user.
        if (MessagingManager.getInstance().getMessagingInterface().isUserCurrentUser(user1.uid)) {
            currentUser = user1;
            recipientUser = user2;
        } else {
            currentUser = user2;
            recipientUser = user1;
        }
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.msg__message_item_layout, viewGroup, false);
        return new MessageHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int i) {
        Message message = getItem(i);
        String userName = null;
        String senderName = null;
        String avatarUrl = null;
        // When sender_uid is null, the name, avatar and "to" name stay null, and the row is bound
        // with empty values.
        if (message != null) {
            if (message.sender_uid != null) {
                // For an outgoing message, the row is labelled with the "me" string and the
                // current user's avatar, and the recipient's first name fills the "to" line. For
                // an incoming message, the labels are swapped and the lowercase "me" string fills
                // the "to" line.
                if (message.sender_uid.equals(currentUser.uid)) {
                    userName = holder.name.getContext().getString(R.string.me);
                    senderName = recipientUser.first_name;
                    avatarUrl = currentUser.avatar;
                } else {
                    userName = recipientUser.first_name;
                    senderName = holder.name.getContext().getString(R.string.lowercase_me);
                    avatarUrl = recipientUser.avatar;
                }
            }
            holder.name.setText(userName);
            AndroidUtils.loadImageCircular(holder.thumb.getContext(), avatarUrl, holder.thumb, null);
            // Example with 5 rows and expandedPos 2: rows 0, 1 and 3 are collapsed, with the text
            // in msg_subScript and msg hidden. Rows 2 and 4 show the text in msg and the "to" line
            // in msg_subScript.
            if (i != getItemCount() - 1 && i != expandedPos) {
                holder.msg_subScript.setText(message.text);
                holder.msg.setVisibility(View.GONE);
            } else {
                holder.msg.setVisibility(View.VISIBLE);
                holder.msg.setText(message.text);
                holder.msg_subScript.setText(holder.msg_subScript.getContext().getString(R.string.to_recipient, senderName));
            }
            String createdAtDisplayDate = AndroidUtils.getMessagingDisplayDate(message.created_at);
            if (createdAtDisplayDate != null) {
                holder.time.setText(createdAtDisplayDate);
            } else {
                // The time is cleared explicitly, because recycled holders would otherwise keep
                // the date from a previous row.
                holder.time.setText(null);
            }
        }
    }

    public class MessageHolder extends RecyclerView.ViewHolder {

        public TextView time;
        public ImageView thumb;
        public TextView msg;
        public TextView name;
        public TextView msg_subScript;
        public LinearLayout mainContainer;

        public MessageHolder(View view) {
            super(view);
            bind(view);
        }

        public void bind(View view) {
            name = view.findViewById(R.id.user_name);
            time = view.findViewById(R.id.user_time);
            msg = view.findViewById(R.id.msgText);
            msg_subScript = view.findViewById(R.id.user_msg);
            thumb = view.findViewById(R.id.user_thumb);
            mainContainer = view.findViewById(R.id.mainContainer);
            mainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the expanded row sets the value back to INVALID_POS, and tapping any
                    // other row moves expansion to that row. A full rebind is used because both
                    // the old row and the new row change.
                    if (expandedPos == getAdapterPosition()) {
                        expandedPos = INVALID_POS;
                    } else {
                        expandedPos = getAdapterPosition();
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }
}
