/*
 * Walks the user through five pages (gender, height, weight, age and step target) in a ViewPager.
 * The GuideClickListener callbacks onNext and onBack move between the pages, and showIndex records
 * the current page and is the only value used to move the pager. Finishing the last page or
 * tapping the skip text runs saveAndJumpMain. That method asks the presenter to update user info
 * when logged in, clears the first-open flag and opens MainActivity.
 */
package com.yc.gloryfitpro.ui.activity.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityGuideBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.UserGuideModelImpl;
import com.yc.gloryfitpro.presenter.login.UserGuidePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.adapter.main.FragAdapter;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentAge;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentGender;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentHeight;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentStep;
import com.yc.gloryfitpro.ui.adapter.main.guide.GuideFragmentWeight;
import com.yc.gloryfitpro.ui.view.login.UserGuideView;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, UserGuidePresenter> implements UserGuideView, GuideClickListener {

    private final String TAG = "GuideActivity";
    private FragAdapter adapter;
    /**
     * Page order is the order of this list, and showIndex indexes into it, so it stays between 0
     * and 4.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private GuideFragmentGender fragmentGender;
    private GuideFragmentHeight fragmentHeight;
    private GuideFragmentWeight fragmentWeight;
    private GuideFragmentAge fragmentAge;
    private GuideFragmentStep fragmentStep;

    private int showIndex = 0;

    @Override
    public void init() {
        initViewPage();
    }


    @Override
    public UserGuidePresenter getPresenter() {
        return new UserGuidePresenter(new UserGuideModelImpl(), this);
    }

    private void initViewPage() {
        fragmentGender = new GuideFragmentGender();
        fragmentHeight = new GuideFragmentHeight();
        fragmentWeight = new GuideFragmentWeight();
        fragmentAge = new GuideFragmentAge();
        fragmentStep = new GuideFragmentStep();

        this.fragments.add(fragmentGender);
        this.fragments.add(fragmentHeight);
        this.fragments.add(fragmentWeight);
        this.fragments.add(fragmentAge);
        this.fragments.add(fragmentStep);

        adapter = new FragAdapter(this.getSupportFragmentManager(), fragments);
        binding.vpMain.setAdapter(adapter);

        //预加载
        binding.vpMain.setOffscreenPageLimit(4);
        binding.vpMain.setNoScrollToLeftRight();

        setTabSelection(showIndex);

        // The activity's onClick is attached only to the skip text, so any call to onClick saves
        // and leaves.
        binding.tvJump.setOnClickListener(this);
    }



    public void setTabSelection(int index) {
        binding.vpMain.setCurrentItem(index);
    }

    @Override
    public void onClick(View view) {
        saveAndJumpMain();
    }



    @Override
    public void onNext() {
        // With five pages, onNext at index 4 ends the guide instead of advancing.
        if (showIndex < fragments.size() - 1) {
            showIndex += 1;
            setTabSelection(showIndex);
        } else {
            saveAndJumpMain();
        }
    }

    private void saveAndJumpMain() {
        UteLog.d(TAG, "性别 = " + SPDao.getInstance().getPersonageGender());
        UteLog.d(TAG, "身高 = " + SPDao.getInstance().getPersonageHeight());
        UteLog.d(TAG, "体重 = " + SPDao.getInstance().getPersonageWeight());
        UteLog.d(TAG, "年龄 = " + SPDao.getInstance().getPersonageAge());
        UteLog.d(TAG, "年龄-月 = " + SPDao.getInstance().getPersonageAgeMonth());
        UteLog.d(TAG, "步数 = " + SPDao.getInstance().getTodayStepsTarget());

        // The presenter is asked to update user info only for a logged-in user; the values stay in
        // SPDao either way.
        if (SPDao.getInstance().isLogin()) {
            // 保存用户信息。
            mPresenter.updateUserInfo();
        }

        // Marked as no longer the first app opening before MainActivity starts; finish removes the
        // guide from the back stack.
        SPDao.getInstance().setFirstOpenApp(false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBack() {
        // At index 0, going back closes the guide without saving or clearing the first-open flag.
        if (showIndex>0) {
            showIndex -= 1;
            setTabSelection(showIndex);
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed: on the first page it closes the guide, and on later pages it
        // steps back one page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showIndex ==0) {
                finish();
            } else {
                onBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
