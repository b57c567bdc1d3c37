/*
 * Shows the streak explanation page in the shared web view screen, setting the toolbar title
 * before the parent's onCreate and loading the page after the browser is set up.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;

public class StreakInfoActivity extends WebviewActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        toolbarTitle = "What is a Streak?";
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupBrowserInternal() {
        super.setupBrowserInternal();
        browser.loadUrl("https://quadator.com/streak/explained?header=false&in_app=true");
    }
}
