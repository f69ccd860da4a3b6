/*
 * Jackson TypeReference capturing ResultBean<ArrayList<UploadAvatarBean>>, so the upload reply's
 * result is bound as a list and the ArrayList cast and get(0) in PublishPhotoUploadHandler hold.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

class UploadAvatarTypeRef extends TypeReference<ResultBean<ArrayList<UploadAvatarBean>>> {
    final PublishPhotoUploadHandler handler;

    UploadAvatarTypeRef(PublishPhotoUploadHandler publishphotouploadhandler) {
        super();
        handler = publishphotouploadhandler;
    }
}
