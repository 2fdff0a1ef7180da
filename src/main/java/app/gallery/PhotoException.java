/*
 * Checked exception type that adds no fields or behaviour.
 */
package app.gallery;

public class PhotoException extends Exception {
}
