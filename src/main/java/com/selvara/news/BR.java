package com.selvara.news;

/**
 * Ids of the bindable variables (the data-binding processor makes this class in real builds);
 * the values match DataBinderMapperImpl.InnerBrLookup and SpyEditItemBindingImpl.setVariable.
 */
public class BR {
  /**
   * _all (0) stands for every variable at once; the other ids must keep these numbers.
   */
  public static final int _all = 0;

  public static final int inputHint = 1;

  public static final int inputLabel = 2;

  public static final int inputMaxLength = 3;

  public static final int inputTag = 4;

  public static final int inputText = 5;

  public static final int inputType = 6;
}
