/*
 * Jackson TypeReference capturing ResultBean<String>, built with a ValidCodeResponseListener, so a
 * reply is bound with its result field as a String.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class RegisterValidCodeTypeRef extends TypeReference<ResultBean<String>> {
    final ValidCodeResponseListener listener;

    RegisterValidCodeTypeRef(ValidCodeResponseListener listener1) {
        super();
        listener = listener1;
    }
}
