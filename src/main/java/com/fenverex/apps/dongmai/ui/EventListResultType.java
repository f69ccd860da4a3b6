/*
 * Jackson type token for ResultBean<String>. Subclassing TypeReference keeps the generic argument
 * available at runtime for readValue.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class EventListResultType extends TypeReference<ResultBean<String>>{
    final AddLikeResponseListener listener;
    EventListResultType(AddLikeResponseListener listener){
        this.listener = listener;
    }
}
