/*
 * Jackson TypeReference capturing ResultBean<String> for the publish reply parsed in
 * PublishPhotoResponseListener.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class PublishPhotoTypeRef extends TypeReference<ResultBean<String>> {
    final PublishPhotoResponseListener listener;

    PublishPhotoTypeRef(PublishPhotoResponseListener listener1) {
        super();
        listener = listener1;
    }
}
