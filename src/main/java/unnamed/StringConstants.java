/*
 * Holds one mutable, process-wide string in a static field.
 */
package unnamed;

public final class StringConstants {
    public static String value;
}
