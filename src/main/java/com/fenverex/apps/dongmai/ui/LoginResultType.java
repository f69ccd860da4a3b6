/*
 * Jackson type token that lets readValue build a ResultBean holding a UserInfoBean instead of an
 * untyped map.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

class LoginResultType extends TypeReference<ResultBean<UserInfoBean>> {
    final ThirdLoginResponseListener responseListener;

    LoginResultType(ThirdLoginResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
