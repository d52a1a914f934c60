/*
 * ResolveCallback implementation that stores the ResolutionCoordinator it is given.
 */
package games.connect;

import client.ResolveCallback;

public final class ResolveCallbacksAdapter implements ResolveCallback {
    public final ResolutionCoordinator coordinator;

    public ResolveCallbacksAdapter(ResolutionCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
