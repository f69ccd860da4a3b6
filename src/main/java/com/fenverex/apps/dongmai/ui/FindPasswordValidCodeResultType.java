/*
 * Jackson type token for ResultBean<String>, used by FindPasswordValidCodeResponseListener to
 * parse the valid-code reply into activity.result.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class FindPasswordValidCodeResultType extends TypeReference<ResultBean<String>>{
    final FindPasswordValidCodeResponseListener listener;
    FindPasswordValidCodeResultType(FindPasswordValidCodeResponseListener listener){
        this.listener = listener;
    }
}
