/*
 * Jackson type token keeping the generic type ResultBean<CoachArticleBean> for readValue; the
 * listener reference it holds is never read here.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CoachArticleResultType extends TypeReference<ResultBean<CoachArticleBean>> {

	final CoachArticleResponseListener responseListener;
	
	CoachArticleResultType(
			CoachArticleResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}
