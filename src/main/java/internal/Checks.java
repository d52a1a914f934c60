/*
 * Precondition helpers: checkArgument throws a bare IllegalArgumentException, and checkState uses
 * String.valueOf, so a null message reads "null".
 */
package internal;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
