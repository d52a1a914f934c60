/*
 * Fixes an ApiClient to GamesApi.API and the default settings, so each submit goes through a
 * GamesClient built by GamesApi's Builder; the options pass through as given.
 */
package games.connect;

import android.content.Context;

import client.GamesApi;
import client.GamesOptions;
import common.api.ApiClient;
import internal.ClientSettings;

/**
 * Client bound to GamesApi.API with default settings.
 */
public final class GamesApiClient extends ApiClient {
    @Override
    public final ClientSettings.Builder newSettingsBuilder() {
        // Returns the base settings builder unchanged, whether or not options are set.
        return super.newSettingsBuilder();
    }

    public GamesApiClient(Context context, GamesOptions options) {
        super(context, GamesApi.API, options, ApiClient.Settings.DEFAULT);
    }
}
