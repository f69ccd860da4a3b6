/*
 * Jackson type token whose generic supertype tells readValue to build a ResultBean of String; it
 * holds the listener that creates it.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class ShareResultType extends TypeReference<ResultBean<String>> {

    final TrainDetailShareResponseListener listener;

    ShareResultType(TrainDetailShareResponseListener listener) {

        this.listener = listener;
    }
}
