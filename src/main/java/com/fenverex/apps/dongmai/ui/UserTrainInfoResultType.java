/*
 * Jackson type token for a ResultBean wrapping a UserTrainInfoBean. UserTrainInfoResponseListener
 * creates a new one for each response.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserTrainInfoBean;
import com.fasterxml.jackson.core.type.TypeReference;

class UserTrainInfoResultType extends TypeReference<ResultBean<UserTrainInfoBean>> {
    final UserTrainInfoResponseListener responseListener;

    UserTrainInfoResultType(UserTrainInfoResponseListener userTrainInfoResponseListener) {
        this.responseListener = userTrainInfoResponseListener;
    }
}
