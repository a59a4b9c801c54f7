/*
 * A final class with no members, so it cannot be subclassed.
 */
package app.ui.util;

public final class ConstantsHolder {
}
