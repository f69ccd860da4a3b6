/*
 * Jackson type token that lets readValue build a ResultBean with a String result, keeping the
 * generic type at runtime.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class ShareResponseTypeReference extends TypeReference<ResultBean<String>> {
    final VideoPlayShareResponseListener listener;

    ShareResponseTypeReference(VideoPlayShareResponseListener listener) {
        this.listener = listener;
    }
}
