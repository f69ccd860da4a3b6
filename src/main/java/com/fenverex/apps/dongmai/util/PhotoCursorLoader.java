/*
 * Cursor loader over the external image store. It returns the id, file path, bucket and date-added
 * columns for JPEG and PNG images only, newest first.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;

/**
 * Photo cursor loader
 */
public class PhotoCursorLoader extends CursorLoader {


    final String[] PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED
    };

    public PhotoCursorLoader(Context context) {
        super(context);
        // PROJECTION is an instance field, yet it is already set here: field initializers run
        // right after super() and before the rest of the constructor body.
        setProjection(PROJECTION);
        setUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        setSortOrder(MediaStore.Images.Media.DATE_ADDED + " DESC");
        // The two placeholders are filled in order by the two MIME types passed below.
        setSelection(MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?");
        setSelectionArgs(new String[]{"image/jpeg", "image/png"});
    }

    private PhotoCursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
    }

}
