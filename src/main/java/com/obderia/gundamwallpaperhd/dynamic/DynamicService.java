package com.obderia.gundamwallpaperhd.dynamic;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The dynamic wallpaper service, which the set-wallpaper actions stop before a static image is
 * applied. Nothing binds to it.
 */
public class DynamicService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
