/*
 * Jackson type token for ResultBean of String, so the generic result type survives erasure during
 * readValue.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class UserInfoResultTypeReference extends TypeReference<ResultBean<String>> {
    final UpdateUserInfoResponseListener handler;

    UserInfoResultTypeReference(UpdateUserInfoResponseListener handler) {
        this.handler = handler;
    }
}
