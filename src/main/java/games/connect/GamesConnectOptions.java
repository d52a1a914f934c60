package games.connect;

import common.api.Api;

/**
 * Options of the games connect API.
 */
public final class GamesConnectOptions implements Api.ApiOptions {
}
