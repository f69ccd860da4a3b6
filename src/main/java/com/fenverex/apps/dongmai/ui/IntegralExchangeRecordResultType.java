/*
 * Jackson type token for ResultBean<IntegralExchangeResultBean>. It lets
 * IntegralExchangeRecordResponseListener read a typed page result, with getPage and getPageCount,
 * from the reply.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.IntegralExchangeResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class IntegralExchangeRecordResultType extends TypeReference<ResultBean<IntegralExchangeResultBean>>{
    final IntegralExchangeRecordResponseListener listener;
    IntegralExchangeRecordResultType(IntegralExchangeRecordResponseListener listener){
        this.listener = listener;
    }
}
