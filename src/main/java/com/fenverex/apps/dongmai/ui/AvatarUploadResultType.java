/*
 * Jackson type token that carries the full generic type of an avatar upload reply, a result
 * wrapping a list of avatar beans.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UploadAvatarBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

class AvatarUploadResultType extends TypeReference<ResultBean<ArrayList<UploadAvatarBean>>> {

	final AvatarUploadResponseHandler listener;

	AvatarUploadResultType(AvatarUploadResponseHandler listener){
		super();
		this.listener = listener;
	}

}
