/*
 * Collects every TextView under a view, depth first, so a test can press a dialog's buttons by
 * their text.
 */
package com.dalvator.lyt.aty.self.myCertificate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The TextViews under a view (to press a dialog's buttons). */
final class TestViews {

    private TestViews() {
    }

    /**
     * A TextView is taken as a leaf and its subclasses such as Button count too. A view that is
     * neither a TextView nor a ViewGroup adds nothing, so such a root yields an empty list.
     */
    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
