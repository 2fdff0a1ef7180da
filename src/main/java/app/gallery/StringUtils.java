/*
 * Treats null, empty and whitespace-only strings as blank.
 */
package app.gallery;

public class StringUtils {
    public static boolean isBlank(String s) {
        return (s == null || s.trim().equals(""));
    }
}
