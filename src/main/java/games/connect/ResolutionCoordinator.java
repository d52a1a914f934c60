/*
 * An empty final class with no fields or methods of its own.
 */
package games.connect;

public final class ResolutionCoordinator {
}
