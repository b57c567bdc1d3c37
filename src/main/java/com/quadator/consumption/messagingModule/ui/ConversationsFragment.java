/*
 * Shows the user's conversation list, or one of two fallback panels when there is nothing to list.
 * onCreateView binds the views and picks the first panel. onActivityCreated then wires the
 * Realm-backed adapter, starts a chat fetch and subscribes to Realm change events so the panel
 * choice is recomputed whenever stored data changes. A chat id passed in the arguments makes the
 * fragment immediately open that conversation's screen, once. The subscription is held in
 * realmChangeSub and disposed in onDestroyView, because its callback touches views that belong to
 * the current view hierarchy.
 */
package com.quadator.consumption.messagingModule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.messagingModule.R;
import com.quadator.consumption.messagingModule.modelmanager.MessagingManager;
import com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager;
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;

public class ConversationsFragment extends BaseMessageFragment {

    /**
     * Argument and intent-extra key for a conversation id; the same key is put on the intent that
     * opens the message screen.
     */
    public final static String KEY_CHAT_ID = "chat_id";
    private RecyclerView recyclerView;
    private ProgressBar progress;
    private Button enableMsgButton;
    private ImageView mEmptyImageView;
    private LinearLayout emptyMsgContainer;
    private TextView msgSubtitle;
    private TextView msgSubDesc;
    /**
     * Subscription to Realm change events. It is created in onActivityCreated and disposed and
     * cleared in onDestroyView.
     */
    private Disposable realmChangeSub;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This must run after onCreateView, because setUpRecyclerView uses the recyclerView field
        // that onCreateView assigns.
        setUpRecyclerView();
        realmChangeSub = MessagingModelManager.getInstance().getRealmChangeObservable().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                // Change events are dropped while the fragment is not attached, since the handler
                // calls getString and touches views.
                return isAdded();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                setEmptyMessageVisibility();
            }
        });
        // The key is removed before the activity starts, so a later onActivityCreated on this same
        // fragment instance does not open the same chat a second time.
        Bundle args = getArguments();
        if (args != null) {
            String chatId = args.getString(KEY_CHAT_ID);
            if (chatId != null) {
                Intent intent = new Intent(getContext(), MessagesListAndReplyActivity.class);
                intent.putExtra(KEY_CHAT_ID, chatId);
                args.remove(KEY_CHAT_ID);
                startActivity(intent);
            }
        }
    }

    /**
     * The panel is chosen in this order: when messaging is disabled, the enable prompt wins
     * regardless of how many conversations exist. When messaging is enabled, a count above zero
     * shows the list and a count of zero shows the empty-info panel.
     */
    public final void setEmptyMessageVisibility() {
        if(MessagingManager.getInstance().getMessagingInterface().isMsgingEnabled()) {
            if (MessagingModelManager.getInstance().getConversationsCount() > 0) showConversationsList();
            else showEmptyConversationsInfo();
        } else {
            showEnableMessagingPrompt();
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View layout = layoutInflater.inflate(R.layout.msg__activity_msgs_fragment, viewGroup, false);
        enableMsgButton = layout.findViewById(R.id.enableMsg);
        emptyMsgContainer = layout.findViewById(R.id.emptyMsgContainer);
        recyclerView = layout.findViewById(R.id.msgs_list);
        msgSubDesc = layout.findViewById(R.id.msgSubDesc);
        msgSubtitle = layout.findViewById(R.id.msgSubtitle);
        progress = layout.findViewById(R.id.replyProgress);
        mEmptyImageView = layout.findViewById(R.id.msgImage);
        // The button only appears in the messaging-disabled state, and it sends the user to the
        // settings screen where messaging can be enabled.
        enableMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessagingManager.getInstance().getMessagingInterface().openCreditSettingsScreen();
            }
        });
        if(MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            mEmptyImageView.setImageResource(R.drawable.msg__ic_edu_message);
        } else {
            mEmptyImageView.setImageResource(R.drawable.msg__message_big);
        }
        // The correct panel is set before the view is returned, so the first frame does not show
        // an empty list while the first change event has not arrived yet.
        setEmptyMessageVisibility();
        return layout;
    }

    @Override
    public void onDestroyView() {
        if (realmChangeSub != null) {
            realmChangeSub.dispose();
            realmChangeSub = null;
        }
        super.onDestroyView();
    }


    public final void showConversationsList() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyMsgContainer.setVisibility(View.GONE);
        enableMsgButton.setVisibility(View.GONE);
    }

    /**
     * The enable-prompt and empty-info panels share emptyMsgContainer, msgSubtitle and msgSubDesc.
     * Each show method therefore rewrites both texts and the button visibility rather than relying
     * on an earlier state.
     */
    public final void showEnableMessagingPrompt() {

        enableMsgButton.setVisibility(View.VISIBLE);
        msgSubtitle.setText(getString(R.string.enable_messaging_prompt));
        msgSubDesc.setText(getString(R.string.enable_messaging_info));
        emptyMsgContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    public final void showEmptyConversationsInfo() {

        enableMsgButton.setVisibility(View.GONE);
        msgSubtitle.setText(getString(R.string.no_conversations));
        if(MessagingManager.getInstance().getMessagingInterface().isEducatorApp()) {
            msgSubDesc.setText(getString(R.string.no_conversations_info_educator));
        } else {
            msgSubDesc.setText(getString(R.string.no_conversations_info_learner));
        }
        emptyMsgContainer.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Builds a new observer on each call. onStart shows the progress bar when the fetch is
     * subscribed, and both terminal callbacks hide it again.
     */
    public final DisposableSingleObserver<Boolean> getFetchChatsSubscriber() {

        return new DisposableSingleObserver<Boolean>() {
            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean response) {
                progress.setVisibility(View.GONE);
                // After a successful fetch the list is scrolled to its top row. The count check
                // skips the scroll when the list has no rows.
                if (recyclerView.getAdapter().getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progress.setVisibility(View.GONE);
                Exception customException = MyErrorHandler.processThrowable(e);
                // A toast is shown only when the error handler maps the throwable to its Err type.
                // Other errors are only printed.
                if (customException instanceof MyErrorHandler.Err) {
                    Toast.makeText(getContext(), ((MyErrorHandler.Err) customException).message, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    public final void setUpRecyclerView() {

        // The adapter reads the stored conversations directly. The fetch only refreshes the store,
        // and its result is not passed to the adapter.
        ConversationAdapter adapter = new ConversationAdapter(MessagingModelManager.getInstance().getConversations());
        // The fetch's disposable is passed to the base class through addDisposable instead of
        // being kept in a field here.
        addDisposable(MessagingModelManager.getInstance().fetchChats(getFetchChatsSubscriber()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }
}
