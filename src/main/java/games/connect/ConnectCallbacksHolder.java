/*
 * Gives the connect callback stub a TaskSource whose task the stub completes when a reply arrives.
 */
package games.connect;

import tasks.TaskSource;

public final class ConnectCallbacksHolder extends ConnectCallbacksStub {
    public final TaskSource source;

    public ConnectCallbacksHolder(TaskSource source) {
        this.source = source;
    }
}
