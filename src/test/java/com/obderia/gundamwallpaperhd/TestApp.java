package com.obderia.gundamwallpaperhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Filter;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.obderia.gundamwallpaperhd.config.SettingsAd;
import com.obderia.gundamwallpaperhd.main.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** Starts the app as the README's start does, and follows it from screen to screen. */
class TestApp {

    /** MainActivity on the sample data, with the ad counter and coins at their defaults. */
    static MainActivity start() throws Exception {
        SettingsAd.COUNTER = 0;
        SettingsAd.COINS = 300;
        MainActivity activity = Start.launch();
        assertFalse(MainActivity.wallpapers.isEmpty());
        return activity;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        Start.waitFor(done);
        assertTrue(done.getAsBoolean());
    }

    /** The screen that from started last, which must be of the given type, started in its turn. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The search field of the screen's toolbar, once its menu is made. */
    static SearchView search(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search).getActionView();
    }

    /**
     * Runs the half of filter that a device runs on the filter's own thread, before the main thread
     * is told; Robolectric's Filter runs both halves at once.
     */
    static void filterOffTheMainThread(Filter filter, String query) throws Exception {
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        performFiltering.setAccessible(true);
        performFiltering.invoke(filter, query);
    }
}
