package net.zalbetia.lwp.fireball.common;

/**
 * Ids of the views of the launcher screen.
 *
 */
public final class ViewIds
{
    /**
     * Each value must match the generated id of the view of that name. The ids follow the order
     * in which the layout declares its views.
     */
    public static final int appTitle = 2131296256;
    public static final int appVersionText = 2131296257;
    public static final int buttonSettings = 2131296258;
    public static final int buttonRate = 2131296259;
    public static final int buttonShare = 2131296260;
    public static final int buttonFeedback = 2131296261;
    public static final int buttonFeedbackSubsButtons = 2131296262;
    public static final int buttonOtherApps = 2131296263;
    public static final int buttonTwitter = 2131296264;
    public static final int buttonGPlus = 2131296265;
}
