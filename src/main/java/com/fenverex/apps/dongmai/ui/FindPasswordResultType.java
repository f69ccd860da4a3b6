/*
 * Jackson type token for ResultBean<Object>. With Object as the argument, readValue leaves the
 * payload as untyped maps, lists or scalars.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class FindPasswordResultType extends TypeReference<ResultBean<Object>>{
    final FindPasswordResponseListener listener;
    FindPasswordResultType(FindPasswordResponseListener listener){
        this.listener = listener;
    }
}
