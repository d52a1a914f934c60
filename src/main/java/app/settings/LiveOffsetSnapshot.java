/*
 * Holds three immutable values, a live offset, a maximum speed and a minimum offset, fixed at
 * construction without any checks.
 */
package app.settings;

/**
 * The live offset values that a LiveOffsetConfig copies.
 */
public final class LiveOffsetSnapshot {
    public final long liveOffset;
    public final float maxSpeed;
    public final long minOffset;

    public LiveOffsetSnapshot(long liveOffset, float maxSpeed, long minOffset) {
        this.liveOffset = liveOffset;
        this.maxSpeed = maxSpeed;
        this.minOffset = minOffset;
    }
}
