/*
 * Single-method type whose execute runs against a given ApiClient and returns its Task.
 */
package games.connect;

import common.api.ApiClient;
import tasks.Task;

/**
 * A request that runs through the given client.
 */
public interface ApiRequest {
    Task execute(ApiClient client);
}
