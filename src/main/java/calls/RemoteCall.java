/*
 * Bundles the body to run, a method key and an auto-resolve flag. Instances come only from
 * Builder, whose build copies its public fields as they stand, so unset fields stay null, 0 and
 * false.
 */
package calls;

/**
 * A call that ApiClient.submit runs once its client is connected.
 */
public final class RemoteCall<C> {
    public final RemoteCallBody call;
    public final int methodKey;
    public final boolean autoResolve;

    private RemoteCall(RemoteCallBody call, int methodKey, boolean autoResolve) {
        this.call = call;
        this.methodKey = methodKey;
        this.autoResolve = autoResolve;
    }

    public static final class Builder<C> {
        public RemoteCallBody call;
        public int methodKey;
        public boolean autoResolve;

        public RemoteCall<C> build() {
            return new RemoteCall<>(call, methodKey, autoResolve);
        }
    }
}
