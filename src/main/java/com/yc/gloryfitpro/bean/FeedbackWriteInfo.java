/*
 * Collects the parts of a feedback form: problem type, content, pictures, contact details, a
 * log-upload choice and first- and second-level category values. Each part except the log upload
 * and categories pairs a boolean with its value; the booleans default to false and the values to
 * null. Getters return the stored references as they are, with no copying.
 */
package com.yc.gloryfitpro.bean;

import android.graphics.Bitmap;

import java.util.List;

public class FeedbackWriteInfo {

    //问题类型
    private boolean problemType;
    private String problemTypeValue;
    //问题内容
    private boolean problemContent;
    private String problemContentValue;
    //问题图片
    private boolean problemPic;
    /**
     * Stays null until setProblemPicBeanList is called, so callers must check it before iterating.
     */
    private List<ProblemPicBean> problemPicBeanList;
    //联系方式
    private boolean contactInformation;
    private String contactInformationValue;
    //上传日志
    private boolean uploadLog;

    /**
     * Boolean getters use the get prefix, not is, so any property mapping follows that naming.
     */
    public boolean getProblemType() {
        return problemType;
    }

    public void setProblemType(boolean problemType) {
        this.problemType = problemType;
    }

    public String getProblemTypeValue() {
        return problemTypeValue;
    }

    public void setProblemTypeValue(String problemTypeValue) {
        this.problemTypeValue = problemTypeValue;
    }

    public boolean getProblemContent() {
        return problemContent;
    }

    public void setProblemContent(boolean problemContent) {
        this.problemContent = problemContent;
    }

    public String getProblemContentValue() {
        return problemContentValue;
    }

    public void setProblemContentValue(String problemContentValue) {
        this.problemContentValue = problemContentValue;
    }

    public boolean getProblemPic() {
        return problemPic;
    }

    public void setProblemPic(boolean problemPic) {
        this.problemPic = problemPic;
    }

    public List<ProblemPicBean> getProblemPicBeanList() {
        return problemPicBeanList;
    }

    public void setProblemPicBeanList(List<ProblemPicBean> problemPicBeanList) {
        this.problemPicBeanList = problemPicBeanList;
    }

    public boolean getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(boolean contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getContactInformationValue() {
        return contactInformationValue;
    }

    public void setContactInformationValue(String contactInformationValue) {
        this.contactInformationValue = contactInformationValue;
    }

    /**
     * Unlike the other parts, the log upload has only a flag and no value field.
     */
    public boolean getUploadLog() {
        return uploadLog;
    }

    public void setUploadLog(boolean uploadLog) {
        this.uploadLog = uploadLog;
    }

    //一级分类参数
    private String firstClass;
    //二级分类参数
    private String secondClass;

    public String getFirstClass() {
        return firstClass;
    }

    public void setFirstClass(String firstClass) {
        this.firstClass = firstClass;
    }

    public String getSecondClass() {
        return secondClass;
    }

    public void setSecondClass(String secondClass) {
        this.secondClass = secondClass;
    }

    /**
     * Holds one problem picture as both a decoded bitmap and a path; either may be null, since
     * nothing here sets both together.
     */
    public static class ProblemPicBean {
        private Bitmap bitmap;
        private String path;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
