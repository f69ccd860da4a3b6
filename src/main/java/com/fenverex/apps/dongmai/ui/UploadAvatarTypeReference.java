/*
 * Jackson type token that keeps ResultBean of ArrayList of UploadAvatarBean available at runtime;
 * it also holds the handler that created it.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

class UploadAvatarTypeReference extends TypeReference<ResultBean<ArrayList<UploadAvatarBean>>> {
    final UploadAvatarResponseHandler handler;

    UploadAvatarTypeReference(UploadAvatarResponseHandler handler) {
        this.handler = handler;
    }
}
