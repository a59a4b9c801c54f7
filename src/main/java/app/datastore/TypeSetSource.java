/*
 * Extends TypeSource with a method that returns a set of reflection Type values.
 */
package app.datastore;

import java.lang.reflect.Type;
import java.util.Set;

public interface TypeSetSource extends TypeSource {
    Set<Type> getTypes();
}
