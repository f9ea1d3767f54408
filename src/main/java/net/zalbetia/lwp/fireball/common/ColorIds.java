package net.zalbetia.lwp.fireball.common;

/**
 * Ids of the colour resources.
 *
 */
public final class ColorIds
{
    /**
     * This must match the generated id of the colour resource.
     */
    public static final int previewButtonColor = 2131230720;
}
