package com.mivorio.dev585695.app682958;

/**
 * The largest bitmap a hardware canvas takes, as the MaxTextureSize probes record it. 0 until then.
 */
public final class TextureLimits
{
    public static int maxWidth;
    public static int maxHeight;

    private TextureLimits()
    {
    }
}
