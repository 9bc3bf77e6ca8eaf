/*
 * Checks the favourite video screen against videos loaded from the server. Two player screens
 * favour the videos at positions 0 and 1, and the favourite list must then show both. Opening the
 * second favourite must play it, with the other favourite in the related strip. Unfavouriting in
 * the player and resuming the list must drop it, leaving one favourite whose player shows no
 * related heading.
 */
package com.ki.videostatus.ui;

import static com.ki.videostatus.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ki.videostatus.R;
import com.ki.videostatus.ui_fav.FavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Needs the stub server of stubs/ running: favourites are made from the online videos. */
@RunWith(RobolectricTestRunner.class)
public class FavActivityTest {

    /**
     * Reads the title text of the row at position; the video list test reuses it.
     */
    static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void listsVideosMadeFavouriteAndDropsOneUnfavouritedInThePlayer() {
        VdoListActivityTest.loadVideos();
        for (int pos = 0; pos < 2; pos++) {
            // Each player is given only pos, so it favours the entry at that index of the video
            // list loaded just before.
            Robolectric.buildActivity(VdoGridActivity.class, new Intent().putExtra("pos", pos)).setup().get().iv_fav.performClick();
        }
        ActivityController<FavActivity> favourites = Robolectric.buildActivity(FavActivity.class).setup();
        RecyclerView list = favourites.get().findViewById(R.id.rv_vdolist);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 1).performClick();
        Intent opened = shadowOf(favourites.get()).getNextStartedActivity();
        assertEquals(FavVdoGridActivity.class.getName(), opened.getComponent().getClassName());

        FavVdoGridActivity player = Robolectric.buildActivity(FavVdoGridActivity.class, opened).setup().get();
        assertEquals("Office prank", player.tv_header.getText().toString());
        // The player's url must match the entry at index 1 of the static al_fav_vdo list.
        assertEquals(FavActivity.al_fav_vdo.get(1).getUrl(), player.bvp.url);
        assertEquals(1, player.rv_vdogrid.getAdapter().getItemCount());
        assertEquals("dancing cat", title(player.rv_vdogrid, 0));
        assertEquals(View.VISIBLE, player.tv_related.getVisibility());

        player.iv_fav.performClick();
        // Pausing and resuming acts as a return from the player, so the list must reread the
        // favourites on resume.
        favourites.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("dancing cat", title(list, 0));

        row(list, 0).performClick();
        player = Robolectric.buildActivity(FavVdoGridActivity.class, shadowOf(favourites.get()).getNextStartedActivity()).setup().get();
        assertEquals("Dancing cat", player.tv_header.getText().toString());
        // With one favourite there is no other video to relate, so the heading is gone.
        assertEquals(View.GONE, player.tv_related.getVisibility());
    }
}
