package com.sydenor;

/**
 * Data-binding variable ids of the app. Every binding layout has one variable, the view model, at id 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
