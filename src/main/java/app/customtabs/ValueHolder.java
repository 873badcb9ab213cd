package app.customtabs;

/** Holds a mutable Integer value. */
public final class ValueHolder {
  /**
   * Nullable and unsynchronized; callers read and write it directly.
   */
  public Integer value;
}
