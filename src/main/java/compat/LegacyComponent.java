/*
 * An SdkComponent whose start does nothing, so starting it has no effect.
 */
package compat;

/**
 * The SDK component below API level 25.
 */
public final class LegacyComponent implements SdkComponent {
    @Override
    public void start() {
    }
}
