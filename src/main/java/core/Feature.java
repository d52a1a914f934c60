/*
 * Wraps a single name; toString returns it bare, so printing a Feature shows just the name.
 */
package core;

/**
 * A named feature that a client needs from its service.
 */
public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
