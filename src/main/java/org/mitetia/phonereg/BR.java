package org.mitetia.phonereg;

/**
 * Data-binding variable ids, numbered as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int family = 1;

  public static final int familyArray = 2;

  public static final int presenter = 3;

  public static final int visibility = 4;
}
