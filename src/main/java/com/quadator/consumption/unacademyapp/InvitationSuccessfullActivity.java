/*
 * Full-screen screen that tells the learner they and the inviter both received credits. It reads
 * the inviter's name and username from the intent before inflating the view and rendering it. It
 * logs an analytics event and offers a button to invite more friends or one to dismiss.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.quadator.consumption.unacademyapp.databinding.ActivityInvitationBinding;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;

public class InvitationSuccessfullActivity extends MainBaseActivity {

    public String inviter_username;
    public String inviter_name;

    private ActivityInvitationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before render runs, because the headline uses inviter_name.
        inviter_name = getIntent().getStringExtra("inviter_name");
        inviter_username = getIntent().getStringExtra("inviter_username");
        binding = ActivityInvitationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        render();

        //Analytics
        LogWrapper.uaLog("Activity Open", this.getClass().getName());
        // getPrivateUser is dereferenced directly, so a signed-in user is needed here.
        LogWrapper.uaLog("Invite Friends: More", new HashMapBuilder().add("Inviter Username", inviter_username).add("Is Invited", "Yes").add("Learner Username", AuthUtil.getInstance().getPrivateUser().getUsername()).build()).sendToAnalytics();
    }

    public void render(){
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        binding.textHead.setText("Woohoo! You & " + inviter_name + " just received 50 credits");
        binding.dismissBtn.setOnClickListener(view -> finish());
        binding.inviteBtn.setOnClickListener(view -> gotoInviteFriendsActivity("More"));
    }

    @Override
    public void onDestroy() {
        // The binding is released so the destroyed activity's views are no longer referenced.
        binding = null;
        super.onDestroy();
    }
}
