package com.obderia.gundamwallpaperhd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import dataserver.DataServer;
import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * The app's start under Robolectric, its host here (README: mvn test -Dtest=Start): serves the
 * sample data with the data server stand-in, points SettingsAd.URL_DATA at it, launches
 * MainActivity, waits for the data and prints what the screen shows, tab by tab.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static DataServer server;

    /** Serves the sample data, points the app at it, launches MainActivity and waits for the data. */
    static MainActivity launch() throws IOException, InterruptedException {
        if (server == null) {
            server = new DataServer(Paths.get("stubs/data"));
        }
        SettingsAd.URL_DATA = server.url("data.json");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !MainActivity.wallpapers.isEmpty());
        return activity;
    }

    /** Runs the main looper until done holds (for up to five seconds), while other threads load. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The list's row at position, bound by its adapter. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = launch();
        System.out.println("== " + activity.getTitle());
        RecyclerView list = activity.findViewById(R.id.recWall);
        for (int t = 0; t < MainActivity.animatedBottomBar.getTabCount(); t++) {
            AnimatedBottomBar.Tab tab = MainActivity.animatedBottomBar.getTabs().get(t);
            MainActivity.animatedBottomBar.selectTabAt(t, false);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("-- tab " + tab.getTitle());
            if (activity.findViewById(R.id.noData).getVisibility() == View.VISIBLE) {
                System.out.println("   " + activity.getString(R.string.no_data));
            }
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                System.out.println("   " + describe(row(list, i), tab.getId() == R.id.nav_download ? MainActivity.dir.listFiles()[i] : null));
            }
        }
    }

    /** The texts a row shows, "(locked)" where its lock overlay shows, or the file it shows. */
    private static String describe(View row, File file) {
        if (file != null) {
            return file.getName();
        }
        StringBuilder text = new StringBuilder();
        collect(row, text);
        View lock = row.findViewById(R.id.layLock);
        if (lock != null && lock.getVisibility() == View.VISIBLE) {
            text.append(" (locked)");
        }
        return text.toString().trim();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
