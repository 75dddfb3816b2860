/*
 * Backs the new-live-course screen. It fetches course types and course structures through the
 * model, stores each result in ConstantUtils and then tells the view to redraw. It also packs the
 * course details, a cover image and extra images into a multipart form to submit a start-live
 * request. Each request's subscriber is stored in the baseSub field, so every call replaces the
 * previous one. A loading indicator is shown before submission and hidden through stopRefresh
 * whether the request succeeds or fails.
 */
package com.dalvator.lyt.aty.newlive;

import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_live_ajaxStartLive_action;
import com.dalvator.lyt.http.BaseSub;
import com.dalvator.lyt.utils.ConstantUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description 新建直播
 */
class NewLivePresenter extends BasePresenter<NewLiveAty> {

    private INewLiveView mView;
    private INewLiveModel mModel;

    public NewLivePresenter(INewLiveView mView) {
        this.mView = mView;
        // The model is created here rather than passed in, so every presenter has its own
        // NewLiveModel.
        mModel = new NewLiveModel();
    }

    /**
     * @Description 课程类型
     */
    public void index_ajaxGetCourseType_action() {
        mModel.index_ajaxGetCourseType_action(baseSub = new BaseSub<Bean_index_ajaxGetCourseType_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseType_action typeAction) {
                // The result is cached before showTypeView is called, so the stored value is
                // already in place when the view is notified.
                ConstantUtils.setTypeBaen(typeAction);
                mView.showTypeView();
            }

            @Override
            public void onFailure(Throwable e) {
                // No loading indicator was shown for this request, so failure only shows the
                // exception message.
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * @Description 课程结构
     * @param courseTypeId 课程类型ID
     */
    public void index_ajaxGetCourseStructure_action(String courseTypeId) {
        mModel.index_ajaxGetCourseStructure_action(courseTypeId,baseSub = new BaseSub<Bean_index_ajaxGetCourseStructure_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseStructure_action structureAction) {
                // The structure is cached before the view is notified, in the same order as the
                // type lookup.
                ConstantUtils.setStructureBean(structureAction);
                mView.showStructureView();
            }

            @Override
            public void onFailure(Throwable e) {
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * These lifecycle hooks have no work to do on this screen.
     */
    @Override
    protected void refreshData() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void bindData() {

    }

    /**
     * @Description 停止刷新
     */
    @Override
    protected void stopRefresh() {
        // Hides the loading indicator shown at the start of live_ajaxStartLive_action; both of
        // that request's callbacks call this.
        mView.hindLoading();
    }

    /**
     * @Description 创建课程
     *
     * @param viewType  查看类型
     * @param title 标题
     * @param courseType 课程类型
     * @param courseTypeId 课程类型ID
     * @param courseFee 课程价格
     * @param imgPath  课程封面
     * @param detail 课程介绍
     * @param liveTime 直播时间
     * @param handout  随堂讲义
     * @param filePaths 附加图片路径
     * @param courseStructure 课程结构类型
     */
    public void live_ajaxStartLive_action(int viewType, String title, String courseType,String courseTypeId, String courseFee, String imgPath,
                                          String detail, String liveTime, String handout, List<String> filePaths,String courseStructure) {
        mView.showLoading();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Concatenating with an empty string turns each value into text; a null argument is sent
        // as the text "null" rather than throwing.
        builder.addFormDataPart("loginKey", "" + ConstantUtils.getLoginKey());
        builder.addFormDataPart("title", "" + title);
        builder.addFormDataPart("courseType", "" + courseType);
        builder.addFormDataPart("courseTypeId", "" + courseTypeId);
        builder.addFormDataPart("courseFee", "" + courseFee);
        builder.addFormDataPart("detail", "" + detail);
        builder.addFormDataPart("liveTime", "" + liveTime);
        builder.addFormDataPart("handout", "" + handout);
        builder.addFormDataPart("viewType", String.valueOf(viewType));
        builder.addFormDataPart("courseStructure", String.valueOf(courseStructure));
        // imgPath must not be null, because the File constructor throws NullPointerException on
        // null.
        File imgFile = new File(imgPath);
        builder.addFormDataPart("imgFile", imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));
        // Each path adds one more part under the same name "files"; an empty list adds no parts,
        // but a null list throws.
        for (int i = 0; i < filePaths.size(); i++) {//添加图片
            File file = new File(filePaths.get(i));
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("files", file.getName(), fileBody);
        }
        MultipartBody  body = builder.build();
        mModel.live_ajaxStartLive_action(body, baseSub = new BaseSub<Bean_live_ajaxStartLive_action>() {
            @Override
            public void onSuccessful(Bean_live_ajaxStartLive_action liveAction) {
                // Called on both outcomes so the loading indicator does not stay on screen after
                // the request ends.
                NewLivePresenter.this.stopRefresh();
                UiUtils.showToast("申请成功");
                // The view receives the server's response bean only after the success toast.
                mView.setStartLiveSuc(liveAction);
            }

            @Override
            public void onFailure(Throwable e) {
                NewLivePresenter.this.stopRefresh();
                UiUtils.showToast(e.getMessage());

            }
        });
    }
}
