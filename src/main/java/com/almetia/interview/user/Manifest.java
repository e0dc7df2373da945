/*
 * Holds the app's permission name strings as constants in a nested class, so other code can refer
 * to each permission by field instead of repeating its text.
 */
package com.almetia.interview.user;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.almetia.interview.user.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.almetia.interview.user.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.almetia.interview.user.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG="com.almetia.interview.user.permission.RECEIVE_MSG";
  }
}
