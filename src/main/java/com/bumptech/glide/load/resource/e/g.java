/*
 * Assembles the decoders and encoders for a_2 wrappers from a bitmap loader and a GIF loader. The
 * two loaders' source decoders are merged into one c instance, which serves directly as the source
 * decoder. The same instance, wrapped in e and c.c, serves as the File decoder. The result encoder
 * d joins both loaders' encoders, while the source encoder comes from the bitmap loader alone.
 */
package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b_2;
import com.bumptech.glide.load.c.i;

import java.io.File;
import java.io.InputStream;

/**
 * Combines a bitmap provider and a GIF provider into decoders and encoders for
 * {@link a_2} wrappers. The source encoder is the bitmap provider's.
 */
public class g implements com.bumptech.glide.e.b<i, a_2> {

    private final com.bumptech.glide.load.e<File, a_2> a;
    private final com.bumptech.glide.load.e<i, a_2> b;
    private final b_2<i> d;
    private final com.bumptech.glide.load.f<a_2> c;

    public g(com.bumptech.glide.e.b<i, Bitmap> bitmapLoader,
            com.bumptech.glide.e.b<InputStream, com.bumptech.glide.load.resource.d.b> gifLoader,
            com.bumptech.glide.load.b.a.c bitmapPool) {
        c combinedDecoder =
                new c(bitmapLoader.b(), gifLoader.b(), bitmapPool);
        // Built around the same combinedDecoder instance returned by b(), so File input and source
        // input use one decoder and its lazily built id.
        a = new com.bumptech.glide.load.resource.c.c<>(new e(combinedDecoder));
        b = combinedDecoder;
        c = new d(bitmapLoader.d(), gifLoader.d());
        d = bitmapLoader.c();
    }

    @Override
    public com.bumptech.glide.load.e<File, a_2> a() {
        return a;
    }

    @Override
    public com.bumptech.glide.load.e<i, a_2> b() {
        return b;
    }

    @Override
    public b_2<i> c() {
        return d;
    }

    @Override
    public com.bumptech.glide.load.f<a_2> d() {
        return c;
    }
}
