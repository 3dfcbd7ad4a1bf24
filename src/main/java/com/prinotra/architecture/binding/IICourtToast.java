/*
 * Contract for short user messages: a toast, or a snackbar at the top or bottom of the screen.
 * Each form takes either text or a string resource id, and the snackbar forms can also take a root
 * view to attach to. isToastAvailable reports a flag for the toast form.
 */
package com.prinotra.architecture.binding;

import android.view.View;

public interface IICourtToast {

	boolean isToastAvailable();

	void showPrinoTraToast(CharSequence msg);

	void showPrinoTraToast(int resId);

	void showPrinoTraTopSnackBar(View root, CharSequence msg);

	void showPrinoTraTopSnackBar(View root, int resId);

	void showPrinoTraTopSnackBar(CharSequence msg);

	void showPrinoTraTopSnackBar(int resId);

	void showPrinoTraBottomSnackBar(View root, CharSequence msg);

	void showPrinoTraBottomSnackBar(View root, int resId);

	void showPrinoTraBottomSnackBar(CharSequence msg);

	void showPrinoTraBottomSnackBar(int resId);
}
