/*
 * Base activity that places every screen's content inside an inflated toolbar layout.
 * setContentView adds the given view to the toolbar container and installs that container as the
 * activity content. findViewById searches the inflated tree first. onCreate must run before any
 * setContentView or setTitle call, because both use views it creates, so subclasses call
 * super.onCreate first. The toolbar becomes the support action bar with an empty built-in title,
 * and the visible title lives in a separate TextView.
 */
package com.meldevel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldevel.BaseActivity;
import com.meldevel.R;

public abstract class ToolbarActivity extends BaseActivity {

    private LinearLayout toolbarContainer;
    private View toolbarView;
    private TextView titleView;
    protected Toolbar toolbar;

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarView = getLayoutInflater().inflate(R.layout.activity_toolbar, null);
        toolbarContainer = (LinearLayout) toolbarView.findViewById(R.id.toolbar_container);
        titleView = (TextView) toolbarView.findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) toolbarView.findViewById(R.id.toolbar);
        // The toolbar's own title is emptied so that only titleView shows text. Both setTitle
        // overrides below write there.
        toolbar.setTitle("");
        setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public LinearLayout getToolbarContainer() {
        return toolbarContainer;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setTitle(int id) {
        titleView.setText(id);
    }

    /**
     * The layout is inflated with no parent and added at full width and height. Each call adds
     * another child to the same container, so two calls stack both layouts.
     */
    @Override
    public void setContentView(int layoutResID) {
        View contentView = getLayoutInflater().inflate(layoutResID, null);
        toolbarContainer.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(toolbarContainer);
    }

    @Override
    public void setContentView(View view) {
        toolbarContainer.addView(view);
        super.setContentView(toolbarContainer);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        toolbarContainer.addView(view, params);
        super.setContentView(toolbarContainer);
    }

    /**
     * An id present in both trees resolves to the toolbar tree's view. The activity's normal
     * lookup is used only when that search returns null.
     */
    @Override
    public View findViewById(int id) {
        View view = toolbarView.findViewById(id);
        return view == null ? super.findViewById(id) : view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            // Home finishes the activity, even though onCreate turns the up indicator off.
            case android.R.id.home:
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
