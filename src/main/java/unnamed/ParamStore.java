/*
 * Extends ParamReader with writing a value by key and looking up its Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ParamStore
  extends ParamReader
{
  public abstract void put(String key, Object value);
  
  Type getType(String key);
}
