/*
 * Jackson TypeReference capturing ResultBean<UserPhotoBean>, so the result field is bound as a
 * UserPhotoBean and the cast in PhotoInfoResponseListener holds.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoBean;
import com.fasterxml.jackson.core.type.TypeReference;

class PhotoInfoTypeRef extends TypeReference<ResultBean<UserPhotoBean>> {
    final PhotoInfoResponseListener listener;

    PhotoInfoTypeRef(PhotoInfoResponseListener listener1) {
        super();
        listener = listener1;
    }
}
