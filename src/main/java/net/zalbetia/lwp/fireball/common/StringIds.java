/*
 * Gives each string resource of the app a named int constant, so other code can pass a name to
 * Android resource lookups such as Resources.getString instead of a bare number. Every field is a
 * static final int set from a literal, so Java copies the value into each class that uses it at
 * compile time, and a changed value here reaches only the classes that are recompiled. Each value
 * has to equal the id of the string resource it names, or a lookup returns a different string or
 * throws Resources.NotFoundException.
 */
package net.zalbetia.lwp.fireball.common;

/**
 * All basic strings handled as Android Resources.
 *
 */
public final class StringIds
{
    /**
     * Each constant is an independent literal, not derived from another, so its value cannot
     * change at run time and editing one leaves all the others as they are.
     */
    public static final int appName = 2131165185;

    /**
     * The eight ids from appMail to appGPlayPro happen to be consecutive (2131165186 to
     * 2131165193), but the file does not keep that pattern elsewhere, so code must name each
     * constant rather than step from one id to the next by adding 1.
     */
    public static final int appMail = 2131165186;
    public static final int appTwitter = 2131165187;
    public static final int appGPlus = 2131165188;
    public static final int appAuthor = 2131165189;
    public static final int studioGPlay = 2131165190;
    public static final int appGPlay = 2131165191;
    public static final int appGPlayLite = 2131165192;
    public static final int appGPlayPro = 2131165193;

    public static final int appVersion = 2131165194;

    public static final int appVersionDeco = 2131165195;

    /**
     * appDescr is declared among the app details, but its value, 2131165209, comes just after the
     * _key ids further down, so a field's position in this file says nothing about its value.
     */
    public static final int appDescr = 2131165209;

    public static final int dummy = 2131165184;
    /**
     * The what's-new title and message hold the two highest values in the file, 2131165315 and
     * 2131165316, though they are declared near the top.
     */
    public static final int whatsnew_title = 2131165315;
    public static final int whatsnew_msg = 2131165316;

    public static final int appShareText                       = 2131165221;
    public static final int appShareChooserTitle               = 2131165222;
    public static final int appFeedbackChooserTitle            = 2131165223;

    public static final int previewButtonLabel = 2131165211;

    public static final int goproButtonLabel = 2131165212;

    public static final int error_libLoadFailMsg = 2131165210;

    public static final int feedbackButtonLabel = 2131165214;

    public static final int rateButtonLabel = 2131165213;

    public static final int bugButtonLabel = 2131165215;

    public static final int otherContactButtonLabel = 2131165216;

    public static final int shareButtonLabel = 2131165217;

    public static final int twitterButtonLabel = 2131165218;

    public static final int gplusButtonLabel = 2131165219;

    public static final int otherAppsButtonLabel = 2131165220;

    public static final int editTextMinmax_dialMessage     = 2131165227;
    public static final int editTextMinmax_clampMessage    = 2131165228;

    public static final int proSufix = 2131165229;
    public static final int demoSufix = 2131165230;


    /**
     * The ids whose names end in _key run from 2131165200 to 2131165208, with
     * pref_button_home_activity at 2131165201 among them. Like every other constant here, each is
     * only a reference to a string, and its text has to be fetched through the resources before it
     * can be used as text.
     */
    public static final int pref_button_home_key           = 2131165200;
    public static final int pref_button_home_activity      = 2131165201;

    public static final int pref_button_home_title         = 2131165225;
    public static final int pref_button_home_summary       = 2131165226;
    public static final int pref_mainpage_label            = 2131165224;

    public static final int pref_cat_fireball              = 2131165231;

    public static final int fireball_setting_colorScreen_key = 2131165202;

    /**
     * The summary is declared before the title, although its value is one higher (2131165233
     * versus 2131165232). The same summary-before-title order recurs for grid size and block
     * shading.
     */
    public static final int pref_ballcount_summary         = 2131165233;
    public static final int pref_ballcount_title           = 2131165232;

    public static final int pref_ballcount_dialTitle       = 2131165234;
    public static final int pref_ballcount_dialMessage     = 2131165235;
    public static final int pref_ballcount_dialMessage_liteSuffix = 2131165236;
    /**
     * The four defaultValue ids (ball count, color mode, grid size, block shading) are the
     * consecutive values 2131165196 to 2131165199, apart from the other ids of their settings.
     */
    public static final int pref_ballcount_defaultValue    = 2131165196;


    public static final int pref_symmetry_title            = 2131165237;
    public static final int pref_symmetry_summary          = 2131165238;


    public static final int pref_speed_title               = 2131165239;
    public static final int pref_speed_message             = 2131165240;



    public static final int pref_colorscreen_title         = 2131165241;
    public static final int pref_colorscreen_summary       = 2131165242;

    public static final int pref_colormode_title           = 2131165243;
    public static final int pref_colormode_defaultValue    = 2131165197;
    /**
     * These are declared as battery, cycles, gradient, but their values run battery 2131165244,
     * gradient 2131165245, cycles 2131165246. Any ordered list of these choices therefore takes
     * its order from the code that builds it, not from sorting the ids.
     */
    public static final int pref_colormode_entries_battery = 2131165244;
    public static final int pref_colormode_entries_cycles  = 2131165246;
    public static final int pref_colormode_entries_gradient= 2131165245;


    public static final int colormode_batteryCat_key           = 2131165205;
    public static final int colormode_cycleCat_key             = 2131165206;
    public static final int colormode_gradientCat_key          = 2131165208;
    public static final int colormode_list_key                 = 2131165203;
    public static final int colormode_gradient_nbUsedUDColors_key = 2131165204;
    public static final int colormode_cycle_duration_key          = 2131165207;


    public static final int colormode_batteryCat_title             = 2131165247;
    public static final int colormode_gradient_smooth_title        = 2131165248;
    public static final int colormode_gradient_smooth_summaryOn    = 2131165249;
    public static final int colormode_gradient_smooth_summaryOff   = 2131165250;

    public static final int colormode_gradientCat_title            = 2131165251;
    public static final int colormode_gradient_nbUsedUDColors_title     = 2131165252;
    public static final int colormode_gradient_nbUsedUDColors_sumBase   = 2131165253;
    public static final int colormode_gradient_nbUsedUDColors_dialMsg   = 2131165254;

    public static final int colormode_UDColors_title               = 2131165255;

    public static final int colormode_cycleCat_title               = 2131165256;
    public static final int colormode_cycle_duration_title         = 2131165257;
    public static final int colormode_cycle_duration_sumBase      = 2131165258;
    public static final int colormode_cycle_duration_dialMsg       = 2131165259;
    public static final int colormode_cycle_hueWidth_title         = 2131165260;
    public static final int colormode_cycle_hueWidth_summary       = 2131165261;
    public static final int colormode_cycle_hueWidth_dialMsg       = 2131165262;

    public static final int pref_saturation_title = 2131165263;
    public static final int pref_interactionscreen_title           = 2131165264;
    public static final int pref_interactionscreen_summary         = 2131165265;
    public static final int interaction_longClickCat_title         = 2131165266;
    public static final int interaction_longClick_enable_title     = 2131165267;
    public static final int interaction_longClick_enable_summaryOn = 2131165268;
    public static final int interaction_longClick_enable_summaryOff= 2131165269;
    public static final int interaction_longClick_color_title      = 2131165270;
    public static final int interaction_longClick_color_summary    = 2131165271;

    public static final int interaction_tapWaveCat_title           = 2131165272;
    public static final int interaction_tapWave_enable_title       = 2131165273;
    public static final int interaction_tapWave_enable_summaryOn   = 2131165274;
    public static final int interaction_tapWave_enable_summaryOff  = 2131165275;
    public static final int interaction_tapWave_color_title        = 2131165276;
    public static final int interaction_tapWave_color_summary      = 2131165277;
    public static final int interaction_tapWave_energy_title       = 2131165278;
    public static final int interaction_tapWave_energy_summary     = 2131165279;
    public static final int interaction_tapWave_energy_dialmsg     = 2131165280;
    public static final int interaction_tapWave_speed_title        = 2131165281;
    public static final int interaction_tapWave_speed_summary      = 2131165282;
    public static final int interaction_tapWave_speed_dialmsg      = 2131165283;

    public static final int pref_gridsize_summary = 2131165289;
    public static final int pref_gridsize_title = 2131165288;
    public static final int pref_gridsize_defaultValue = 2131165198;
    /**
     * The grid size entry values rise as the number in the name falls: pref_gridsize_entries_96 is
     * 2131165299 and pref_gridsize_entries_4 is 2131165305. The number in a name cannot be read
     * from the id or turned into it.
     */
    public static final int pref_gridsize_entries_96 = 2131165299;
    public static final int pref_gridsize_entries_64 = 2131165300;
    public static final int pref_gridsize_entries_48 = 2131165301;
    public static final int pref_gridsize_entries_32 = 2131165302;
    public static final int pref_gridsize_entries_16 = 2131165303;
    public static final int pref_gridsize_entries_8 = 2131165304;
    public static final int pref_gridsize_entries_4 = 2131165305;

    /**
     * For each setting from brightness to block shading, the title id is lower than its message or
     * summary ids, whatever order they are declared in.
     */
    public static final int pref_brightness_message = 2131165298;
    public static final int pref_brightness_title = 2131165297;

    public static final int pref_vignetting_summaryOff = 2131165296;
    public static final int pref_vignetting_summaryOn = 2131165295;
    public static final int pref_vignetting_title = 2131165294;

    public static final int pref_maskfactor_title = 2131165292;
    public static final int pref_maskfactor_message = 2131165293;

    public static final int pref_blockshading_summary = 2131165291;
    public static final int pref_blockshading_title = 2131165290;
    public static final int pref_blockshading_defaultValue = 2131165199;
    public static final int pref_blockshading_entries_led = 2131165307;
    public static final int pref_blockshading_entries_disc = 2131165308;
    public static final int pref_blockshading_entries_circle = 2131165309;
    /**
     * pref_blockshading_entries_none is declared last, yet it has the lowest entry value,
     * 2131165306, one below led, disc and circle at 2131165307 to 2131165309.
     */
    public static final int pref_blockshading_entries_none = 2131165306;

    public static final int pref_cat_rendering             = 2131165284;

    public static final int pref_pixelate_summaryOn        = 2131165286;
    public static final int pref_pixelate_summaryOff       = 2131165287;
    public static final int pref_pixelate_title            = 2131165285;

    public static final int pref_cat_misc                  = 2131165310;

    public static final int pref_debugscreen_title         = 2131165311;
    public static final int pref_debugscreen_summary       = 2131165312;

    /**
     * The last two ids, a title and a summary, are consecutive (2131165313 and 2131165314) and sit
     * just below the what's-new ids declared near the top.
     */
    public static final int pref_bugfixUnloop_title        = 2131165313;
    public static final int pref_bugfixUnloop_summary      = 2131165314;
}
