/*
 * Holds a single named int constant, page, and no behaviour.
 */
package com.meldevel;

public final class MenuResources {
  public static final int page = 2131492864;
}
