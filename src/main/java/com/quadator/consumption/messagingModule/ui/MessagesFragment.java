/*
 * Shows one chat's messages, identified by the chat_id argument. It reuses the conversations
 * layout, but hides that layout's empty container and uses its own empty-thread label.
 * onViewCreated subscribes to Realm change events, which re-evaluate whether the thread is empty,
 * and then builds the adapter and starts a message fetch. When either participant or their uid
 * cannot be loaded, setUpRecyclerView backs out of the screen instead of building the adapter.
 */
package com.quadator.consumption.messagingModule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadator.consumption.messagingModule.R;
import com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager;
import com.quadator.consumption.oldNetworkingModule.messaging.MessagingUser;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableSingleObserver;

public class MessagesFragment extends BaseMessageFragment {

    private RecyclerView recyclerView;
    private MessagesAdapter adapter;
    /**
     * Read in onCreateView. It is an empty string when the fragment has no arguments.
     */
    private String chatId;
    private ProgressBar progress;
    private TextView emptyMsgThread;
    /**
     * Subscription to Realm change events. It is created in onViewCreated and disposed in
     * onDestroyView.
     */
    private Disposable disposable;

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * This reads the stored message count for chatId, not the adapter's count. Zero messages shows
     * emptyMsgThread and hides the list, and any other count does the reverse.
     */
    public final void setEmptyViewVisibility() {
        if (MessagingModelManager.getInstance().getMessages(chatId).size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyMsgThread.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyMsgThread.setVisibility(View.VISIBLE);
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View layout = layoutInflater.inflate(R.layout.msg__activity_msgs_fragment, viewGroup, false);
        emptyMsgThread = layout.findViewById(R.id.emptyThreadMsg);
        // The shared layout's conversation-level empty panel is never used here, so it is hidden
        // for good.
        View emptyView = layout.findViewById(R.id.emptyMsgContainer);
        progress = layout.findViewById(R.id.replyProgress);
        chatId = getArguments() != null ? getArguments().getString("chat_id") : "";
        recyclerView = layout.findViewById(R.id.msgs_list);
        emptyView.setVisibility(View.GONE);
        // chatId and recyclerView are assigned above this call because it reads both.
        setEmptyViewVisibility();
        return layout;
    }

    public void onViewCreated(View view, Bundle savedBundleInstance) {
        super.onViewCreated(view, savedBundleInstance);
        disposable = MessagingModelManager.getInstance().getRealmChangeObservable().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                // Events are ignored while the fragment is not attached.
                return isAdded();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                setEmptyViewVisibility();
            }
        });
        setUpRecyclerView();
    }

    /**
     * Moves to the last index. It relies on adapter, which is only assigned when setUpRecyclerView
     * found both users.
     */
    public void scrollToBottom() {
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) disposable.dispose();
    }

    /**
     * Builds a new observer on each call. The progress bar is shown at subscription and hidden on
     * either outcome, and errors go to the base class's handleError.
     */
    public final DisposableSingleObserver<Boolean> getFetchMessageSubscriber() {
        return new DisposableSingleObserver<Boolean>() {

            @Override
            public void onStart() {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean response) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                progress.setVisibility(View.GONE);
                e.printStackTrace();
                handleError(e);
            }
        };
    }

    public void setUpRecyclerView() {
        MessagingUser user1 = MessagingModelManager.getInstance().getMessagingUser1(chatId);
        MessagingUser user2 = MessagingModelManager.getInstance().getMessagingUser2(chatId);
        // MessagesAdapter reads user1.uid in its constructor and compares uids when binding rows,
        // so both users and their uids must be present. Otherwise the screen is closed through the
        // activity's back handling.
        if (user1 == null || user1.uid == null || user2 == null || user2.uid == null) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else {
            addDisposable(MessagingModelManager.getInstance().fetchMessages(chatId, getFetchMessageSubscriber()));
            adapter = new MessagesAdapter(MessagingModelManager.getInstance().getMessages(chatId), user1, user2);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // This jumps to the last stored message. For example, with 8 messages it scrolls to
            // index 7, so the thread opens at its newest end.
            recyclerView.scrollToPosition(MessagingModelManager.getInstance().getMessages(chatId).size() - 1);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        }
    }
}
