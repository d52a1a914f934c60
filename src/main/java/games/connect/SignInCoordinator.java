/*
 * A final class whose body declares no fields or methods.
 */
package games.connect;

public final class SignInCoordinator {
}
