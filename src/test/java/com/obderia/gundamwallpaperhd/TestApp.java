package com.obderia.gundamwallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import dataserver.DataServer;

/** Starts the app as the README's start does, and reads what its screens show. */
class TestApp {
    static DataServer server;

    /** MainActivity on the sample data, with the ad counter and coins at their defaults. */
    static MainActivity start() throws IOException {
        if (server == null) {
            server = new DataServer(Paths.get("stubs/data"));
        }
        SettingsAd.URL_DATA = server.url("data.json");
        SettingsAd.COUNTER = 0;
        SettingsAd.COINS = 300;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !MainActivity.wallpapers.isEmpty());
        return activity;
    }

    /** Runs the main looper until done holds, while other threads load data and images. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list's row at position, bound by its adapter. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The screen that from started last, which must be of the given type, started in its turn. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
