/*
 * Jackson type token that carries the full generic type ResultBean<CoachArticleCommentResultBean>
 * into readValue; the listener it stores is not read in this class.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.CoachArticleCommentResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CoachArticleCommentResultType extends TypeReference<ResultBean<CoachArticleCommentResultBean>> {

	final CoachArticleCommentResponseListener responseListener;
	
	CoachArticleCommentResultType(CoachArticleCommentResponseListener responseListener) {
		this.responseListener = responseListener;
	}

}
