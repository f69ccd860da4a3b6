/*
 * Jackson type token for a ResultBean with a String result, used when parsing the progress sync
 * reply.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class SyncProgressTypeReference extends TypeReference<ResultBean<String>> {
    final SyncProgressResponseListener listener;

    SyncProgressTypeReference(SyncProgressResponseListener listener) {
        this.listener = listener;
    }
}
