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
import java.nio.file.Paths;

import dataserver.DataServer;
import nl.joery.animatedbottombar.AnimatedBottomBar;

/**
 * The app's start under Robolectric, its host here (README: mvn test -Dtest=Start): serves the
 * sample data with the data server stand-in, points SettingsAd.URL_DATA at it, launches
 * MainActivity, waits for the data and prints what the screen shows, tab by tab.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        DataServer server = new DataServer(Paths.get("stubs/data"));
        SettingsAd.URL_DATA = server.url("data.json");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 100 && MainActivity.wallpapers.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                System.out.println("   " + describe(row.itemView, tab.getId() == R.id.nav_download ? MainActivity.dir.listFiles()[i] : null));
            }
        }
        server.stop();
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
