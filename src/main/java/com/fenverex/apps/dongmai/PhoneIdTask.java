/*
 * Settles a persistent device identifier into FApplication.phoneId, saves it to user preferences
 * and binds it as the push alias. When external storage is mounted, a hidden file there holds the
 * code; otherwise shared preferences do. In both branches an existing stored code wins, and the
 * fresh UUID is stored only when none is found.
 */
package com.fenverex.apps.dongmai;

import com.fenverex.apps.dongmai.util.StorageUtils;
import com.fenverex.apps.dongmai.util.UserPreferences;

import java.util.UUID;

class PhoneIdTask implements Runnable {

	final FApplication application;

	PhoneIdTask(FApplication application) {
		this.application = application;
	}
	
	@Override
	public void run() {
		// A random UUID with '-' replaced by '_'; generated on every run but kept only when no
		// code is stored yet.
		String uuidCode = UUID.randomUUID().toString().replace("-", "_");
		if (StorageUtils.isExternalStorageMounted()) {
			
			String storePhoneCode = ".feilianbuke_phone_identification_code";
			
			if (StorageUtils.isExternalFileExists(storePhoneCode)) {
				FApplication.phoneId = StorageUtils.readExternalFile(storePhoneCode);
			} else {
				StorageUtils.writeExternalFile(storePhoneCode, uuidCode);
				FApplication.phoneId = uuidCode;
			}
			
		} else {		
			String localPhoneCode = application.getSharedPreferences("phoneNumberPreferences", 0).getString("phoneNumber", "");
			if (!"".equals(localPhoneCode)) {
				FApplication.phoneId = localPhoneCode;
			} else {
				// first install
				application.getSharedPreferences("phoneNumberPreferences", 0)
						.edit()
						.putString("phoneNumber", uuidCode)
						.commit();
				FApplication.phoneId = uuidCode;
			}
		}
		
		UserPreferences.getInstance(application.getApplicationContext(),
				"phone_identification_code").savePhoneCode(FApplication.phoneId);
		
		// Called last because bindPushAlias reads FApplication.phoneId, which this method has just
		// assigned.
		application.bindPushAlias();
	}
	
}
