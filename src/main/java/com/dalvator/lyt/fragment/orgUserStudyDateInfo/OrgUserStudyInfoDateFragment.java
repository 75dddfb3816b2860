/*
 * Shows course study records for one date in a checkable list and exports the chosen rows by
 * email. The date comes from the fragment arguments under "dateCondition". initView, lazyLoad and
 * refreshData each request the list through the presenter, and the result returns in
 * getOrgUserCourseStudyListSuc. Selection is tracked in two places that must stay in step: each
 * row's isSelected string ("0" or "1") and the counters isAllSelected, totalCount and
 * recordSelCount. The send button opens a dialog that turns this selection into userCondition and
 * asks the presenter to export.
 */
package com.dalvator.lyt.fragment.orgUserStudyDateInfo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseFragment;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgUserCourseStudyList_action;
import com.dalvator.lyt.widget.SendEmailDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期处按日期获取课程学习情况列表
 */
public class OrgUserStudyInfoDateFragment extends BaseFragment<OrgUserStudyInfoDateFragment, FrgOrgUserStudyInfoDatePren> implements IFrgOrgUserStudyInfoDateView {
    private static final String TAG = "studyInfoDateFrg";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.allsel_img)
    ImageView allSelImg;
    private StudyInfoDateAdapter mStudyInfoDateAdapter;
    private View mView;
    private String dateCondition;
    /**
     * Kept as 0 or 1 only; the item click handler, the select-all click and the dialog compare
     * against exactly these two values.
     */
    private Integer isAllSelected = 0; //全选，0:未全选，1:已全选
    /**
     * Set from the list size on each successful fetch and compared with recordSelCount to detect
     * that every row is checked.
     */
    private Integer totalCount = 0;//总条数
    private Integer recordSelCount = 0; //记录选中个数
    /**
     * One list object is reused for every fetch; it is cleared and refilled, never replaced.
     */
    private List<Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean> studyInfoDateList = new ArrayList<>();

    @Override
    protected FrgOrgUserStudyInfoDatePren createPresenter() {
        return new FrgOrgUserStudyInfoDatePren(this);
    }

    @Override
    protected View addView() {
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // holding "dateCondition".
        dateCondition = getArguments().getString("dateCondition");
        mView = UiUtils.inflate(mContext, R.layout.org_userstudyinfo_date);
        return mView;
    }

    @Override
    protected void initView(AutoLinearLayout mainLinerLayout) {
        // The adapter must exist before the first request returns, otherwise
        // getOrgUserCourseStudyListSuc skips setNewData and the rows never appear.
        initList();

        isAllSelected = 0;
        allSelImg.setImageResource(R.drawable.sel_normal);
        mPresenter.organization_ajaxGetOrgUserCourseStudyList_action(dateCondition);
    }

    @Override
    protected void lazyLoad() {
        // The mPresenter check protects against calls made before the presenter is created; the
        // date is read again so changed arguments take effect.
        if (mPresenter != null) {
            dateCondition = getArguments().getString("dateCondition");
            mPresenter.organization_ajaxGetOrgUserCourseStudyList_action(dateCondition);

            isAllSelected = 0;
            allSelImg.setImageResource(R.drawable.sel_normal);
        }
    }

    /**
     * Public so the owner can reload after changing the date argument; it always clears the
     * select-all mark, even when the presenter is null and no request is made.
     */
    public void refreshData() {
        if (mPresenter != null) {
            dateCondition = getArguments().getString("dateCondition");
            mPresenter.organization_ajaxGetOrgUserCourseStudyList_action(dateCondition);
        }

        isAllSelected = 0;
        allSelImg.setImageResource(R.drawable.sel_normal);
    }

    private void initList() {
        mStudyInfoDateAdapter = new StudyInfoDateAdapter(R.layout.item_studyinfo_date);
        mStudyInfoDateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean arrBean = (Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean) adapter.getItem(position);

                // Tapping a row's check area toggles it. Example with 3 rows: tapping the three
                // unchecked rows one by one raises recordSelCount to 1, 2, 3, and at 3 it equals
                // totalCount, so select-all turns on.
                if (TextUtils.equals(arrBean.getIsSelected(), "0")) {
                    arrBean.setIsSelected("1");
                    recordSelCount += 1;
                    if (recordSelCount.intValue() == totalCount.intValue()) {
                        isAllSelected = 1;
                        allSelImg.setImageResource(R.drawable.sel_selector);
                    }
                } else if (TextUtils.equals(arrBean.getIsSelected(), "1")) {
                    arrBean.setIsSelected("0");
                    if (isAllSelected == 1) {
                        isAllSelected = 0;
                        allSelImg.setImageResource(R.drawable.sel_normal);
                    }
                    // The floor at zero keeps the counter from going negative when it is already
                    // 0.
                    if (recordSelCount > 0) {
                        recordSelCount -= 1;
                    }
                }
                // A full refresh makes the adapter rebind every row, and convert redraws each
                // check image from isSelected.
                mStudyInfoDateAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mStudyInfoDateAdapter);
    }

    @Override
    public void getOrgUserCourseStudyListSuc(Bean_organization_ajaxGetOrgUserCourseStudyList_action bean) {
        // The list is refilled in place before being handed to the adapter, which then shows the
        // new rows.
        studyInfoDateList.clear();
        studyInfoDateList.addAll(bean.getArr());

        if (mStudyInfoDateAdapter != null) {
            mStudyInfoDateAdapter.setNewData(studyInfoDateList);
        }

        // Counters are reset to match a fresh list; select-all itself is cleared by the callers
        // that made the request, not here.
        totalCount = studyInfoDateList.size();
        recordSelCount = 0;
    }

    @Override
    public void exportAndSendEmailByDateSuc(Bean_common_status_info bean) {
        // Only a status of exactly "success" shows the confirmation toast; any other status is
        // ignored without a message.
        if (TextUtils.equals(bean.getStatus(), "success")) {
            UiUtils.showToast("已发送成功，请注意查收");
        }
    }

    @OnClick({R.id.allsel_check_container, R.id.send_email_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allsel_check_container:
                // Select-all works on the adapter's current data. It sets every row to the same
                // state and sets recordSelCount to the row count or to 0, so the counters stay
                // consistent with the rows.
                List<Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean> arrBeanList = mStudyInfoDateAdapter.getData();

                if (isAllSelected == 0) {
                    allSelImg.setImageResource(R.drawable.sel_selector);

                    for (int i = 0; i < arrBeanList.size(); i++) {
                        arrBeanList.get(i).setIsSelected("1");
                    }
                    isAllSelected = 1;
                    recordSelCount = arrBeanList.size();
                } else if (isAllSelected == 1) {
                    allSelImg.setImageResource(R.drawable.sel_normal);

                    for (int i = 0; i < arrBeanList.size(); i++) {
                        arrBeanList.get(i).setIsSelected("0");
                    }
                    isAllSelected = 0;
                    recordSelCount = 0;
                }

                mStudyInfoDateAdapter.notifyDataSetChanged();
                break;

            case R.id.send_email_btn:
                initDialog();
                break;
        }
    }

    private void initDialog() {
        final SendEmailDialog sendEmailDialog = new SendEmailDialog(mContext);
        sendEmailDialog.setOnClickTvListener(new SendEmailDialog.OnClickTvListener() {
            @Override
            public void onPositiveClick() {
                // The address text is sent exactly as typed; nothing here checks that it is empty
                // or well formed.
                String emailAddress = sendEmailDialog.getSendEmailEdt().getText().toString();
                Log.i(TAG, "onPositiveClick-----emailAddress == " + emailAddress);
                /**
                 * 导出并发送邮件
                 * 全选时userCondition为空，否则为[{"userId":"1","courseId":"1"}]
                 */
                List<Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean> arrBeanList = mStudyInfoDateAdapter.getData();
                boolean booleanSel = true;
                // Counts selected rows during the build, so the comma goes only before the second
                // and later entries. For example, selected rows (7,2) and (9,4) give
                // [{"userId":"7","courseId":"2"},{"userId":"9","courseId":"4"}].
                int selectCount = 0;
                String userCondition = "";
                // With select-all on, userCondition stays empty, which stands for all rows.
                // Otherwise the JSON text is built by hand, and each selected row adds
                // {"userId":"..","courseId":".."} with both ids quoted as strings. A comma goes
                // only between selected entries.
                if (isAllSelected == 1) {
                    userCondition = "";
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("[");

                    for (int i = 0; i < arrBeanList.size(); i++) {
                        Bean_organization_ajaxGetOrgUserCourseStudyList_action.ArrBean arrBean = arrBeanList.get(i);

                        if (TextUtils.equals(arrBean.getIsSelected(), "1")) {
                            if (selectCount > 0) {
                                stringBuffer.append(",");
                            }
                            stringBuffer.append("{" + "\"userId\":" + "\"" + arrBean.getUserId() + "\"" + "," + "\"courseId\":" + "\"" + arrBean.getCourseId() + "\"" + "}");
                            selectCount += 1;
                        }
                    }
                    stringBuffer.append("]");
                    userCondition = stringBuffer.toString();

                    // If no row is selected, the text is just "[]" and the export is not sent.
                    if (selectCount == 0) {
                        booleanSel = false;
                    }
                }
                // When nothing is selected, a toast asks the user to pick rows instead of sending
                // a request.
                if (booleanSel) {
                    mPresenter.organization_ajaxExportAndSendEmailByDate_action(emailAddress, dateCondition, userCondition);
                } else {
                    UiUtils.showToast("请确定是否已选择要导出的数据");
                }
                // The dialog closes whether or not a request was sent.
                sendEmailDialog.dismiss();
            }
        }).show();
    }
}
