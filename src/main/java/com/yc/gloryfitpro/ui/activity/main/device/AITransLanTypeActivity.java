/*
 * Language picker for the translator. It receives a TransLanTypeData holding the current source
 * and target codes, plus a flag that says which side is being edited. It lists every supported
 * language and returns the updated data. initData must run before initRecycleView because the
 * adapter is built on beanList. A tap writes the chosen code into the edited side and returns the
 * data with result code TRANS_TYPE, which AITranslateActivity checks.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityAiTransTypeBinding;
import com.yc.gloryfitpro.entity.device.TransLanTypeBean;
import com.yc.gloryfitpro.entity.device.TransLanTypeData;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.AITransLanTypeAdapter;
import com.yc.gloryfitpro.utils.gptapi.translate.TransUtils;

import java.util.ArrayList;
import java.util.List;

public class AITransLanTypeActivity extends BaseBindingActivity<ActivityAiTransTypeBinding> {
    /**
     * Carries the pair in and out. Its flag decides whether a tap replaces the source or the
     * target.
     */
    private TransLanTypeData typeData;
    private List<TransLanTypeBean> beanList;

    private AITransLanTypeAdapter adapter;
    /**
     * Result code that marks a returned choice; finishing through back or the finish button sets
     * no result, so the caller gets the default canceled code.
     */
    public static final int TRANS_TYPE = 2201;
    public static final String TRANS_BEAN = "trans_bean";

    @Override
    public void init() {
        addClickListener(new int[]{R.id.iv_back, R.id.butFinish});
        // Read before initData, which uses it for every language row.
        typeData=(TransLanTypeData)getIntent().getSerializableExtra(TRANS_BEAN);
        initData();
        initRecycleView();
    }

    private void initRecycleView(){
        adapter=new AITransLanTypeAdapter(beanList,this);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.rvMedicationType.setLayoutManager(layoutManager);
        binding.rvMedicationType.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            TransLanTypeBean bean=beanList.get(i);
            // A disabled row is the language already set on the other side, so a tap on it is
            // ignored and source and target cannot become the same language.
            if(bean.isDisable()){
                return;
            }
            Intent intent = new Intent(AITransLanTypeActivity.this, AITranslateActivity.class);
            // Only the side named by the flag changes; the other code goes back untouched.
            if(typeData.isFrom()){
                typeData.setFromLan(bean.getType());
            }else{
                typeData.setToLan(bean.getType());
            }
            intent.putExtra(TRANS_BEAN,typeData);
            // 2201 is the same value as TRANS_TYPE.
            setResult(2201,intent);
            finish();
        });
    }

    private void initData(){
        beanList=new ArrayList<>();
        for(String type:TransUtils.getSupLan()){
            TransLanTypeBean bean=new TransLanTypeBean(type,TransUtils.getStringByType(type));
            // A language that matches the edited side is marked selected, and one that matches the
            // other side is disabled. Example: from=zh, to=en, editing the source gives zh
            // selected and en disabled, and all other rows stay plain.
            if(type.equals(typeData.getFromLan())){
                if(typeData.isFrom()){
                    bean.setSelect(true);
                }else{
                    bean.setDisable(true);
                    bean.setSelect(false);
                }
            }
            // If source and target were equal, the second check would disable the row the first
            // one selected.
            if(type.equals(typeData.getToLan())){
                if(!typeData.isFrom()){
                    bean.setSelect(true);
                }else{
                    bean.setDisable(true);
                    bean.setSelect(false);
                }
            }
            beanList.add(bean);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons just close the screen without a result, leaving the caller's pair
        // unchanged.
        if (view.getId() == R.id.butFinish) {
            finish();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
