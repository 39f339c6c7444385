// Stand-in for an API 36 class that Robolectric's WallpaperManager shadow names, so that
// WallpaperManager loads under Robolectric on SDK 35 (the start's and the tests' class path only).
package android.app.wallpaper;

public class WallpaperDescription {
}
