package app.settings;

public final class LiveOffsetConfig {
  public long liveOffset;
  public float maxSpeed;
  public long minOffset;

  public LiveOffsetConfig() {
    // The defaults are one above Long.MIN_VALUE and the most negative finite float.
    this.liveOffset = -9223372036854775807L;
    this.maxSpeed = -3.4028235E38f;
    this.minOffset = -9223372036854775807L;
  }

  public LiveOffsetConfig(LiveOffsetSnapshot snapshot) {
    this.liveOffset = snapshot.liveOffset;
    this.maxSpeed = snapshot.maxSpeed;
    this.minOffset = snapshot.minOffset;
  }
}
