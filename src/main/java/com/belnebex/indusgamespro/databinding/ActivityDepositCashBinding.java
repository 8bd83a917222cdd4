/*
 * Gives the deposit-cash screen typed access to its amount field, submit button, bottom navigation
 * and enclosing layouts. inflate creates the layout and delegates to bind, which finds each
 * required child in turn and constructs the binding only when none is missing. container is the
 * root itself, so container and getRoot return the same ConstraintLayout.
 */
package com.belnebex.indusgamespro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnebex.indusgamespro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDepositCashBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigationView;
    public final ConstraintLayout container;
    public final LinearLayout linearLayout;
    private final ConstraintLayout rootView;
    public final Button submtMoney;
    public final EditText txtAmt;

    private ActivityDepositCashBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView, ConstraintLayout container, LinearLayout linearLayout, Button submtMoney, EditText txtAmt) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.container = container;
        this.linearLayout = linearLayout;
        this.submtMoney = submtMoney;
        this.txtAmt = txtAmt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDepositCashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params, and attaches through addView only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityDepositCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deposit_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDepositCashBinding bind(View rootView) {
        // id always holds the id of the most recent lookup, so the exception below reports the
        // first view found missing. For example, it reports R.id.submt_money when the button is
        // absent even though the later txt_amt was never checked.
        int id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView != null) {
            // Cast, not a lookup: container is the root view and can't be missing, only of the
            // wrong type.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.submt_money;
                Button submtMoney = ViewBindings.findChildViewById(rootView, id);
                if (submtMoney != null) {
                    id = R.id.txt_amt;
                    EditText txtAmt = ViewBindings.findChildViewById(rootView, id);
                    if (txtAmt != null) {
                        return new ActivityDepositCashBinding((ConstraintLayout) rootView, bottomNavigationView, container, linearLayout, submtMoney, txtAmt);
                    }
                }
            }
        }
        // Reached whenever any of the four lookups returns null, with the message naming that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
