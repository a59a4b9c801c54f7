/*
 * Declares a source that returns a text label for an integer position.
 */
package callbacks;

public interface TextProvider {
    String getLabel(int position);
}
