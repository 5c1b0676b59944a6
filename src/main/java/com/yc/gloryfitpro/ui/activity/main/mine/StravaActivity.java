/*
 * Shows whether a Strava account is linked, taking the stored access token as the only sign, and
 * starts or ends the link. Binding runs StravaAuthenticationActivity for a result, and its code
 * goes to StravaPresenter.getStravaToken, which answers through oauthSuccess or oauthFailed.
 * Unbinding calls cancelStravaOauth; on success the three stored token values are cleared here.
 * Every outcome redraws from the stored token.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityStravaBinding;
import com.yc.gloryfitpro.model.main.mime.StravaModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.StravaPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.mime.StravaView;
import com.yc.gloryfitpro.utils.ToastUtils;

/**
 * Strava 绑定界面: the link state of the Strava account; the bind row opens Strava's authorization
 * page (StravaAuthenticationActivity), whose code StravaPresenter trades for the tokens; the unbind
 * button revokes them.
 */
public class StravaActivity extends BaseActivity<ActivityStravaBinding, StravaPresenter> implements StravaView {

    /**
     * Request code checked in onActivityResult; results for any other request are ignored.
     */
    private static final int REQUEST_OAUTH = 1;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_bind_strava_fit, R.id.unbundled_strava_fit);
        showBindStatus();
    }

    @Override
    public StravaPresenter getPresenter() {
        return new StravaPresenter(new StravaModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_bind_strava_fit) {
            // Each row acts only in its matching state: bind while unlinked, unbind while linked.
            if (!isBound()) {
                startActivityForResult(new Intent(this, StravaAuthenticationActivity.class), REQUEST_OAUTH);
            }
        } else if (id == R.id.unbundled_strava_fit) {
            if (isBound()) {
                mPresenter.cancelStravaOauth();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press, a refusal or a missing code all end here without a presenter call, since
        // those cases return RESULT_CANCELED and no extra.
        if (requestCode == REQUEST_OAUTH && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra(StravaAuthenticationActivity.EXTRA_CODE);
            if (!TextUtils.isEmpty(code)) {
                mPresenter.getStravaToken(code);
            }
        }
    }

    private boolean isBound() {
        // An empty or absent access token means unbound; the token type and refresh token are not
        // checked.
        return !TextUtils.isEmpty(SPDao.getInstance().getStravaToken());
    }

    private void showBindStatus() {
        boolean bound = isBound();
        binding.stravaFitBindStatus.setText(bound ? R.string.strava_bound : R.string.strava_unbound);
        binding.unbundledStravaFit.setVisibility(bound ? View.VISIBLE : View.GONE);
    }

    @Override
    public void oauthSuccess() {
        // Redraws from the stored token, so the label changes only if that token was saved before
        // this call.
        showBindStatus();
    }

    @Override
    public void oauthFailed() {
        ToastUtils.showShort(this, getString(R.string.strava_bind_failed));
        showBindStatus();
    }

    @Override
    public void cancelOauthSuccess() {
        // Blanking the access token is what makes isBound false on the redraw below.
        SPDao.getInstance().setStravaToken("");
        SPDao.getInstance().setStravaTokenType("");
        SPDao.getInstance().setStravaRefreshToken("");
        showBindStatus();
    }

    @Override
    public void cancelOFailed() {
        // The stored tokens are kept, so the page stays in the bound state.
        ToastUtils.showShort(this, getString(R.string.strava_unbind_failed));
    }
}
