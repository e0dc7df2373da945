/*
 * Declares a push receiver that adds nothing and inherits all handling from MeizuPushReceiver.
 */
package com.almetia.interview.user.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
