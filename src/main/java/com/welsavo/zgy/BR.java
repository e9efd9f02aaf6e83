/*
 * Integer ids for data binding variables; DataBinderMapperImpl maps each id back to its name.
 */
package com.welsavo.zgy;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activitys = 2;

  public static final int fragment = 3;

  public static final int viewModel = 4;
}
