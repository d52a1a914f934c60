/*
 * requestSignIn takes a SignInResult and an auto-resolve flag and returns a Task.
 */
package games.connect;

import tasks.Task;

public interface SignInApi {
    Task requestSignIn(SignInResult signInResult, boolean autoResolve);
}
