/*
 * Chooses between a GIF decode and a plain bitmap decode for an i source, producing an a_2 wrapper
 * in which one of its two resources is set and the other is null. A source with a stream is
 * wrapped in a buffered stream r over a temporary array borrowed from a shared pool, marked,
 * sniffed for its image type and reset. That lets whichever decoder is chosen read from the first
 * byte. A GIF goes to the GIF decoder; any other type, or a GIF that fails to decode, goes to the
 * bitmap decoder. A source without a stream goes straight to the bitmap decoder.
 */
package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.c.i;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.r;

import java.io.IOException;
import java.io.InputStream;

/**
 * A decoder that decodes GIFs through the GIF decoder and everything else, or GIFs that fail to
 * decode, through the bitmap decoder.
 */
public class c implements com.bumptech.glide.load.e<i, com.bumptech.glide.load.resource.e.a_2> {
    /**
     * Read limit given to mark() before sniffing; the header parser must stay within these 2048
     * bytes for the following reset() to return to the start.
     */
    static final int a = 2048;
    private static final b b = new b();
    private static final a_2 c = new a_2();

    private final com.bumptech.glide.load.e<i, Bitmap> d;
    private final com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b> e;
    private final com.bumptech.glide.load.b.a.c f;
    private final b g;
    private final a_2 h;
    /**
     * Cache id, left null until the first call to a() builds it.
     */
    private String i;

    public c(com.bumptech.glide.load.e<i, Bitmap> bitmapDecoder,
            com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b> gifDecoder,
            com.bumptech.glide.load.b.a.c bitmapPool) {
        this(bitmapDecoder, gifDecoder, bitmapPool, b, c);
    }

    c(com.bumptech.glide.load.e<i, Bitmap> bitmapDecoder,
            com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b> gifDecoder,
            com.bumptech.glide.load.b.a.c bitmapPool, b typeParser,
            a_2 streamFactory) {
        this.d = bitmapDecoder;
        this.e = gifDecoder;
        this.f = bitmapPool;
        this.g = typeParser;
        this.h = streamFactory;
    }

    @Override
    public l<com.bumptech.glide.load.resource.e.a_2> a(i source, int width, int height) throws IOException {
        // The temporary array backs the buffered stream; the finally block returns it to the pool
        // even when a decoder throws.
        com.bumptech.glide.h.a_2 pool = com.bumptech.glide.h.a_2.a();
        byte[] tempBytes = pool.c();
        com.bumptech.glide.load.resource.e.a_2 wrapper;
        try {
            wrapper = a(source, width, height, tempBytes);
        } finally {
            pool.a(tempBytes);
        }
        // A null wrapper, when no decoder produced anything, comes back as null rather than as an
        // empty resource.
        return wrapper != null ? new com.bumptech.glide.load.resource.e.b(wrapper) : null;
    }

    private com.bumptech.glide.load.resource.e.a_2 a(i source, int width, int height, byte[] bytes)
            throws IOException {
        // A null stream from source.a() skips type sniffing and sends the untouched source to the
        // bitmap decoder.
        return source.a() != null
                ? b(source, width, height, bytes)
                : b(source, width, height);
    }

    private com.bumptech.glide.load.resource.e.a_2 b(i source, int width, int height, byte[] bytes)
            throws IOException {
        InputStream bis = h.a(source.a(), bytes);
        bis.mark(a);
        ImageHeaderParser.ImageType type = g.a(bis);
        bis.reset();
        com.bumptech.glide.load.resource.e.a_2 result = null;
        if (type == ImageHeaderParser.ImageType.GIF) {
            result = a(bis, width, height);
        }
        // Decoding the gif may fail even if the type matches.
        if (result == null) {
            // The buffered stream was reset, so the bitmap decoder reads it from the start.
            i forBitmapDecoder =
                    new i(bis, source.b());
            // The new source pairs the reset buffered stream with the original source's second
            // component, so the bitmap decoder sees the same input from its start.
            result = b(forBitmapDecoder, width, height);
        }
        return result;
    }

    private com.bumptech.glide.load.resource.e.a_2 a(InputStream is, int width, int height)
            throws IOException {
        com.bumptech.glide.load.resource.e.a_2 result = null;
        l<com.bumptech.glide.load.resource.d.b> gifResource = e.a(is, width, height);
        if (gifResource != null) {
            com.bumptech.glide.load.resource.d.b drawable = gifResource.b();
            // Animated GIFs stay GIF resources; a single frame is wrapped as a bitmap resource.
            if (drawable.f() > 1) {
                result = new com.bumptech.glide.load.resource.e.a_2(null, gifResource);
            } else {
                com.bumptech.glide.load.resource.bitmap.d bitmapResource =
                        new com.bumptech.glide.load.resource.bitmap.d(drawable.b(), f);
                result = new com.bumptech.glide.load.resource.e.a_2(bitmapResource, null);
            }
        }
        return result;
    }

    private com.bumptech.glide.load.resource.e.a_2 b(i source, int width, int height)
            throws IOException {
        com.bumptech.glide.load.resource.e.a_2 result = null;
        l<Bitmap> bitmapResource = d.a(source, width, height);
        if (bitmapResource != null) {
            result = new com.bumptech.glide.load.resource.e.a_2(bitmapResource, null);
        }
        return result;
    }

    @Override
    public String a() {
        if (i == null) {
            // The GIF decoder's id comes first and the bitmap decoder's second, so swapping either
            // decoder changes the combined id.
            i = e.a() + d.a();
        }
        return i;
    }

    static class b {
        public ImageHeaderParser.ImageType a(InputStream is) throws IOException {
            // ImageHeaderParser consumes bytes from the stream, which is why the caller resets it
            // afterwards.
            return new ImageHeaderParser(is).b();
        }
    }

    static class a_2 {
        public InputStream a(InputStream is, byte[] buffer) {
            return new r(is, buffer);
        }
    }
}
