/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.almetia.interview.user.common.message;

public class SystemMessageInfoResult{
}
