/*
 * A LifecycleCallback implementation with no members of its own.
 */
package app.theme;

import app.lifecycle.LifecycleCallback;

public class NoopPresenter implements LifecycleCallback {
}
