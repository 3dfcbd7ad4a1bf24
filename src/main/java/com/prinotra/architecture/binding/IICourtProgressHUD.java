/*
 * Contract for a loading dialog that shows a message, reports whether it is showing, and closes
 * plainly, with success or with failure.
 */
package com.prinotra.architecture.binding;

public interface IICourtProgressHUD {

	void showPrinoTraLoadingDialog(String msg);

	boolean isShowPrinoTraLoading();

	void dismissPrinoTraLoadingDialog();

	void dismissPrinoTraLoadingDialogWithSuccess(String msg);

	void dismissPrinoTraLoadingDialogWithFail(String msg);
}
