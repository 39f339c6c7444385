/*
 * Checks two ad SDK classes on their own under Robolectric: a WalkingTask subclass run on a pool
 * the caller gives it, and MobileFuseNativeMappedImage used as a NativeAd.Image. The first test
 * waits for the task either through its listener or through its AsyncTask status. The second only
 * compares what goes in with what comes out.
 */
package com.obderia.gundamwallpaperhd;

import static com.obderia.gundamwallpaperhd.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.ads.mediation.mobilefuse.nativead.MobileFuseNativeMappedImage;
import com.google.android.gms.ads.formats.NativeAd;
import com.iab.omid.library.startio.walking.async.WalkingTask;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdSdkClassesTest {

    /** A walking task that notes the thread it ran on. */
    static class Walk extends WalkingTask {
        /**
         * Written on the pool thread and read on the test thread, so volatile makes the write
         * visible there.
         */
        volatile Thread ranOn;

        Walk() {
            // A data source that reads an empty object and drops every write, enough to construct
            // the task.
            super(new DataSource() {
                @Override
                public JSONObject readJson() {
                    return new JSONObject();
                }

                @Override
                public void writeJson(JSONObject jsonObject) {
                }
            });
        }

        @Override
        protected String doInBackground(Object... objects) {
            ranOn = Thread.currentThread();
            return "done";
        }
    }

    @Test
    public void aWalkingTaskRunsOnItsPoolAndTellsItsListener() throws Exception {
        // One core and one maximum thread, so the two tasks run one after the other on the same
        // worker; the completed count of 1 relies on this.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<WalkingTask> finished = new ArrayList<>();
        Walk told = new Walk();
        told.setListener(finished::add);
        told.execute(pool);
        waitFor(() -> !finished.isEmpty());
        assertSame(told, finished.get(0));
        assertNotEquals(Looper.getMainLooper().getThread(), told.ranOn);
        assertEquals(1, pool.getCompletedTaskCount());

        // Run without a listener, this task must leave finished at its single entry once its
        // status reaches FINISHED.
        Walk untold = new Walk();
        untold.execute(pool);
        waitFor(() -> untold.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(1, finished.size());
        pool.shutdown();
    }

    @Test
    public void aMappedImageHandsBackWhatItWasGiven() {
        Drawable drawable = new ColorDrawable(0xff1565c0);
        Uri uri = Uri.parse("https://ads.example/image.png");
        NativeAd.Image image = new MobileFuseNativeMappedImage(drawable, uri, 2.5);
        // assertSame checks that the very objects handed in come back, not equal copies.
        assertSame(drawable, image.getDrawable());
        assertSame(uri, image.getUri());
        assertEquals(2.5, image.getScale(), 0);
    }
}
