/*
 * Shows four guide images in a swipeable pager with a dot indicator, plus a button that appears
 * only on the last page and leads to the main screen. onCreate must run initViews before
 * initGuideImages, because the images, adapter and indicator are all attached to the pager found
 * there. The page listener is added last. openMain writes "1.0.0" under
 * VersionKeys.OLD_VERSION_KEY through SpHelper, starts MainActivity and finishes this activity so
 * back does not return to the guide.
 */
package com.meldevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.meldevel.BaseActivity;
import com.meldevel.R;
import com.meldevel.constants.VersionKeys;
import com.meldevel.utils.SpHelper;
import com.meldevel.widgets.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/***
 * 引导页
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    /**
     * Package-visible list of the inflated page views. onPageSelected uses its size to find the
     * last page.
     */
    List<ImageView> guideViews;
    private CircleIndicator pointerIndicator;
    private ImageButton openButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViews();
        initGuideImages();
        initListeners();
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.guide_pager);
        openButton = (ImageButton) findViewById(R.id.guide_open);
        pointerIndicator = (CircleIndicator) findViewById(R.id.guide_pointer);
    }

    private void initGuideImages() {
        int[] guidePages = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4};
        guideViews = new ArrayList<>();
        for ( int resId: guidePages) {
            // Each page is a separate inflation of item_guide with no parent, so the root of that
            // layout must be an ImageView or this cast throws.
            ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.item_guide, null);
            imageView.setImageResource(resId);
            guideViews.add(imageView);
        }
        viewPager.setAdapter(new GuidePagerAdapter(this));
        // The indicator is given the pager only after the adapter is set, so the pager already has
        // its four pages.
        pointerIndicator.setViewPager(viewPager);
    }

    private void initListeners() {
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With four images the last index is 3. Page 3 shows the open button and hides the dots,
        // and pages 0 to 2 do the reverse. GONE frees the button's space, while INVISIBLE keeps
        // the indicator's.
        if (position == guideViews.size() - 1 ) {
            openButton.setVisibility(View.VISIBLE);
            pointerIndicator.setVisibility(View.INVISIBLE);
        } else {
            openButton.setVisibility(View.GONE);
            pointerIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void openMain(View view) {
        SpHelper.putString(this, VersionKeys.OLD_VERSION_KEY, "1.0.0");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
