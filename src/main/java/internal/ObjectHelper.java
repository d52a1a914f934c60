/*
 * Null-safe equality and a toString builder, which Status and ConnectionResult use to print their
 * fields.
 */
package internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        // Objects.equals treats two nulls as equal and a single null as unequal.
        return Objects.equals(a, b);
    }

    /**
     * Renders an object as SimpleName{a=1, b=x}, the fields in the order they were added.
     */
    public static final class ToStringHelper {
        private final Object instance;
        private final List<String> fields = new ArrayList<>();

        public ToStringHelper(Object instance) {
            this.instance = instance;
        }

        public ToStringHelper add(String name, Object value) {
            // Values join by string concatenation, so a null value prints as "null".
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // getSimpleName yields the bare class name, which is empty for an anonymous class.
            return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
        }
    }
}
