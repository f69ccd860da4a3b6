/*
 * Jackson type token keeping the generic type ResultBean<String> for readValue; the held listener
 * is not used here.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

 class CommentPostResultType extends TypeReference<ResultBean<String>> {
	
	final CommentPostResponseListener responseListener;

	CommentPostResultType(CommentPostResponseListener responseListener) {
		this.responseListener = responseListener;
	}
}
