/*
 * Presenter for StudyFragment that starts the study screen's five requests through Frg1Model and
 * passes each result to the IFrg1View given at construction. Each public method builds a BaseSub
 * callback and stores it in the inherited baseSub field, replacing any earlier one, before handing
 * it to the model. On success the callback calls exactly one view method matching the request
 * type. The two list queries also end the view's refresh on both success and failure. The three
 * filter-data requests leave refresh alone and show a fixed error toast instead of the exception
 * message.
 */
package com.dalvator.lyt.fragment.study;

import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BasePresenter;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseCondition_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCourse_action;
import com.dalvator.lyt.http.BaseSub;

/**
 * 发起请求，设置数据
 * <p>
 * 复写父类方法：刷新数据，获取数据，绑定数据，刷新完成
 */
class FrgStudyPren extends BasePresenter<StudyFragment> {

    private static final String TAG = "FrgStudyPren";
    /**
     * Created in the constructor and never replaced, so every request goes through the same model.
     */
    private IFrg1Model mModel;
    private IFrg1View mView;

    public FrgStudyPren(IFrg1View mView) {
        this.mView = mView;
        mModel = new Frg1Model();
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    /**
     * Only forwards to the view; callers below run it before showing data or an error, so the
     * refresh indicator stops either way.
     */
    @Override
    protected void stopRefresh() {
        mView.stopRefresh();
    }

    /**
     * The course structure and login key are not parameters; they are read from BaseApplication at
     * call time, so they must be set before this runs.
     */
    public void index_ajaxQueryCourse_action(String courseType, String condition, String sort, String order, String keyword, String page) {
        mModel.index_ajaxQueryCourse_action(courseType, condition, sort, order, keyword, BaseApplication.COURSESTRUCTURE, page, BaseApplication.LOGIN_KEY, baseSub = new BaseSub<Bean_index_ajaxQueryCourse_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxQueryCourse_action data) {
                stopRefresh();
                mView.setSucData(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // The exception message is shown as the toast text, so a failure with a null
                // message gives a toast with no useful text.
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Same refresh-then-deliver pattern as the course query, but without order, keyword or
     * structure, and the result goes to getCourseCollegeSuc.
     */
    public void index_ajaxQueryCollege_action(String courseType, String condition, String sort, String page) {
        mModel.index_ajaxQueryCollege_action(courseType, condition, sort, page, BaseApplication.LOGIN_KEY, baseSub = new BaseSub<Bean_index_ajaxQueryCollege_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxQueryCollege_action data) {
                stopRefresh();
                mView.getCourseCollegeSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                stopRefresh();
                UiUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Filter-data requests like this one do not call stopRefresh, so they do not end a
     * pull-to-refresh.
     */
    public void index_ajaxGetCourseType_action() {
        mModel.index_ajaxGetCourseType_action(baseSub = new BaseSub<Bean_index_ajaxGetCourseType_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseType_action data) {
                mView.getTypeSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast("get course type error");
            }
        });
    }

    public void index_ajaxGetCourseCondition_action() {
        mModel.index_ajaxGetCourseCondition_action(baseSub = new BaseSub<Bean_index_ajaxGetCourseCondition_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseCondition_action data) {
                mView.getCourseConditionSuc(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast("get course condition error");
            }
        });
    }

    /**
     * The caller supplies courseType and structure here, unlike the course query, which uses the
     * global structure.
     */
    public void index_ajaxGetCourseStructure_action(String courseType, String structure) {
        mModel.index_ajaxGetCourseStructure_action(courseType, structure, baseSub = new BaseSub<Bean_index_ajaxGetCourseStructure_action>() {
            @Override
            public void onSuccessful(Bean_index_ajaxGetCourseStructure_action data) {
                mView.getCourseStructureSun(data);
            }

            @Override
            public void onFailure(Throwable e) {
                e.printStackTrace();
                UiUtils.showToast("get course structure error");
            }
        });
    }

}
