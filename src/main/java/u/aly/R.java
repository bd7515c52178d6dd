package u.aly;

// 一个值的记录：当前值、变化次数和时间
public class R
{
  private String a;
  private int b;
  private long c;

  public void a(String value)
  {
    this.a = value;
  }

  public void a(int count)
  {
    this.b = count;
  }

  public void a(long time)
  {
    this.c = time;
  }

  public String c()
  {
    return this.a;
  }

  public int j()
  {
    return this.b;
  }

  public long f()
  {
    return this.c;
  }
}
