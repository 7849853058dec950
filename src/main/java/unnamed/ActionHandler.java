/*
 * Abstract base declaring a callback-based dispatch and a no-argument execute.
 */
package unnamed;

public abstract class ActionHandler
{
  public abstract void dispatch(String method, String dir, ActionCallback callback);
  
  public abstract void execute();
}
