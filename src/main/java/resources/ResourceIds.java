/*
 * Holds one integer identifier as a compile-time constant.
 */
package resources;

public abstract class ResourceIds {
    public static final int layoutId = 2131230816;
}
