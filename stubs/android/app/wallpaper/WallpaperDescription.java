// Stand-in: an empty class for the one that Robolectric's WallpaperManager shadow names and its SDK 35 jar lacks.
package android.app.wallpaper;

public class WallpaperDescription {
}
