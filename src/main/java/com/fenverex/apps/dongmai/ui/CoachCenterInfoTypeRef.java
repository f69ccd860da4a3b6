/*
 * Carries the generic type ResultBean<CoachInfoResultBean> to Jackson at runtime for
 * CoachCenterInfoListener's parsing of coach list replies.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.CoachInfoResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CoachCenterInfoTypeRef extends TypeReference<ResultBean<CoachInfoResultBean>>{
    final CoachCenterInfoListener listener;
    CoachCenterInfoTypeRef(CoachCenterInfoListener listener){
        super();
        this.listener = listener;
    }
}
