/*
 * Jackson type token that carries the generic type ResultBean<StaggeredGridResultBean> into
 * readValue; UserPhotoListResponseListener builds a new one for each response.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.StaggeredGridResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class UserPhotoListResultType extends TypeReference<ResultBean<StaggeredGridResultBean>> {

    final UserPhotoListResponseListener listener;

    UserPhotoListResultType(UserPhotoListResponseListener listener) {

        this.listener = listener;
    }
}
