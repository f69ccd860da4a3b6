/*
 * Gives Jackson the full generic type ResultBean<String> at runtime for parsing praise replies in
 * CoachArticlePraiseListener.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CoachArticlePraiseTypeRef extends TypeReference<ResultBean<String>> {
    final CoachArticlePraiseListener listener;
    CoachArticlePraiseTypeRef(CoachArticlePraiseListener listener){
        super();
        this.listener = listener;
    }
}
