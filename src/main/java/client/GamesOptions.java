package client;

import common.api.Api;

/**
 * Options of the games service's Api.
 */
public final class GamesOptions implements Api.ApiOptions {
}
