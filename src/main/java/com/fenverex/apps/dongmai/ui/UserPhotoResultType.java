package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

/**
 * Keeps ResultBean<ArrayList<UserPhotoResultBean>> for Jackson at runtime.
 */
class UserPhotoResultType extends TypeReference<ResultBean<ArrayList<UserPhotoResultBean>>> {
    final UserPhotoResponseListener responseListener;

    UserPhotoResultType(UserPhotoResponseListener userPhotoResponseListener) {
        this.responseListener = userPhotoResponseListener;
    }
}
