/*
 * Shows the privacy policy page inside the shared web view screen, supplying only a toolbar title
 * and the URL to load.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;

public class PrivacyActivity extends WebviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before the parent's onCreate runs, so any use of the title there already sees
        // this value.
        this.toolbarTitle = "Privacy Policy";
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setupBrowserInternal() {
        super.setupBrowserInternal();
        browser.loadUrl("https://learning-platform.example/privacy?header=false&in_app=true");
    }
}
