/*
 * Holds three mutable live-offset settings, built either with near-minimum defaults or by copying
 * the fields of a LiveOffsetSnapshot.
 */
package app.settings;

public final class LiveOffsetConfig {
  public long liveOffset;
  public float maxSpeed;
  public long minOffset;

  public LiveOffsetConfig() {
    this.liveOffset = Long.MIN_VALUE + 1;
    // This is the most negative finite float; Float.MIN_VALUE would be the smallest positive one.
    this.maxSpeed = -Float.MAX_VALUE;
    this.minOffset = Long.MIN_VALUE + 1;
  }

  public LiveOffsetConfig(LiveOffsetSnapshot snapshot) {
    this.liveOffset = snapshot.liveOffset;
    this.maxSpeed = snapshot.maxSpeed;
    this.minOffset = snapshot.minOffset;
  }
}
