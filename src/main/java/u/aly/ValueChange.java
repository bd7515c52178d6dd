/*
 * Holds one change built by ValueTracker.recordChange; the fields are public and the setters only
 * assign them, with no checks.
 */
package u.aly;

// 一条变更：名称、旧值、新值和时间
public class ValueChange
{
  public String name;
  public String oldValue;
  public String newValue;
  public long time;

  public void setName(String name)
  {
    this.name = name;
  }

  public void setOldValue(String oldValue)
  {
    this.oldValue = oldValue;
  }

  public void setNewValue(String newValue)
  {
    this.newValue = newValue;
  }

  public void setTime(long time)
  {
    this.time = time;
  }
}
