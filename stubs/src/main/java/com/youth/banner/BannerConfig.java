// Stand-in for banner 1.4 (com.youth.banner.BannerConfig), which is not served at that API:
// the indicator style and gravity values Banner understands.
package com.youth.banner;

public class BannerConfig {
    /** Indicator style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity values. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
