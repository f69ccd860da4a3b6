// Stand-in for UMeng social's com.umeng.socialize.bean.SocializeEntity.
package com.umeng.socialize.bean;

public class SocializeEntity {
	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
