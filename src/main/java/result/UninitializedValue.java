/*
 * One shared instance, compared by reference, to tell an unset value from a real one.
 */
package result;

/**
 * Marker that a lazy value holds until its initializer has run, so that null stays a valid value.
 */
final class UninitializedValue {
    static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
