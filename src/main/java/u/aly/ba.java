package u.aly;

import java.util.List;
import java.util.Map;

// 印记：按名称保存的记录和变更列表
public class ba
{
  private final Map a;
  private final List b;

  public ba(Map records, List changes)
  {
    this.a = records;
    this.b = changes;
  }

  public Map a()
  {
    return this.a;
  }

  public List b()
  {
    return this.b;
  }
}
