/*
 * Jackson type token for ResultBean<String>, built with the ShareResponseListener that owns it.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class StringResultType extends TypeReference<ResultBean<String>> {

    final ShareResponseListener owner;

    StringResultType(ShareResponseListener owner) {

        this.owner = owner;
    }
}
