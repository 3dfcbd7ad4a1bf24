package com.prinotra.cases;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the views a user sees: by type or by the text shown, in a screen or in the dialog it shows.
 */
public final class Views {
    private Views() {
    }

    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    public static <T extends View> T first(View root, Class<T> type) {
        List<T> found = all(root, type);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The shown TextView whose text is text, or null. */
    public static TextView withText(View root, String text) {
        for (TextView v : all(root, TextView.class)) {
            if (v.getVisibility() == View.VISIBLE && v.getText() != null && text.contentEquals(v.getText())) return v;
        }
        return null;
    }

    /** Lays out the screen (or dialog) root at phone size, so lists make the rows they show. */
    public static void layout(View root) {
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
    }

    /** All texts shown under root (the view and its parents visible), joined by newlines. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        for (TextView v : all(root, TextView.class)) {
            if (shown(v, root) && v.getText() != null && v.getText().length() > 0) {
                sb.append(v.getText()).append('\n');
            }
        }
        return sb.toString();
    }

    private static boolean shown(View v, View root) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE) return false;
            if (p == root) return true;
        }
        return true;
    }

    /** The text of the last toast, also of one shown with its own view. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : texts(toast.getView()).trim();
    }

    /** The dialog fragment the screen shows last, or null. */
    public static DialogFragment shownDialog(FragmentActivity activity) {
        DialogFragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                shown = (DialogFragment) f;
            }
        }
        return shown;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (v == null) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out);
        }
    }
}
