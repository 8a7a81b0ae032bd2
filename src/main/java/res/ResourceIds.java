/*
 * Holds two int identifier constants under fixed names for other code to reference.
 */
package res;

public abstract class ResourceIds {
    public static final int primaryId = 2131230800;
    public static final int secondaryId = 2131230801;
}
