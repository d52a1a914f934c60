/*
 * create returns a new instance without fields on each call.
 */
package games.connect;

import android.app.Application;

/**
 * Sign-in configuration of the application.
 */
public final class SignInConfig {
    public static SignInConfig create(Application application) {
        return new SignInConfig();
    }
}
