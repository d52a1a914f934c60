/*
 * Declares the single start call that LegacyComponent and ModernComponent both implement.
 */
package compat;

/**
 * The part of the SDK that initialization starts, chosen by API level.
 */
public interface SdkComponent {
    void start();
}
