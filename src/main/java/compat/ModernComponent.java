/*
 * An SdkComponent whose constructor keeps nothing from the context and whose start does nothing.
 */
package compat;

import android.content.Context;

/**
 * The SDK component from API level 25.
 */
public final class ModernComponent implements SdkComponent {
    public ModernComponent(Context context) {
    }

    @Override
    public void start() {
    }
}
