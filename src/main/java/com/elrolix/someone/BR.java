/*
 * Holds binding field ids; the only one defined is _all, with value 0.
 */
package com.elrolix.someone;

public class BR {
  public static final int _all = 0;
}
