/*
 * Wraps a Material TabLayout inflated from enhance_tab_layout and fills it with tabs whose content
 * is a custom view holding a title and an indicator bar, styled from attributes read once at
 * construction. addTab builds each view with getTabView and appends it to parallel lists of titles
 * and views, and clearTab empties both together with the tabs. On each selection a listener added
 * in init recolours the tabs. setupWithViewPager adds a second listener that moves a ViewPager and
 * also sets text size, bold type and indicator visibility by walking the same view list by index.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeEnTabLayout extends FrameLayout {

    /**
     * Inner Material TabLayout found in the inflated layout; every tab added through this class
     * wraps a custom view built by getTabView.
     */
    private TabLayout mTabLayout;
    /**
     * Tab titles in insertion order, appended by both addTab overloads and replaced by a new empty
     * list in clearTab.
     */
    private List<String> mTabList;
    /**
     * Custom views in the same order as the tabs, so index i here matches tab position i as long
     * as tabs are only added through this class; the ViewPager listener walks this list by index.
     */
    private List<View> mCustomViewList;
    private int mSelectIndicatorColor;
    private int mUnSelectTextColor;
    private int mSelectTextColor;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private int mTabTextSize;
    private int mTabSelectedTextSize;
    /**
     * Read from attributes with default 2; only 1 gives MODE_FIXED, and any other value gives
     * MODE_SCROLLABLE.
     */
    private int mTabMode;

    public HomeEnTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public HomeEnTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeEnTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public HomeEnTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void readAttr(Context context, AttributeSet attributeSet) {
        // Attributes are read by raw position in the styleable array, so the indices below must
        // follow its declared order. Default sizes are plain pixel counts such as 16 and 20, and
        // the default indicator width of 0 makes getTabView leave the indicator at its layout
        // size.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EnhanceTabLayout);
        mSelectIndicatorColor = typedArray.getColor(0, context.getResources().getColor(R.color.main));
        mUnSelectTextColor = typedArray.getColor(4, getResources().getColor(R.color.color_a3));
        mSelectTextColor = typedArray.getColor(3, context.getResources().getColor(R.color.color_a3));
        mIndicatorHeight = typedArray.getDimensionPixelSize(1, 1);
        mIndicatorWidth = typedArray.getDimensionPixelSize(2, 0);
        mTabTextSize = typedArray.getDimensionPixelSize(6, 16);
        mTabSelectedTextSize = typedArray.getDimensionPixelSize(5, 20);
        mTabMode = typedArray.getInt(7, 2);
        typedArray.recycle();
    }

    /**
     * 需要重新更换数据源
     */
    public void clearTab() {
        // New lists plus removeAllTabs, so tab positions and list indices start again from 0
        // together.
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        mTabLayout.removeAllTabs();
    }

    private void init(Context context, AttributeSet attrs) {
        // Attributes must be read before inflating, because the tab mode set below comes from
        // them.
        readAttr(context, attrs);
        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.enhance_tab_layout, this, true);
        mTabLayout = view.findViewById(R.id.enhance_tab_view);
        mTabLayout.setTabMode(mTabMode == 1 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // On each selection this recolours the title of every tab and the indicator of the
        // selected one; it changes no size, typeface or indicator visibility, which only the
        // ViewPager listener sets.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    View vv = mTabLayout.getTabAt(i).getCustomView();
                    // Returns at the first tab with no custom view, leaving that tab and all later
                    // ones as they were.
                    if (vv == null) {
                        return;
                    }
                    TextView tv = vv.findViewById(R.id.tab_item_text);
                    View v = vv.findViewById(R.id.tab_item_indicator);
                    tv.setTextColor(mUnSelectTextColor);
                    // Only the selected tab's indicator gets a colour; the other indicators keep
                    // whatever background they had.
                    if (i == tab.getPosition()) {
                        tv.setTextColor(mSelectTextColor);
                        v.setBackgroundColor(mSelectIndicatorColor);
                    } else {
                        tv.setTextColor(mUnSelectTextColor);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener) {
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // Links in one direction only: selecting a tab sets the pager page, and this class adds no
        // listener on the ViewPager, so paging does not select a tab. TabLayout selects the first
        // tab added, so call this before adding tabs if that first selection should be styled here
        // too.
        mTabLayout.addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager, HomeEnTabLayout.this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * 添加tab
     */
    public void addTab(String title) {
        mTabList.add(title);
        // Built with the normal text size and regular typeface; selection styling comes later from
        // the listeners.
        View customView = getTabView(getContext(), title, mIndicatorWidth, mIndicatorHeight, mTabTextSize, false);
        mCustomViewList.add(customView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customView));
    }

    public void addTab(String title, int position) {
        // position only picks the style: 0 uses the selected size and bold, anything else the
        // normal one. The tab is always appended at the end, not inserted at that position.
        if (position == 0)
            addTab(title, true);
        else
            addTab(title, false);
    }


    public void addTab(String title, boolean isSelect) {
        mTabList.add(title);
        // isSelect only changes the look of the new view, for example size 20 and bold with
        // default attributes; it neither selects the tab nor colours it.
        View customView = getTabView(getContext(), title, mIndicatorWidth, mIndicatorHeight, isSelect ? mTabSelectedTextSize : mTabTextSize, isSelect);
        mCustomViewList.add(customView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(customView));
    }


    public static View getTabView(Context context, String title, int indicatorWidth, int indicatorHeight, int tabTextSize, boolean isBold) {
        // Inflated with a null parent so it can be handed to TabLayout as a tab's custom view.
        View customView = LayoutInflater.from(context).inflate(R.layout.tab_item_home, null);
        TextView txtTitle = customView.findViewById(R.id.tab_item_text);
        // Width and height are applied only together and only for a positive width, so with the
        // default width 0 the default height of 1 is never used.
        if (indicatorWidth > 0) {
            View v = customView.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.width = indicatorWidth;
            layoutParams.height = indicatorHeight;
            v.setLayoutParams(layoutParams);
        }
        // setTextSize(float) reads the number as sp, so a size read as 20 pixels is shown as 20sp.
        txtTitle.setTextSize(tabTextSize);
        txtTitle.setText(title);
        if (isBold)
            txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        else
            txtTitle.setTypeface(Typeface.DEFAULT);
        return customView;
    }

    /**
     * Holds the ViewPager strongly but the HomeEnTabLayout weakly, so this listener by itself does
     * not keep the layout alive; once the layout is collected only the page change still happens.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<HomeEnTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager mViewPager, HomeEnTabLayout mTabLayout) {
            this.mViewPager = mViewPager;
            mTabLayoutRef = new WeakReference<>(mTabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The page changes first, even when the layout reference is gone or the view list is
            // empty.
            mViewPager.setCurrentItem(tab.getPosition());
            HomeEnTabLayout enTabLayout = mTabLayoutRef.get();
            if (enTabLayout != null) {
                List<View> viewList = enTabLayout.getCustomViewList();
                if (viewList == null || viewList.size() == 0) {
                    return;
                }
                // Example with three tabs, position 1 selected and default attributes: view 1 gets
                // size 20, bold type, the selected colour and a visible indicator; views 0 and 2
                // get size 16, regular type, the unselected colour and an invisible indicator.
                for (int i = 0; i < viewList.size(); i++) {
                    View vv = viewList.get(i);
                    // Stops at the first null entry, as the listener added in init does.
                    if (vv == null) {
                        return;
                    }
                    TextView txtTitle = vv.findViewById(R.id.tab_item_text);
                    View v = vv.findViewById(R.id.tab_item_indicator);
                    txtTitle.setTextColor(enTabLayout.mUnSelectTextColor);
                    txtTitle.setTextSize(enTabLayout.mTabTextSize);
                    if (i == tab.getPosition()) {
                        txtTitle.setTextColor(enTabLayout.mSelectTextColor);
                        v.setBackgroundColor(enTabLayout.mSelectIndicatorColor);
                        v.setVisibility(VISIBLE);
                        txtTitle.setTextSize(enTabLayout.mTabSelectedTextSize);
                        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        txtTitle.setTextColor(enTabLayout.mUnSelectTextColor);
                        v.setVisibility(INVISIBLE);
                        txtTitle.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

}
