/*
 * Writes each message at info level through android.util.Log under the given tag.
 */
package games.connect;

import android.util.Log;

public final class GamesLog {
    private GamesLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
