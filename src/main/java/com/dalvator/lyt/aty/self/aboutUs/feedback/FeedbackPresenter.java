/*
 * Turns the feedback form into a multipart request, passes it to FeedbackModel and reports back
 * through IFeedbackView. Loading is shown before sending and hidden on both success and failure,
 * and a toast states the outcome. Success data goes on to addFeedbackSuccess.
 */
package com.dalvator.lyt.aty.self.aboutUs.feedback;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxAddFeebbackInfo_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<FeedbackAty> {

    private IFeedbackModel mModel;
    /**
     * Typed as the interface, so the presenter reaches the activity only through IFeedbackView
     * methods.
     */
    private IFeedbackView mView;

    public FeedbackPresenter(IFeedbackView view){
        this.mView = view;
        mModel = new FeedbackModel();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void stopRefresh() {
        // Both request callbacks call this, so the loading indicator is hidden whichever way the
        // request ends.
        mView.hindLoading();
    }

    /**
     * 提交反馈信息
     * @param questionType
     * @param questionContent
     * @param contactDetails
     * @param sources
     */
    public void index_ajaxAddFeebbackInfo_action(String questionType, String questionContent, String contactDetails, List<String> sources) {
        mView.showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The login key from ConstantUtils goes with every submission alongside the three text
        // fields.
        builder.addFormDataPart("loginKey", ConstantUtils.getLoginKey());
        builder.addFormDataPart("questionType", questionType);
        builder.addFormDataPart("questionContent", questionContent);
        builder.addFormDataPart("contactDetails", contactDetails);

        //添加图片文件
        for (int i =0; i<sources.size(); i++) {
            // Every path becomes a part named "files", declared as image/png, with the file's own
            // name as filename. OkHttp reads the file only when the body is written.
            File file = new File(sources.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("files" , file.getName(), requestBody);
        }
        RequestBody body = builder.build();

        // The subscriber is kept in the inherited baseSub field as well as being passed to the
        // model.
        mModel.index_ajaxAddFeebbackInfo_action(body, baseSub = new BaseSub<Bean_index_ajaxAddFeebbackInfo_action>(){
            @Override
            public void onSuccessful(Bean_index_ajaxAddFeebbackInfo_action data) {
                stopRefresh();
                UiUtils.showToast("建议提交成功");
                mView.addFeedbackSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                stopRefresh();
                // On failure the toast shows the exception's message, and addFeedbackSuccess is
                // not called.
                UiUtils.showToast(e.getMessage());
            }
        });
    }
}
