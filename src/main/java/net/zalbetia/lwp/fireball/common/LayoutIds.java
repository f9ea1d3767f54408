package net.zalbetia.lwp.fireball.common;

/**
 * Ids of the layout resources.
 *
 */
public final class LayoutIds
{
    /**
     * This must match the generated id of the launcher screen's layout.
     */
    public static final int activity_main = 2130903040;
}
