package com.mivorio.dev585695.app682958;

/**
 * Holds the audio states whose names the audio state broadcast carries.
 */
public final class AudioStateHolder
{
    public enum AudioState
    {
        Paused
    }
}
