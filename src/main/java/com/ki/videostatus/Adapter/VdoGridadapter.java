package com.ki.videostatus.Adapter;

import android.app.Activity;

import com.ki.videostatus.Rest.ModelClass;

import java.util.ArrayList;

/**
 * The video adapter under the name the player screens' strip uses.
 */
public class VdoGridadapter extends VdoListadapter {

    public VdoGridadapter(Activity activity, ArrayList<ModelClass> List, CatAdapterbigCallback mcallback, boolean fav) {
        super(activity, List, mcallback, fav);
    }
}
