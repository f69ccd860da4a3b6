/*
 * Loads the device's JPEG and PNG images through PhotoCursorLoader and groups them into one
 * PhotoDirectoryBean per media bucket. A leading entry with id ALL holds every image.
 * loadPhotoDirectories registers PhotoDirectoryCallbacks with the activity's LoaderManager. When
 * the cursor arrives, onLoadFinished walks it once and passes the finished list to the
 * OnPhotoDirectoriesListener. Results therefore arrive asynchronously, and nothing is delivered
 * when the cursor is null.
 */
package com.fenverex.apps.dongmai.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.PhotoDirectoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo directories
 */
public class PhotoDirectories {

    /**
     * Loader id
     */
    public static final int LOADER_ID = 0;

    /**
     * Load photo directories
     *
     * @param activity
     * @param listener
     */
    public static void loadPhotoDirectories(FragmentActivity activity, OnPhotoDirectoriesListener listener) {
        // initLoader reuses a loader already registered under LOADER_ID instead of starting a new
        // query. The null Bundle has no effect because onCreateLoader ignores args.
        activity.getSupportLoaderManager().initLoader(LOADER_ID, null, new PhotoDirectoryCallbacks(activity, listener));
    }

    /**
     * PhotoDirectoryCallbacks
     */
    static class PhotoDirectoryCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        Context context;
        OnPhotoDirectoriesListener listener;

        public PhotoDirectoryCallbacks(Context context, OnPhotoDirectoriesListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new PhotoCursorLoader(context);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            if (data != null) {
                List<PhotoDirectoryBean> directories = new ArrayList<PhotoDirectoryBean>();
                PhotoDirectoryBean allImagesDirectory = new PhotoDirectoryBean();
                allImagesDirectory.setName(context.getString(R.string.activity_photo_picker_photo_directory_name));
                allImagesDirectory.setId("ALL");

                // Rows come newest first, so the first row seen for a bucket sets its cover and
                // date added from that bucket's newest image; later rows only add photos.
                while (data.moveToNext()) {
                    int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                    PhotoDirectoryBean photoDirectory = new PhotoDirectoryBean();
                    photoDirectory.setId(bucketId);
                    photoDirectory.setName(name);

                    // contains and indexOf compare with PhotoDirectoryBean.equals and scan the
                    // list linearly, so each row costs one pass over the buckets found so far.
                    if (!directories.contains(photoDirectory)) {
                        photoDirectory.setCoverPath(path);
                        photoDirectory.addPhoto(imageId, path);
                        photoDirectory.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
                        directories.add(photoDirectory);
                    } else {
                        directories.get(directories.indexOf(photoDirectory)).addPhoto(imageId, path);
                    }

                    allImagesDirectory.addPhoto(imageId, path);
                }

                // The ALL cover is the first image added, which is the newest overall. With no
                // rows, ALL gets no cover but is still inserted at index 0.
                if (allImagesDirectory.getPhotoPaths().size() > 0) {
                    allImagesDirectory.setCoverPath(allImagesDirectory.getPhotoPaths().get(0));
                }
                directories.add(0, allImagesDirectory);

                if (listener != null) {
                    listener.onPhotoDirectoriesLoaded(directories);
                }

            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    }

    /**
     * OnPhotoDirectoriesListener.
     */
    public interface OnPhotoDirectoriesListener {
        void onPhotoDirectoriesLoaded(List<PhotoDirectoryBean> directories);
    }
}
