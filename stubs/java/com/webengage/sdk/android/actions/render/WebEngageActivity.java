// Stand-in for com.webengage.sdk.android.actions.render.WebEngageActivity of the WebEngage SDK (not
// served by any registry): the screen that shows in-app campaigns. No campaigns reach this build,
// so it closes at once.
package com.webengage.sdk.android.actions.render;

import android.app.Activity;
import android.os.Bundle;

public class WebEngageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
