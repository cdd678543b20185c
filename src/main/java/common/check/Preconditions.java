/*
 * Static null check that throws NullPointerException with the given message, or else returns the
 * reference unchanged; calling the constructor always throws.
 */
package common.check;

public final class Preconditions {

    public Preconditions() {
        throw new AssertionError("No instances.");
    }

    public static <T> T requireNonNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

}
