/*
 * SignInCallback implementation that stores the sign-in coordinator; the resolution coordinator it
 * receives is not kept.
 */
package games.connect;

import client.SignInCallback;

public final class ConnectCallbacksAdapter implements SignInCallback {
    public final SignInCoordinator coordinator;

    public ConnectCallbacksAdapter(SignInCoordinator coordinator, ResolutionCoordinator resolutionCoordinator) {
        this.coordinator = coordinator;
    }
}
