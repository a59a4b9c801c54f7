/*
 * Single-method interface for writing a value under a string key.
 */
package app.datastore;

public interface ValueWriter {

  void write(String key, Object value);
}
