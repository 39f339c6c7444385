/*
 * Base for background jobs that run on a caller-supplied thread pool and read or write JSON
 * through a shared DataSource. Once the subclass's background work returns, the task notifies one
 * optional Listener on the main thread.
 */
package com.iab.omid.library.startio.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class WalkingTask extends AsyncTask<Object, Void, String>
{
    protected final DataSource dataSource;
    private Listener listener;

    @Override
    protected void onPostExecute(final String result)
    {
        // Without a listener the result is dropped; setListener must be called before the task
        // finishes, or no callback is made.
        if (listener != null)
        {
            listener.onTaskFinished(this);
        }
    }

    public void execute(final ThreadPoolExecutor threadPoolExecutor)
    {
        // Uses the given executor instead of AsyncTask's default serial one and passes no params.
        executeOnExecutor(threadPoolExecutor);
    }

    public WalkingTask(final DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public void setListener(final Listener listener)
    {
        this.listener = listener;
    }

    public interface DataSource
    {

        JSONObject readJson();

        void writeJson(JSONObject jsonObject);
    }

    public interface Listener
    {

        void onTaskFinished(WalkingTask task);
    }

}
