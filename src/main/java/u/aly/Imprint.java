/*
 * Carries a name-keyed map of ValueRecord objects and a list of ValueChange objects, both raw and
 * returned as given; ValueTracker.restore reads both.
 */
package u.aly;

import java.util.List;
import java.util.Map;

// 印记：按名称保存的记录和变更列表
public class Imprint
{
  private final Map records;
  private final List changes;

  public Imprint(Map records, List changes)
  {
    this.records = records;
    this.changes = changes;
  }

  public Map getRecords()
  {
    return this.records;
  }

  public List getChanges()
  {
    return this.changes;
  }
}
