/*
 * Binding for a leaderboard layout that exposes nothing but its root ConstraintLayout; inflate and
 * bind hand back that root wrapped in this class.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belnebex.indusgamespro.R;

public final class ActivityContestLeaderboard2Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityContestLeaderboard2Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityContestLeaderboard2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null for addView.
     */
    public static ActivityContestLeaderboard2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contest_leaderboard2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookups happen here, so the only check is that rootView is non-null. A root of
     * another view type fails the cast with ClassCastException.
     */
    public static ActivityContestLeaderboard2Binding bind(View rootView) {
        if (rootView != null) {
            return new ActivityContestLeaderboard2Binding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
