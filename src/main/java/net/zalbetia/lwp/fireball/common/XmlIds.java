package net.zalbetia.lwp.fireball.common;

/**
 * Ids of the wallpaper xml resources.
 *
 */
public final class XmlIds
{
    /**
     * These must match the generated ids of the two xml resources.
     */
    public static final int wallpaper = 2131034112;
    public static final int wallpaper_settings = 2131034113;
}
