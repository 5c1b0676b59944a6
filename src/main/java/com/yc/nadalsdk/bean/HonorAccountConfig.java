/*
 * Carries an account comparison result as one of three codes, together with the currentHuid
 * string.
 */
package com.yc.nadalsdk.bean;

public class HonorAccountConfig {

    private int accountJudgmentStatus;
    private String currentHuid;

    public int getAccountJudgmentStatus(){
        return accountJudgmentStatus;
    }

    public String getCurrentHuid(){
        return currentHuid;
    }

    public static final int ACCOUNT_SAME=0x00;

    public static final int ACCOUNT_DIFFERENT=0x01;

    public static final int ACCOUNT_NO=0x02;

    /**
     * Expects ACCOUNT_SAME (0), ACCOUNT_DIFFERENT (1) or ACCOUNT_NO (2); an unset status of 0
     * already reads as ACCOUNT_SAME.
     */
    public void setAccountJudgmentStatus(int accountJudgmentStatus){
        this.accountJudgmentStatus=accountJudgmentStatus;
    }

    public void setCurrentHuid(String currentHuid){
        this.currentHuid=currentHuid;
    }

}
