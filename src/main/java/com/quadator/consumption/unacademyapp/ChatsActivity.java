/*
 * Screen that shows the conversation list: it sets up a toolbar titled "Messages", inflates its
 * layout and places a ConversationsFragment in the chats_fragment container.
 */
package com.quadator.consumption.unacademyapp;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quadator.consumption.messagingModule.ui.ConversationsFragment;

public class ChatsActivity extends BaseActivity {
    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        show_toolbar = true;
        backBtnType = 2;
        show_toolbar_share = false;
        super.onCreate(savedInstanceState);
        toolbarColor = getResources().getString(R.color.app_back);
        setupToolbar();
        setTitle("Messages");
        setBackBtn(false);
        activity_layout = getActivityInflater(R.layout.activity_chats);
        showContentLayout();
        ConversationsFragment conversationsFragment = new ConversationsFragment();
        // The value is null when the launching intent carries no "chat_id"; the null is still put
        // into the bundle and handed to the fragment.
        String chatId=getIntent().getStringExtra("chat_id");
        Bundle bundle = new Bundle();
        bundle.putString("chat_id",chatId);
        conversationsFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is added, not replaced, into the container and committed asynchronously.
        fragmentTransaction.add(R.id.chats_fragment, conversationsFragment);
        fragmentTransaction.commit();
    }
}
