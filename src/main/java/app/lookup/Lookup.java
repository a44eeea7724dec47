/*
 * Declares a keyed lookup that also accepts values as a sink, with a mapping cursor.
 */
package app.lookup;

import callback.Listener;
import id.Mapper;

public interface Lookup<T, V> extends Sink<V>,
                                      Mapper<T, V>
{
  LookupCursor<T, V> cursor();

  V get(T key);

  public static abstract interface LookupCursor<T, V>
    extends Source, Listener, Mapper<T, V>
  {}
}
