/*
 * Jackson type token for ResultBean<String>, used when FeedbackResponseListener parses the
 * feedback reply.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class FeedbackResultType extends TypeReference<ResultBean<String>>{
    final FeedbackResponseListener listener;
    FeedbackResultType(FeedbackResponseListener listener){
        this.listener = listener;
    }
}
