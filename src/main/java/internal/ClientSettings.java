/*
 * Carries no values; every Builder.build call returns a new empty instance.
 */
package internal;

/**
 * Settings that an ApiClient hands to the builder of its Api.Client.
 */
public final class ClientSettings {
    public static final class Builder {
        public ClientSettings build() {
            return new ClientSettings();
        }
    }
}
