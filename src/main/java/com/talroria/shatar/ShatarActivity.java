/*
 * Shows the main screen by inflating the activity_shatar layout each time the activity is created.
 */
package com.talroria.shatar;

import android.app.Activity;
import android.os.Bundle;

/** The app's start: its main screen. */
public class ShatarActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shatar);
    }
}
