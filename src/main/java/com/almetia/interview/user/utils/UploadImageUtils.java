package com.almetia.interview.user.utils;

/**
 * Only declared as a field type by PersonalInfoActivity, which uploads the avatar with the
 * upload manager itself; no member of this class is called.
 */
public class UploadImageUtils {
}
