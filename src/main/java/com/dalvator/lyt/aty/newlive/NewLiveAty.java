/*
 * Collects the fields of a live-course application (title, introduction, notes, course type and
 * structure, start time, cover image, a grid of extra photos, a free or paid choice and a price)
 * and hands them to NewLivePresenter on commit. Every input change funnels into checkContent,
 * which rebuilds the photo path list, derives the fee and view type from the two spinners, and
 * marks the commit button selected only when all required values are present. The type and
 * structure pickers read cached lists from ConstantUtils and ask the presenter to load them when
 * the cache is empty. Photos come through a lazily built TakePhoto proxy, and the isAddList flag,
 * set before each picker opens, tells takeSuccess whether the result is the cover or a new grid
 * entry.
 */
package com.dalvator.lyt.aty.newlive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.dalvator.lyt.R;
import com.dalvator.lyt.base.BaseAdapter;
import com.dalvator.lyt.base.BaseApplication;
import com.dalvator.lyt.base.BaseCompatAty;
import com.dalvator.lyt.base.UiUtils;
import com.dalvator.lyt.bean.BeanNewLiveImg;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_live_ajaxStartLive_action;
import com.dalvator.lyt.fragment.coursedetail.Question1.CommonUtils;
import com.dalvator.lyt.utils.ConstantUtils;
import com.dalvator.lyt.utils.ScreenUtils;
import com.dalvator.lyt.utils.TakePhotoUtils;
import com.dalvator.lyt.widget.ChangeHeadPopup;
import com.dalvator.lyt.widget.CompatEdittext;
import com.dalvator.lyt.widget.CompatLine;
import com.dalvator.lyt.widget.CompatTopBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class NewLiveAty extends BaseCompatAty<NewLiveAty, NewLivePresenter> implements INewLiveView, TakePhoto.TakeResultListener, InvokeListener {
    private static final String TAG = "NewLiveAty";

    @BindView(R.id.widget_title)
    CompatEdittext widgetTitle;
    @BindView(R.id.widget_introduce)
    CompatEdittext widgetIntroduce;
    @BindView(R.id.widget_course_notes)
    CompatEdittext widgetCourseNotes;
    @BindView(R.id.widget_type)
    CompatLine widgetType;
    @BindView(R.id.widget_structure)
    CompatLine widgetStructure;
    @BindView(R.id.widget_time)
    CompatLine widgetTime;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_price)
    AppCompatSpinner editPrice;
    @BindView(R.id.viewType)
    AppCompatSpinner mViewTypeSpinner;
    /**
     * Holds the TakePhoto call that is waiting on a runtime permission, so
     * onRequestPermissionsResult can resume it once the user answers.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    private String title;
    private String detail;
    private String courseType;
    private String courseTypeId;
    private String courseFee;
    private String imgFile;
    private String startTime;
    private List<String> files;
    private String courseStructure;
    private String copyFile;

    /**
     * Grid contents; the final entry is always the add-picture placeholder whose isLast is true,
     * and every entry before it is a chosen photo path.
     */
    private List<BeanNewLiveImg> mImgList;
    private NewLiveAdapter mAdapter;
    private View mView;
    /**
     * Cover image height in pixels, set in initView to 9/16 of the screen width.
     */
    int height;
    private int viewType; // 观看方式：免费为 0，付费为 2

    @Override
    protected void initTopBar(CompatTopBar topBar) {
        topBar.setTitleText("申请直播");
        topBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected NewLivePresenter createPresenter() {
        return new NewLivePresenter(this);
    }

    @Override
    protected View setView(AutoLinearLayout autoLinearLayout) {
        mView = UiUtils.inflate(this, R.layout.aty_new_live);
        return mView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Example: a 1080 px wide screen gives 1080 * 0.5625 = 607.5, truncated to 607 by the int
        // cast, keeping the cover at a 16:9 ratio.
        height = (int) (ScreenUtils.getScreenWidth(this) * 0.5625);
        imgPhoto.getLayoutParams().height = height;
        mImgList = new ArrayList<>();
        files = new ArrayList<>();
        // Seeds the grid with only the placeholder tile, so the list is never empty and
        // checkContent starts with zero photo files.
        mImgList.add(new BeanNewLiveImg("", R.mipmap.compose_pic_add3x, true));
        mAdapter = new NewLiveAdapter(this, mImgList);
        mAdapter.setOnRvItemClickListener(new BaseAdapter.OnRvItemClickListener() {
            @Override
            public void onClick(int position) {
            }

            @Override
            public void onLongClick(View view, int position) {

            }

            @Override
            public void onClick(View view, int position) {
                // Only the trailing placeholder opens the picker; tapping an existing photo does
                // nothing. The flag routes the picked image into the grid rather than the cover.
                if (mImgList.get(position).isLast()) {
                    isAddList = true;
                    changeHeadPic(view, true);
                }
            }

            @Override
            public void onRefresh() {

            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // Index 0 is the free option and index 1 the paid option; checkContent and setPriceSpinner
        // both rely on this order.
        final String[] typeStrings = {"免费", "付费"};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, typeStrings) {
            @Override
            public @NonNull
            View getView(int position, View convertView, @NonNull ViewGroup parent) {
                return setCentered(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                return setCentered(super.getDropDownView(position, convertView, parent));
            }

            // Despite its name, this right-aligns the text and applies the gray text color to both
            // the closed spinner and its drop-down rows.
            private View setCentered(View view) {
                TextView textView = (TextView) view.findViewById(android.R.id.text1);
                textView.setGravity(Gravity.RIGHT);
                textView.setTextColor(getResources().getColor(R.color.colorTextGray1));
                return view;
            }
        };
        mViewTypeSpinner.setAdapter(spinnerAdapter);
        mViewTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setPriceSpinner(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Loads the free price list before any selection event arrives, so editPrice has an item
        // to read when checkContent runs.
        setPriceSpinner(0);
        widgetType.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                showTypeChoose();
            }
        });
        widgetStructure.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                showStructureChoose();
            }
        });
        widgetTime.setmListener(new CompatLine.AutoRelativeListener() {
            @Override
            public void autoClick() {
                showTimeChoose();
            }
        });
        widgetTitle.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String str) {
                title = str;
                checkContent();
            }
        });
        widgetIntroduce.setListener(new CompatEdittext.EditListener() {
            @Override
            public void textChange(String str) {
                detail = str;
                checkContent();
            }
        });
    }

    /**
     * Swaps the price choices to match the view type: position 0 leaves a single disabled 0 entry,
     * so a free course always sends a fee of zero; any other position enables a fixed list of paid
     * prices.
     */
    private void setPriceSpinner(int position) {
        PriceSpinnerAdapter boxListAdapter;
        if (position == 0) {
            editPrice.setEnabled(false);
            Integer[] integers = new Integer[]{0};
            boxListAdapter = new PriceSpinnerAdapter(this, integers);
        } else {
            editPrice.setEnabled(true);
            Integer[] integers = new Integer[]{6, 12, 18, 25, 30, 45, 50};
            boxListAdapter = new PriceSpinnerAdapter(this, integers);
        }
        editPrice.setAdapter(boxListAdapter);
    }

    /**
     * Closes the soft keyboard first so the action sheet is not covered by it.
     */
    private void showTypeChoose() {
        if (CommonUtils.isShowSoftInput(widgetType.getContext())) {
            CommonUtils.hideSoftInput(widgetType.getContext(), widgetType);
        }
        Bean_index_ajaxGetCourseType_action typeBean = ConstantUtils.getTypeBean();
        // When no course types are cached yet, asks the presenter to fetch them and shows nothing;
        // showTypeView re-enters this method, and a later pass shows the list once ConstantUtils
        // returns entries.
        if (typeBean == null || typeBean.getArr().size() == 0) {
            mPresenter.index_ajaxGetCourseType_action();
            return;
        }
        // Parallel arrays: the title and id at the same index belong to one course type, so the
        // tapped position picks both.
        final String[] courseTypes = new String[typeBean.getArr().size()];
        final String[] courseTypeIds = new String[typeBean.getArr().size()];
        for (int a = 0; a < typeBean.getArr().size(); a++) {
            Bean_index_ajaxGetCourseType_action.ArrBean arrBean = typeBean.getArr().get(a);
            courseTypes[a] = arrBean.getTitle();
            courseTypeIds[a] = arrBean.getId();
        }
        AlertView alertView = new AlertView("选择视频类型", null, "取消", null, courseTypes, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Negative positions are ignored, so only a tap on a listed entry changes the
                // selection.
                if (position > -1) {
                    courseTypeId = courseTypeIds[position];
                    courseType = courseTypes[position];
                    widgetType.setRightText(courseType);
                    checkContent();
                }
            }
        });
        alertView.show();
    }

    /**
     * Mirrors showTypeChoose, but structures are plain strings with no separate id, and loading
     * them needs the login key.
     */
    private void showStructureChoose() {
        if (CommonUtils.isShowSoftInput(widgetStructure.getContext())) {
            CommonUtils.hideSoftInput(widgetStructure.getContext(), widgetStructure);
        }
        Bean_index_ajaxGetCourseStructure_action structureBean = ConstantUtils.getStructureBean();
        // Empty or missing cache triggers a fetch instead of a dialog; showStructureView calls
        // back into this method.
        if (structureBean == null || structureBean.getArr().size() == 0) {
            mPresenter.index_ajaxGetCourseStructure_action(BaseApplication.LOGIN_KEY);
            return;
        }
        final String[] courseStructures = new String[structureBean.getArr().size()];
        for (int a = 0; a < structureBean.getArr().size(); a++) {
            String arrBean = structureBean.getArr().get(a);
            courseStructures[a] = arrBean;
        }
        AlertView alertView = new AlertView("选择课程体系", null, "取消", null, courseStructures, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position > -1) {
                    courseStructure = courseStructures[position];
                    widgetStructure.setRightText(courseStructure);
                    checkContent();
                }
            }
        });
        alertView.show();
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void getData() {

    }

    /**
     * Runs on every start, including the return from the camera or gallery, so the presenter's
     * getData is called again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.getData();
    }

    /**
     * Both views share this handler and are told apart by id.
     */
    @OnClick({R.id.img_photo, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo:
                isAddList = false;
                changeHeadPic(view, false);
                break;
            case R.id.tv_commit:
                checkContent();
                // checkContent runs first so files, courseFee and viewType reflect the current
                // grid and spinners at the moment they are passed to the presenter.
                mPresenter.live_ajaxStartLive_action(viewType, title, courseType, courseTypeId, courseFee, imgFile, detail, startTime, widgetCourseNotes.getEditStr(), files, courseStructure);
                break;
        }
    }

    /**
     * Built once on first use and then reused, so its minimum and maximum bounds stay fixed from
     * the first time the picker opens.
     */
    TimePickerDialog timePickerDialog;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * The L suffix makes the arithmetic long: ten years of 365 days is 315,360,000,000 ms, far
     * beyond the int range.
     */
    long tenYears = 10L * 365 * 24 * 60 * 60 * 1000;
    long oneYears = 1L * 365 * 24 * 60 * 60 * 1000;

    /**
     * Lets the user choose any minute from now up to ten years ahead; the choice is stored as text
     * in the yyyy-MM-dd HH:mm pattern, so seconds are dropped.
     */
    private void showTimeChoose() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setType(Type.ALL)
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            startTime = simpleDateFormat.format(new Date(millseconds));
                            widgetTime.setRightText(startTime);
                            checkContent();
                        }
                    })
                    .setCancelStringId("取消")
                    .setSureStringId("确认")
                    .setTitleStringId("选择时间")
                    .setYearText("年")
                    .setMonthText("月")
                    .setDayText("天")
                    .setHourText("时")
                    .setMinuteText("分")
                    .setCyclic(false)
                    .setMinMillseconds(System.currentTimeMillis())
                    .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setWheelItemTextNormalColor(mContext.getResources().getColor(R.color.colorTextGray1))
                    .setWheelItemTextSelectorColor(mContext.getResources().getColor(R.color.colorPrimaryDark1))
                    .setThemeColor(mContext.getResources().getColor(R.color.colorPrimaryDark1))
                    .setWheelItemTextSize(16)
                    .build();
        }
        timePickerDialog.show(getSupportFragmentManager(), "all");
    }

    /**
     * Recomputes every derived value and the commit button's selected state; every listener that
     * changes an input calls it, so it must stay free of side effects beyond these fields.
     */
    private void checkContent() {
        files.clear();
        Observable.from(mImgList).subscribe(new Action1<BeanNewLiveImg>() {
            @Override
            public void call(BeanNewLiveImg beanNewLiveImg) {
                // Skips the placeholder tile, so files holds only real photo paths and stays empty
                // until a photo is added.
                if (!beanNewLiveImg.isLast()) {
                    files.add(beanNewLiveImg.getImg());
                }
            }
        });
        // Example: a selected price of 6 becomes "600" and the free entry 0 becomes "000", so
        // courseFee is never empty.
        courseFee = editPrice.getSelectedItem().toString() + "00"; // 传参时价格后面加两个0
        // Maps spinner index 1 (paid) to 2 and any other index to 0.
        viewType = mViewTypeSpinner.getSelectedItemPosition() == 1 ? 2 : 0;
        // The button only turns selected when every text field, the cover image, the start time
        // and at least one grid photo are present.
        if (!TextUtils.isEmpty(title) &&
                !TextUtils.isEmpty(courseType) &&
                !TextUtils.isEmpty(courseStructure) &&
                !TextUtils.isEmpty(courseFee) &&
                !TextUtils.isEmpty(imgFile) &&
                !TextUtils.isEmpty(detail) &&
                !TextUtils.isEmpty(widgetCourseNotes.getEditStr()) &&
                !TextUtils.isEmpty(startTime) &&
                files != null &&
                files.size() > 0) {
            tvCommit.setSelected(true);
        } else {
            tvCommit.setSelected(false);
        }
        // Title and introduction are reread from the edit widgets after the check, so the values
        // used by the next call and by commit match what is on screen.
        title = widgetTitle.getEditStr();
        detail = widgetIntroduce.getEditStr();
    }

    /**
     * Set just before each picker opens and read in takeSuccess: true sends the result into the
     * grid, false makes it the cover.
     */
    private boolean isAddList = false;

    /**
     * The camera path ignores square; only gallery picking switches between the two TakePhotoUtils
     * pick methods.
     */
    private void changeHeadPic(View view, final boolean square) {
        ChangeHeadPopup popup = new ChangeHeadPopup(this, view, R.layout.pop_change_head_pic);
        popup.setLocation(0);
        popup.setOnHeadSelectListener(new ChangeHeadPopup.OnHeadSelectListener() {
            @Override
            public void onTack() {
                TakePhotoUtils.takePhoto(getTakePhoto(), NewLiveAty.this, NewLiveAty.this, NewLiveAty.this);
            }

            @Override
            public void onPhotoList() {
                if (square) {
                    TakePhotoUtils.pickPhoto(getTakePhoto(), NewLiveAty.this, NewLiveAty.this, NewLiveAty.this);
                } else {
                    TakePhotoUtils.pickPhoto4Fengmian(getTakePhoto(), NewLiveAty.this, NewLiveAty.this, NewLiveAty.this);
                }
            }
        });
    }

    /**
     * Lazily creates one TakePhoto and reuses it, so the instance that started a capture is the
     * one that later receives onActivityResult.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapping TakePhotoImpl in the invocation handler routes its calls through invoke
            // below, which checks permissions before the real method runs.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * The result is passed to TakePhoto before the base class, so capture and pick results reach
     * takeSuccess, takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the first returned image is used, and its compressed path is taken rather than the
     * original.
     */
    @Override
    public void takeSuccess(TResult result) {
        copyFile = result.getImages().get(0).getCompressPath();
        if (isAddList) {
            // Removes the placeholder, appends the new photo, then appends a fresh placeholder,
            // keeping the add tile last and the list order intact.
            mImgList.remove(mImgList.size() - 1);
            mImgList.add(new BeanNewLiveImg(copyFile, 1, false));
            mImgList.add(new BeanNewLiveImg("", R.mipmap.compose_pic_add3x, true));
            mAdapter.setList(mImgList);
            checkContent();
        } else {
            imgFile = copyFile;
            Glide.with(this).load(new File(imgFile)).into(imgPhoto);
            checkContent();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Stores the call only when the check answers WAIT, meaning a permission request is pending;
     * other results return immediately to TakePhoto.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Hands the grant outcome and the stored call back to TakePhoto's permission helper, which
     * decides whether to resume the pending operation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void showTypeView() {
        showTypeChoose();
    }

    @Override
    public void showStructureView() {
        showStructureChoose();
    }

    /**
     * A successful start request closes the screen; the returned bean is not read here.
     */
    @Override
    public void setStartLiveSuc(Bean_live_ajaxStartLive_action liveAction) {
        finishAty();
    }

    Bean_live_ajaxStartLive_action liveInfo;

    /**
     * Supplies the price spinner: each entry is an Integer shown with a yuan suffix, and its
     * toString is what checkContent turns into the fee.
     */
    private static class PriceSpinnerAdapter extends android.widget.BaseAdapter {

        private final Context mContext;
        private final Integer[] mPrices;

        private PriceSpinnerAdapter(@NonNull Context context, @NonNull Integer[] prices) {
            mContext = context;
            mPrices = prices;
        }

        @Override
        public int getCount() {
            return mPrices.length;
        }

        @Override
        public Integer getItem(int position) {
            return mPrices[position];
        }

        /**
         * Every row reports id 0, so callers must use position or getItem to tell prices apart.
         */
        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses the recycled row when given one; because no drop-down view is overridden, the
         * base adapter builds drop-down rows through this method as well.
         */
        @Override
        public @NonNull
        View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, parent, false);
            }

            TextView textView = (TextView) view;
            textView.setText(getItem(position) + "元");
            textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            textView.setTextColor(mContext.getResources().getColor(R.color.colorTextGray1));
            return view;
        }
    }
}
