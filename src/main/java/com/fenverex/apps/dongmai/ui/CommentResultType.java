/*
 * Jackson type token for a comment submission reply whose result payload is a string.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

class CommentResultType extends TypeReference<ResultBean<String>>{

	final CommentSubmitListener listener;
	
	CommentResultType(CommentSubmitListener listener){
		this.listener = listener;		
	}
}
