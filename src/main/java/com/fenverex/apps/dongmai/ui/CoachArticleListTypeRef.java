/*
 * Subclasses Jackson's TypeReference so readValue sees the full generic type
 * ResultBean<CoachArticleResultBean> at runtime despite erasure; CoachArticleListListener passes
 * itself in.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.CoachArticleResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CoachArticleListTypeRef extends TypeReference<ResultBean<CoachArticleResultBean>>{
    final CoachArticleListListener listener;
    CoachArticleListTypeRef(CoachArticleListListener listener){
        super();
        this.listener = listener;
    }
}
