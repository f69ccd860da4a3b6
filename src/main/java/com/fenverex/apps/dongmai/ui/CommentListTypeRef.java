/*
 * Carries ResultBean<CommentBean> to Jackson at runtime for CommentListListener's parsing of
 * comment pages.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.CommentBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CommentListTypeRef extends TypeReference<ResultBean<CommentBean>>{
    final CommentListListener listener;
    CommentListTypeRef(CommentListListener listener){
        super();
        this.listener = listener;
    }
}
