/*
 * Watches one named string that a subclass supplies through currentValue(). Each update()
 * normalizes the current value and, when it is non-null and differs from the stored record, bumps
 * the record's count and appends a ValueChange to a short history. The record and history can be
 * seeded from an Imprint through restore(), or the history through setChanges(), before any
 * update, so a value already seen does not count again. isWithinChangeLimit() then reports whether
 * the count is still at or below its cap.
 */
package u.aly;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ValueTracker
{
  private List changes;
  private ValueRecord record;
  private final int maxChanges;
  /**
   * Highest count isWithinChangeLimit still accepts: with 20, the 20th change passes and the 21st
   * fails.
   */
  private final int maxChangeCount;
  private final String name;

  public ValueTracker(String name)
  {
    this.maxChanges = 10;
    this.maxChangeCount = 20;
    this.name = name;
  }

  // 值发生变化时更新记录并追加一条变更，最多保留10条
  private boolean recordChange()
  {
    boolean changed = false;
    ValueRecord record = this.record;
    String oldValue;
    if (record == null)
      oldValue = null;
    else
      oldValue = record.getValue();
    int count;
    if (record == null)
      count = 0;
    else
      count = record.getCount();
    // Blank, "0" and "unknown" values from currentValue() become null here and never record a change.
    String newValue = normalize(currentValue());
    // equals against a null oldValue is false, so the first non-null value always counts as a
    // change.
    if ((newValue != null) && (!newValue.equals(oldValue)))
    {
      if (record == null)
        record = new ValueRecord();
      // An existing record is changed in place, so a ValueRecord earlier handed out by getRecord()
      // or shared through an Imprint sees the new value too.
      record.setValue(newValue);
      record.setTime(System.currentTimeMillis());
      // A new record starts at count 0, so its first change stores 1.
      count++;
      record.setCount(count);
      ValueChange change = new ValueChange();
      change.setName(this.name);
      change.setNewValue(newValue);
      change.setOldValue(oldValue);
      change.setTime(record.getTime());
      // Created lazily, so getChanges() returns null until a first change or a restore with a
      // non-empty change list.
      if (this.changes == null)
        this.changes = new ArrayList(2);
      this.changes.add(change);
      // Removes only one, the oldest, per add; a longer list set from outside stays longer.
      if (this.changes.size() > this.maxChanges)
        this.changes.remove(0);
      this.record = record;
      changed = true;
    }
    return changed;
  }

  /**
   * Trims, then returns null for an empty string, "0" or any case of "unknown"; for example "
   * Unknown " and " 0 " give null, while " a1 " gives "a1".
   */
  public String normalize(String value)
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

  /**
   * Stored as given, and later changes are added to and removed from this same list, so it has to
   * be modifiable.
   */
  public void setChanges(List list)
  {
    this.changes = list;
  }

  /**
   * Takes only this tracker's own record and matching changes; a null imprint or records map
   * throws NullPointerException, and a list item that is not a ValueChange throws
   * ClassCastException.
   */
  public void restore(Imprint imprint)
  {
    // Replaces the record even with null, yet appends to any existing list.
    this.record = ((ValueRecord)imprint.getRecords().get(this.name));
    List list = imprint.getChanges();
    if ((list != null) && (list.size() > 0))
    {
      if (this.changes == null)
        this.changes = new ArrayList();
      for (Object item : list)
      {
        ValueChange change = (ValueChange)item;
        if (this.name.equals(change.name))
          this.changes.add(change);
      }
    }
  }

  /**
   * Calls currentValue() once and returns true only when a change was recorded.
   */
  public boolean update()
  {
    return recordChange();
  }

  public String getName()
  {
    return this.name;
  }

  public boolean isWithinChangeLimit()
  {
    // A tracker with no record yet counts as within the limit.
    return (this.record == null) || (this.record.getCount() <= this.maxChangeCount);
  }

  public ValueRecord getRecord()
  {
    return this.record;
  }

  public List getChanges()
  {
    return this.changes;
  }

  public abstract String currentValue();
}
