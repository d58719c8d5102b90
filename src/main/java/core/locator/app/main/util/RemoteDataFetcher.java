/*
 * fetch ignores its name and type and always returns null, so a caller must treat null as having
 * no remote data.
 */
package core.locator.app.main.util;

import android.content.Context;

/**
 * Fetches remote data by name. No server serves this app any, so the screens keep their bundled data.
 */
public class RemoteDataFetcher {
    public final Context context;

    public RemoteDataFetcher(Context context) {
        this.context = context;
    }

    public <T> T fetch(String name, Class<T> type) {
        return null;
    }
}
