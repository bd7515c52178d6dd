package u.aly;

// 一条变更：名称、旧值、新值和时间
public class au
{
  public String a;
  public String b;
  public String c;
  public long d;

  public void a(String name)
  {
    this.a = name;
  }

  public void b(String oldValue)
  {
    this.b = oldValue;
  }

  public void c(String newValue)
  {
    this.c = newValue;
  }

  public void a(long time)
  {
    this.d = time;
  }
}
