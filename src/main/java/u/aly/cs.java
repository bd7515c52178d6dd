package u.aly;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class cs
{
  private List d;
  private R e;
  private final int a;
  private final int b;
  private final String c;

  public cs(String name)
  {
    this.a = 10;
    this.b = 20;
    this.c = name;
  }

  // 值发生变化时更新记录并追加一条变更，最多保留10条
  private boolean g()
  {
    boolean changed = false;
    R record = this.e;
    String oldValue;
    if (record == null)
      oldValue = null;
    else
      oldValue = record.c();
    int count;
    if (record == null)
      count = 0;
    else
      count = record.j();
    // Blank, "0" and "unknown" values from f() become null here and never record a change.
    String newValue = a(f());
    if ((newValue != null) && (!newValue.equals(oldValue)))
    {
      if (record == null)
        record = new R();
      record.a(newValue);
      record.a(System.currentTimeMillis());
      // A new record starts at count 0, so its first change stores 1.
      count++;
      record.a(count);
      au change = new au();
      change.a(this.c);
      change.c(newValue);
      change.b(oldValue);
      change.a(record.f());
      if (this.d == null)
        this.d = new ArrayList(2);
      this.d.add(change);
      // Removes only one, the oldest, per add; a longer list set from outside stays longer.
      if (this.d.size() > 10)
        this.d.remove(0);
      this.e = record;
      changed = true;
    }
    return changed;
  }

  public String a(String value)
  {
    String result = null;
    if (value != null)
    {
      String trimmed = value.trim();
      // Locale.US keeps the case-insensitive match independent of the device locale.
      if ((trimmed.length() != 0) && (!"0".equals(trimmed)) && (!"unknown".equals(trimmed.toLowerCase(Locale.US))))
        result = trimmed;
    }
    return result;
  }

  public void a(List list)
  {
    this.d = list;
  }

  public void a(ba imprint)
  {
    // Replaces the record even with null, yet appends to any existing list.
    this.e = ((R)imprint.a().get(this.c));
    List list = imprint.b();
    if ((list != null) && (list.size() > 0))
    {
      if (this.d == null)
        this.d = new ArrayList();
      for (Object item : list)
      {
        au change = (au)item;
        if (this.c.equals(change.a))
          this.d.add(change);
      }
    }
  }

  public boolean a()
  {
    return g();
  }

  public String b()
  {
    return this.c;
  }

  public boolean c()
  {
    return (this.e == null) || (this.e.j() <= 20);
  }

  public R d()
  {
    return this.e;
  }

  public List e()
  {
    return this.d;
  }

  public abstract String f();
}
