package com.solranex;

/**
 * Ids of the bindable variables and properties, as the DataBinding compiler writes them. The
 * bindings and view objects name them by number; _all marks every property of an object as
 * changed.
 */
public class BR {
  public static final int _all = 0;
}
