/*
 * Pairs each custom preference's styleable attribute array with indexes into that array, so
 * attributes obtained from an array are read by position. For example,
 * EditTextPreferenceMinMaxInt_min = 3 reads the fourth entry, 2130771972.
 */
package net.zalbetia.lwp.fireball.common;

/**
 * Styleable attribute arrays and their indexes for the custom preferences.
 *
 */
public final class StyleableIds
{
    public static final int[] AmbilWarnaPreference = new int[]{2130771968};

    public static final int AmbilWarnaPreference_supportsAlpha = 0;



    /**
     * The indexes 0 to 4 below must follow the order of this array; reordering it without
     * renumbering them makes each lookup read the wrong attribute.
     */
    public static final int[] EditTextPreferenceMinMaxInt = new int[]{2130771969, 2130771970, 2130771971, 2130771972, 2130771973};

    public static final int EditTextPreferenceMinMaxInt_dialogMessageBase = 0;

    public static final int EditTextPreferenceMinMaxInt_summaryBase = 1;

    public static final int EditTextPreferenceMinMaxInt_clampMessageBase = 2;

    public static final int EditTextPreferenceMinMaxInt_min = 3;

    public static final int EditTextPreferenceMinMaxInt_max = 4;





    /**
     * Uses the platform attribute android.R.attr.summary rather than an app-defined one, so index
     * 0 reads the standard summary attribute.
     */
    public static final int[] SliderPreference = new int[]{android.R.attr.summary};

    public static final int SliderPreference_android_summary = 0;

}
