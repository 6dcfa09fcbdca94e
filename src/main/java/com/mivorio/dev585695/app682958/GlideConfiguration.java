package com.mivorio.dev585695.app682958;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;

public class GlideConfiguration implements com.bumptech.glide.d.a {
    @Override
    public final void a(GlideBuilder builder) {
        // ARGB_8888 uses four bytes per pixel: 4,000,000 bytes for 1000x1000.
        builder.g = DecodeFormat.PREFER_ARGB_8888;
    }
}
