package com.ki.videostatus.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Space;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the ad network, which is not part of this app: no interstitial is shown, so the
 * callback runs at once, and the banner is an empty view. hasPermissions is the app's own check.
 */
public class loadintertialads {

    private static final loadintertialads instance = new loadintertialads();

    public interface MyCallback {
        void callbackCall();
    }

    public static loadintertialads getInstance() {
        return instance;
    }

    /**
     * True only when every one of the permissions is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void displayInterstitial(Activity activity, MyCallback callback) {
        callback.callbackCall();
    }

    public View banner(Context context) {
        return new Space(context);
    }
}
