/*
 * Reads a GIF stream fully into memory, parses its header and decodes only the first frame, then
 * wraps an animated drawable built from those bytes in d. Each call borrows a header parser and a
 * frame decoder from static synchronized queues. Both are handed back in a finally block even when
 * decoding throws, with a() or l() called on each before it goes back on its queue. The parser
 * must receive the byte array before its header is read. A header with no frames or a non-zero
 * status gives null instead of an exception.
 */
package com.bumptech.glide.load.resource.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.resource.e_2;
import com.bumptech.glide.m;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Decodes an {@link InputStream} holding GIF data into a
 * {@link com.bumptech.glide.load.resource.d.b} resource.
 */
public class i implements com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.d.b> {
    private static final String a = "GifResourceDecoder";
    /**
     * Default pools, shared by every instance built through the public constructors, so parsers
     * and decoders are reused across decoders and threads.
     */
    private static final b b = new b();
    private static final a_2 c = new a_2();

    private final Context d;
    /**
     * Built once from the bitmap pool and passed both to newly created frame decoders and to every
     * drawable this instance produces.
     */
    private final com.bumptech.glide.load.resource.d.a_2 h;
    private final com.bumptech.glide.load.b.a.c f;
    private final b e;
    private final a_2 g;

    public i(Context context) {
        this(context, m.b(context).c());
    }

    public i(Context context, com.bumptech.glide.load.b.a.c bitmapPool) {
        this(context, bitmapPool, b, c);
    }

    /**
     * Package-private so the parser and decoder pools can be supplied instead of the static
     * defaults.
     */
    i(Context context, com.bumptech.glide.load.b.a.c bitmapPool, b headerParserPool,
            a_2 decoderPool) {
        this.d = context;
        this.f = bitmapPool;
        this.g = decoderPool;
        this.h = new com.bumptech.glide.load.resource.d.a_2(bitmapPool);
        this.e = headerParserPool;
    }

    @Override
    public d a(InputStream source, int width, int height) {
        // The whole stream is buffered first because the parser reads the bytes and the finished
        // drawable keeps them for later frames.
        byte[] data = a(source);
        com.bumptech.glide.b.d parser = e.a(data);
        // h only matters when the queue is empty and a new decoder is created; a reused decoder
        // keeps the provider it was built with.
        com.bumptech.glide.b.a_2 decoder = g.a(h);
        try {
            return a(data, width, height, parser, decoder);
        } finally {
            e.a(parser);
            g.a(decoder);
        }
    }

    private d a(byte[] data, int width, int height, com.bumptech.glide.b.d parser,
            com.bumptech.glide.b.a_2 decoder) {
        d result = null;
        com.bumptech.glide.b.c header = parser.b();
        // Only a header that reports frames and a zero status gets its first frame decoded.
        if (header.c() > 0 && header.d() == 0) {
            // A null first frame leaves result null, so the caller sees the same outcome as for a
            // bad header.
            Bitmap firstFrame = a(decoder, header, data);
            if (firstFrame != null) {
                e_2<Bitmap> unitTransformation = e_2.b();
                com.bumptech.glide.load.resource.d.b gifDrawable = new com.bumptech.glide.load.resource.d.b(d, h, f,
                        unitTransformation, width, height, header, data, firstFrame);
                result = new d(gifDrawable);
            }
        }
        return result;
    }

    private Bitmap a(com.bumptech.glide.b.a_2 decoder, com.bumptech.glide.b.c header, byte[] data) {
        // The decoder has to get the header and data before e() steps it onto a frame and k()
        // returns that frame's bitmap.
        decoder.a(header, data);
        decoder.e();
        return decoder.k();
    }

    @Override
    public String a() {
        return "";
    }

    /**
     * Copies in 16384-byte chunks; on IOException it logs and returns whatever was read so far,
     * which may be partial or empty.
     */
    private static byte[] a(InputStream is) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384 /* 16kb */);
        try {
            byte[] buffer = new byte[16384];
            int nRead;
            while ((nRead = is.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, nRead);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            Log.w(a, "Error reading data from stream", e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    static class b {
        private final Queue<com.bumptech.glide.b.d> a;

        public b() {
            a = com.bumptech.glide.h.i.a(0);
        }

        /**
         * Reuses a queued parser when there is one, otherwise creates one; a(data) points it at
         * the new bytes and returns it.
         */
        public synchronized com.bumptech.glide.b.d a(byte[] data) {
            com.bumptech.glide.b.d result = a.poll();
            if (result == null) {
                result = new com.bumptech.glide.b.d();
            }
            return result.a(data);
        }

        public synchronized void a(com.bumptech.glide.b.d parser) {
            parser.a();
            a.offer(parser);
        }
    }

    static class a_2 {
        private final Queue<com.bumptech.glide.b.a_2> a;

        public a_2() {
            a = com.bumptech.glide.h.i.a(0);
        }

        public synchronized com.bumptech.glide.b.a_2 a(com.bumptech.glide.b.a_2.a_3 bitmapProvider) {
            com.bumptech.glide.b.a_2 result = a.poll();
            if (result == null) {
                result = new com.bumptech.glide.b.a_2(bitmapProvider);
            }
            return result;
        }

        public synchronized void a(com.bumptech.glide.b.a_2 decoder) {
            // l() is called before the decoder is queued, so the next borrower gets it after that
            // call.
            decoder.l();
            a.offer(decoder);
        }
    }
}
