package com.almetia.interview.user.common;

/**
 * Declared in PersonalInfoActivity only; no field of it is read, so it carries no data.
 */
public class UploadHeaderResult {
}
