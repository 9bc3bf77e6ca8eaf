package com.ki.videostatus;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by Home's exit dialog once Home has finished: it finishes at once, so no screen of the
 * app is left.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
