/*
 * Mutable holder of a tracked value, how many times it changed and when; ValueTracker updates one
 * instance in place and reads its count for the limit check.
 */
package u.aly;

// 一个值的记录：当前值、变化次数和时间
public class ValueRecord
{
  private String value;
  private int count;
  private long time;

  public void setValue(String value)
  {
    this.value = value;
  }

  public void setCount(int count)
  {
    this.count = count;
  }

  public void setTime(long time)
  {
    this.time = time;
  }

  public String getValue()
  {
    return this.value;
  }

  public int getCount()
  {
    return this.count;
  }

  public long getTime()
  {
    return this.time;
  }
}
