/*
 * Turns an a_2 wrapper into a b.b resource according to which of its resources is set. A bitmap
 * resource passes through the injected bitmap transcoder; otherwise the GIF resource from c() is
 * returned unchanged.
 */
package com.bumptech.glide.load.resource.f;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.n;

/**
 * Transcodes {@link com.bumptech.glide.load.resource.e.a_2} to
 * {@link com.bumptech.glide.load.resource.b.b}: bitmaps go through the bitmap transcoder, GIFs
 * are passed on as they are.
 */
public class c
    implements f<com.bumptech.glide.load.resource.e.a_2, com.bumptech.glide.load.resource.b.b> {

    private final f<Bitmap, n> a;

    public c(
            f<Bitmap, n> bitmapTranscoder) {
        this.a = bitmapTranscoder;
    }

    @Override
    public l<com.bumptech.glide.load.resource.b.b> a(l<com.bumptech.glide.load.resource.e.a_2> toTranscode) {
        com.bumptech.glide.load.resource.e.a_2 gifBitmap = toTranscode.b();
        l<Bitmap> bitmapResource = gifBitmap.b();
        // Both casts go through raw l, so the element type of the returned resource is not checked
        // at runtime.
        return bitmapResource != null
                ? (l<com.bumptech.glide.load.resource.b.b>) (l) a.a(bitmapResource)
                : (l<com.bumptech.glide.load.resource.b.b>) (l) gifBitmap.c();
    }

    @Override
    public String a() {
        // A fixed id that does not include the bitmap transcoder's own id.
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
