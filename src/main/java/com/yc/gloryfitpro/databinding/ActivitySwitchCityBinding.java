/*
 * Binds the switch-city screen layout to typed view references. The inflate overloads build the
 * view tree from R.layout.activity_switch_city and hand its root to bind. bind looks up seven
 * required descendants by id, casts the root to RelativeLayout and packs everything into an
 * immutable instance. bind can also be called directly on a tree inflated elsewhere. Callers read
 * the public final fields and hand getRoot() to whatever hosts the screen; no lookup is repeated
 * after construction.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.SwitchCityLetterListView;

public final class ActivitySwitchCityBinding implements ViewBinding {
    /**
     * Reachable only through getRoot(). It is the same object that was passed to bind, so layout
     * changes made through the fields show up under it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwitchCityLetterListView MyLetterListView01;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ListView personList;

    @NonNull
    public final ListView searchResult;

    @NonNull
    public final EditText sh;

    @NonNull
    public final RelativeLayout title;

    @NonNull
    public final TextView tvNoresult;

    /**
     * Private so that instances come only from bind, which has already rejected every null lookup
     * before calling it.
     */
    private ActivitySwitchCityBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCityLetterListView MyLetterListView01, @NonNull ImageView back, @NonNull ListView personList, @NonNull ListView searchResult, @NonNull EditText sh, @NonNull RelativeLayout title, @NonNull TextView tvNoresult) {
        this.rootView = rootView;
        this.MyLetterListView01 = MyLetterListView01;
        this.back = back;
        this.personList = personList;
        this.searchResult = searchResult;
        this.sh = sh;
        this.title = title;
        this.tvNoresult = tvNoresult;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_* attributes have no container to build params for,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent; the parent is still passed so the root's layout params are
        // generated for it. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_switch_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchCityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was not found, which skips the return and reaches the throw. Lookups run in a fixed
        // order, so only the first missing view is reported.
        missingId: {
            id = R.id.MyLetterListView01;
            // findChildViewById searches the descendants of rootView, so each binding sees only
            // views inside its own inflated tree.
            SwitchCityLetterListView MyLetterListView01 = ViewBindings.findChildViewById(rootView, id);
            if (MyLetterListView01 == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.personList;
            ListView personList = ViewBindings.findChildViewById(rootView, id);
            if (personList == null) {
                break missingId;
            }

            id = R.id.search_result;
            ListView searchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }

            id = R.id.sh;
            EditText sh = ViewBindings.findChildViewById(rootView, id);
            if (sh == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_noresult;
            TextView tvNoresult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoresult == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout;
            // that is what lets getRoot() declare the narrower type.
            return new ActivitySwitchCityBinding((RelativeLayout) rootView, MyLetterListView01, back,
                    personList, searchResult, sh, title, tvNoresult);
        }
        // Example: if personList is absent, id equals R.id.personList and the message ends with
        // that id's full resource name, in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
