/*
 * Jackson type token for a ResultBean wrapping a NoticeResultBean. NoticeResponseListener creates
 * a new one for each response it parses.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.NoticeResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class NoticeResultType extends TypeReference<ResultBean<NoticeResultBean>> {
    final NoticeResponseListener responseListener;

    NoticeResultType(NoticeResponseListener noticeResponseListener) {
        this.responseListener = noticeResponseListener;
    }
}
