/*
 * Jackson TypeReference capturing ResultBean<String>, so readValue binds the result field as a
 * String.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class PhotoDeleteTypeRef extends TypeReference<ResultBean<String>> {
    final PhotoDeleteResponseListener listener;

    PhotoDeleteTypeRef(PhotoDeleteResponseListener listener1) {
        super();
        listener = listener1;
    }
}
