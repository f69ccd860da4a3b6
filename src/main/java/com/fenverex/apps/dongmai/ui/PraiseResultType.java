/*
 * Subclasses Jackson's TypeReference so the full type ResultBean<String> is kept past erasure and
 * can be given to readValue.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Type token for ResultBean<String>, held by a PraiseResponseListener.
 */
class PraiseResultType extends TypeReference<ResultBean<String>> {
	
	final PraiseResponseListener owner;
	
	PraiseResultType(PraiseResponseListener owner) {
		this.owner = owner;
	}

}
