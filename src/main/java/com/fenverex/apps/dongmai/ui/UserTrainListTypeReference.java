/*
 * Jackson type token for a ResultBean wrapping a VideoUserTrainResultBean, letting readValue keep
 * the nested generic type when parsing the training list reply.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.VideoUserTrainResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class UserTrainListTypeReference extends TypeReference<ResultBean<VideoUserTrainResultBean>> {
    final UserTrainListResponseListener listener;

    UserTrainListTypeReference(UserTrainListResponseListener listener) {
        this.listener = listener;
    }
}
