/*
 * Declares the Retrofit HTTP API the app uses to reach its server: each method binds an HTTP verb
 * and a relative path (under app/, zfb/, pay/ or the base root) to a call that returns an RxJava 1
 * Observable emitting HttpResult, typed with a response bean or left raw where no bean is parsed.
 * Most calls are GETs whose arguments, usually including loginKey, become @Query parameters, while
 * the POSTs take a ready-built OkHttp RequestBody whose content the caller must assemble. Several
 * methods share one path: overloads that differ only in parameter count (course detail, record
 * history, watch live), and differently named methods with different result beans.
 * index_ajaxCollectCourse_action and cancelCollect send identical requests and differ only in how
 * the reply is typed. Retrofit.create generates the implementation, and the Observable return
 * types need an RxJava call adapter registered on that Retrofit instance.
 */
package com.dalvator.lyt.http;

import com.dalvator.lyt.bean.Bean_collect_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeComment_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetailNew_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeDetail_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeList_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCollegeTeacherIntro_action;
import com.dalvator.lyt.bean.Bean_college_ajaxGetCoursePartExamList_action;
import com.dalvator.lyt.bean.Bean_common_status_info;
import com.dalvator.lyt.bean.Bean_company_index_action;
import com.dalvator.lyt.bean.Bean_index_ajaxAddCourseRecordHistory_action;
import com.dalvator.lyt.bean.Bean_index_ajaxAddFeebbackInfo_action;
import com.dalvator.lyt.bean.Bean_index_ajaxAndroidEdition_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetAdImage_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseCondition_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetailNew_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseDetail_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseRecordHistoryList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseStructure_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetCourseType_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetIndexCourse_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetMoreCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyStatus_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetUserStudyYearList_action;
import com.dalvator.lyt.bean.Bean_index_ajaxGetWatchHistory;
import com.dalvator.lyt.bean.Bean_index_ajaxJoinCourse_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCollege_action;
import com.dalvator.lyt.bean.Bean_index_ajaxQueryCourse_action;
import com.dalvator.lyt.bean.Bean_live_ajaxAddCourseComment_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetAwardRank_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_live_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.Bean_live_ajaxPlayLive_action;
import com.dalvator.lyt.bean.Bean_live_ajaxSignIn_action;
import com.dalvator.lyt.bean.Bean_live_ajaxStartLive_action;
import com.dalvator.lyt.bean.Bean_live_ajaxWatchLive_action;
import com.dalvator.lyt.bean.Bean_login_ajaxGetPhoneCode_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLoginByThird_action;
import com.dalvator.lyt.bean.Bean_login_ajaxLogin_action;
import com.dalvator.lyt.bean.Bean_login_ajaxReg_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetBuyCourse_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseAwardFive_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseAward_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseBuyRecord_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseComment_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseJoin_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseDetail_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourseHandout_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCoursePPT_action;
import com.dalvator.lyt.bean.Bean_myCourse_ajaxGetMyCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetColectCourse_action;
import com.dalvator.lyt.bean.Bean_new_myCourse_ajaxGetCourse_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxAddStudyRecord_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxAuthenticateOrganization_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocateUserStudyRecord_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetAllocationUserInfo_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCanBuyCollegList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetCollegeAllocateUserList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceDetail_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetInvoiceHead_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetIssuedInvoiceList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollegeInfoList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgCollege_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgOrderList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrgUserCourseStudyList_action;
import com.dalvator.lyt.bean.Bean_organization_ajaxGetOrganizationInfo;
import com.dalvator.lyt.bean.Bean_organization_ajaxIsOrganizationAdmin;
import com.dalvator.lyt.bean.Bean_organization_ajaxUpdateOrganizationInfo_action;
import com.dalvator.lyt.bean.Bean_user_ajaxApplyCashByZFB;
import com.dalvator.lyt.bean.Bean_user_ajaxApplyCash_action;
import com.dalvator.lyt.bean.Bean_user_ajaxAuthTeacher_action;
import com.dalvator.lyt.bean.Bean_user_ajaxChangePwd_action;
import com.dalvator.lyt.bean.Bean_user_ajaxFillInfo_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertDetail_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCertificate_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetCourseQuestion_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMoneyRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyAward_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyCertificate_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyComment_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecordNew_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetMyMoneyRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetQuestionDetail_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetScoreRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSmDetail_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetSystemMessage_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserInfo_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecordNew_action;
import com.dalvator.lyt.bean.Bean_user_ajaxGetUserMoneyRecord_action;
import com.dalvator.lyt.bean.Bean_user_ajaxTeacherAuth_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyCourse_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyOrgCollege;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxCourseAward_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.bean.Bean_wxPay_ajaxJoinOfflineCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourseCollege_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyCourse_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyOrgCollege_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxBuyVip_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxCourseAward_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxGetBuyVipResult_action;
import com.dalvator.lyt.bean.Bean_zfbPay_ajaxJoinOfflineCourse_action;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 封装的请求接口
 */
public interface RequestService {


    /*********************开始 公司 接口*************************/

    @GET("company!index.action")
    Observable<HttpResult<Bean_company_index_action>> company_index_action();

    //积分
    @GET("score!index.action")
    Observable<HttpResult> score_index_action(@Query("loginKey") String loginKey);


    /*******************开始  登录接口********************/

    @GET("app/login!ajaxGetPhoneCode.action")
    Observable<HttpResult<Bean_login_ajaxGetPhoneCode_action>> login_ajaxGetPhoneCode_action(@Query("tel") String tel);

    @GET("app/login!ajaxLoginByThird.action")
    Observable<HttpResult<Bean_login_ajaxLoginByThird_action>> login_ajaxLoginByThird_action(@Query("unionid") String unionid, @Query("openId") String openId,
                                                                                              @Query("imgUrl") String imgUrl, @Query("nickName") String nickName);

    /**
     * Takes the same tel argument that login_ajaxGetPhoneCode_action sends, along with phoneCode;
     * both go out as query parameters on a GET. The result is parsed into
     * Bean_login_ajaxLogin_action. Registration below uses exactly the same two parameters, so
     * only the method name, the path and the result bean tell the two calls apart.
     */
    @GET("app/login!ajaxLogin.action")
    Observable<HttpResult<Bean_login_ajaxLogin_action>> login_ajaxLogin_action(@Query("tel") String tel, @Query("phoneCode") String phoneCode);

    /**
     * Identical in parameters to login_ajaxLogin_action but bound to ajaxReg.action and parsed
     * into Bean_login_ajaxReg_action. Java cannot overload two methods whose parameter lists
     * match, so the distinct method name is the only way a caller picks which of these two
     * requests is sent.
     */
    @GET("app/login!ajaxReg.action")
    Observable<HttpResult<Bean_login_ajaxReg_action>> login_ajaxReg_action(@Query("tel") String tel, @Query("phoneCode") String phoneCode);

    /***********************结束  登录接口***********************/

    /***********************开始  首页接口*****************************/

    //添加意见反馈
    @POST("app/index!ajaxAddFeebbackInfo.action")
    Observable<HttpResult<Bean_index_ajaxAddFeebbackInfo_action>> index_ajaxAddFeebbackInfo_action(@Body RequestBody requestBody);


    //检测app版本
    @GET("app/index!ajaxAndroidEdition.action")
    Observable<HttpResult<Bean_index_ajaxAndroidEdition_action>> index_ajaxAndroidEdition_action();


    //收藏
    @GET("app/index!ajaxCollectCourse.action")
    Observable<HttpResult<Bean_collect_action>> index_ajaxCollectCourse_action(@Query("loginKey") String loginKey,@Query("id") String id);

    //取消收藏
    @GET("app/index!ajaxCollectCourse.action")
    Observable<HttpResult<Object>> cancelCollect(@Query("loginKey") String loginKey,@Query("id") String id);






    //获取课程中前几节课
    @GET("app/index!ajaxGetCourseStructure.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseStructure_action>> index_ajaxGetCourseStructure_action(@Query("loginKey") String loginKey, @Query("courseStructure") String courseStructure);

    //获取课程条件
    @GET("app/index!ajaxGetCourseCondition.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseCondition_action>> index_ajaxGetCourseCondition_action();

    //根据courseId去获取课程详情
    @GET("app/index!ajaxGetCourseDetail.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseDetail_action>> index_ajaxGetCourseDetail_action(@Query("loginKey") String loginKey, @Query("id") String id);

    //根据courseId去获取课程详情(带企业参数)
    @GET("app/index!ajaxGetCourseDetail.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseDetail_action>> index_ajaxGetCourseDetail_action(@Query("loginKey") String loginKey, @Query("id") String id,@Query("collegeId") String collegeId);


    //根据courseId去获取课程详情(新的接口，带企业参数)
    @GET("app/index!ajaxGetCourseDetailNew.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseDetailNew_action>> index_ajaxGetCourseDetailNew_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("collegeId") String collegeId);


    /**
     * 首页更多课程列表
     */
    @GET("app/index!ajaxGetIndexCourse.action")
    Observable<HttpResult<Bean_index_ajaxGetIndexCourse_action>> index_ajaxGetIndexCourse_action(@Query("firstIndex") int firstIndex, @Query("courseStructure") String courseStructure, @Query("loginKey") String loginKey);


    /**
     * 查询课程
     *
     * typeId：课程分类id
     */
    @GET("app/index!ajaxQueryCourse.action")
    Observable<HttpResult<Bean_index_ajaxQueryCourse_action>> index_ajaxQueryCourse_action(
            @Query("firstIndex") String firstIndex,
            @Query("queryWord") String queryWord,
            @Query("typeId") String typeId,
            @Query("isOnline") String isOnline,
            @Query("status") String status,
            @Query("courseStructure") String courseStructure,
            @Query("selStructure") String selStructure,
            @Query("loginKey") String loginKey);

    /****
     * 课程交流点赞
     * ****/
    @GET("app/index!ajaxGoodCourseQuestion.action")
    Observable<HttpResult> index_ajaxGoodCourseQuestion_action(@Query("loginKey") String loginKey, @Query("id") String id);


    /**
     * 首页加入课程
     */
    @GET("app/index!ajaxJoinCourse.action")
    Observable<HttpResult<Bean_index_ajaxJoinCourse_action>> index_ajaxJoinCourse_action(@Query("loginKey") String loginKey, @Query("id") String id);


    /**
     * 首页获取横幅广告图片
     */
    @GET("app/index!ajaxGetAdImage.action")
    Observable<HttpResult<Bean_index_ajaxGetAdImage_action>> index_ajaxGetAdImage_action();


    /**
     *课程详情页面，添加学习记录
     *
     * courseId、coursePartId、
     * teacherName、partPlayDuration、
     * isCompleted、playTime、
     * partNum、loginKey
     */
    @GET("app/index!ajaxAddCourseRecordHistory.action")
    Observable<HttpResult<Bean_index_ajaxAddCourseRecordHistory_action>> index_ajaxAddCourseRecordHistory_action(
            @Query("loginKey") String loginKey,
            @Query("userId") String userId,
            @Query("courseId") String courseId,
            @Query("coursePartId") String coursePartId,
            @Query("teacherName") String teacherName,//讲师姓名
            @Query("partPlayDuration") String partPlayDuration,
            @Query("isCompleted") String isCompleted,
            @Query("playTime") String playTime,//播放课程的时间点
            @Query("partNum") String partNum //第几章
    );


    /**
     *有时长字段的学习记录
     */
    @GET("app/index!ajaxAddCourseRecordHistory.action")
    Observable<HttpResult<Bean_index_ajaxAddCourseRecordHistory_action>> index_ajaxAddCourseRecordHistory_action(
            @Query("loginKey") String loginKey,
            @Query("userId") String userId,
            @Query("courseId") String courseId,
            @Query("coursePartId") String coursePartId,
            @Query("teacherName") String teacherName,//讲师姓名
            @Query("partPlayDuration") String partPlayDuration,
            @Query("isCompleted") String isCompleted,
            @Query("playTime") String playTime,//播放课程的时间点
            @Query("partNum") String partNum, //第几章
            @Query("updateFlag") String updateFlag,
            @Query("watchVideoDuration") String watchVideoDuration);



    /**
     * 查看更多课程
     */
    @GET("app/index!ajaxGetIndexCollege.action")
    Observable<HttpResult<Bean_index_ajaxGetIndexCollege_action>> index_ajaxGetIndexCollege_action(@Query("firstIndex") int firstIndex, @Query("loginKey") String loginKey);

    /**
     * 精品课程更多
     */
    @GET("app/index!ajaxGetMoreCollege.action")
    Observable<HttpResult<Bean_index_ajaxGetMoreCollege_action>> index_ajaxGetMoreCollege_action(@Query("loginKey") String loginKey, @Query("id") String id);

    /**
     * 按时间线，获取用户学习情况统计
     */
    @GET("app/index!ajaxGetUserStudyStatus.action")
    Observable<HttpResult<Bean_index_ajaxGetUserStudyStatus_action>> index_ajaxGetUserStudyStatus_action(@Query("loginKey") String loginKey, @Query("userId") String userId);

    /**
     * Sends the same loginKey and userId pair as index_ajaxGetUserStudyStatus_action, but to
     * ajaxGetUserStudyYearList.action, and parses the reply into its own bean.
     * index_ajaxGetCourseRecordHistoryList_action below takes a studyYear string plus studyMonth
     * and studyStatus filters; if any of those is passed as null, Retrofit drops that key from the
     * query.
     */
    @GET("app/index!ajaxGetUserStudyYearList.action")
    Observable<HttpResult<Bean_index_ajaxGetUserStudyYearList_action>> index_ajaxGetUserStudyYearList_action(@Query("loginKey") String loginKey, @Query("userId") String userId);

    /**
     * 获取用户学习情况
     */
    @GET("app/index!ajaxGetCourseRecordHistoryList.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseRecordHistoryList_action>> index_ajaxGetCourseRecordHistoryList_action(@Query("loginKey") String loginKey, @Query("firstIndex") int firstIndex, @Query("userId") String userId,@Query("studyYear") String studyYear, @Query("studyMonth") String studyMonth, @Query("studyStatus") String studyStatus);

    /**
     * 获取课程分类
     */
    @GET("app/index!ajaxGetCourseType.action")
    Observable<HttpResult<Bean_index_ajaxGetCourseType_action>> index_ajaxGetCourseType_action();

    /**
     * 获取最近学习
     */
    @GET("app/index!ajaxGetWatchHistory.action")
    Observable<HttpResult<Bean_index_ajaxGetWatchHistory>> index_ajaxGetWatchHistory_action(@Query("loginKey") String loginKey, @Query("firstIndex") int firstIndex, @Query("userId") String userId);

    /**********************结束 首页接口**************************/


    /**********************企业 接口**************************/

    //获取企业详情
    @GET("app/college!ajaxGetCollegeDetail.action")
    Observable<HttpResult<Bean_college_ajaxGetCollegeDetail_action>> college_ajaxGetCollegeDetail_action(@Query("loginKey") String loginKey, @Query("collegeId") String collegeId);

    //获取企业课程详情
    @GET("app/college!ajaxGetCollegeDetailNew.action")
    Observable<HttpResult<Bean_college_ajaxGetCollegeDetailNew_action>> college_ajaxGetCollegeDetailNew_action(@Query("loginKey") String loginKey, @Query("collegeId") String collegeId);

    /**
     * 按课程考试
     */
    @GET("app/college!ajaxGetCoursePartExamList.action")
    Observable<HttpResult<Bean_college_ajaxGetCoursePartExamList_action>> college_ajaxGetCoursePartExamList_action(@Query("loginKey") String loginKey, @Query("courseId") String courseId, @Query("collegeId") String collegeId);

    /****
     * 企业  获取评价列表
     * ****/
    @GET("app/college!ajaxGetCollegeComment.action")
    Observable<HttpResult<Bean_college_ajaxGetCollegeComment_action>> college_ajaxGetCollegeComment_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);


    /**
     * The reply is parsed into Bean_live_ajaxAddCourseComment_action, the same bean used by
     * live_ajaxAddCourseComment_action, so any change to that bean affects both the college
     * comment call and the course comment call. The parameters match the live version: loginKey,
     * id, score and detail. The free-text detail travels percent-encoded in a GET query string,
     * not in a request body.
     */
    @GET("app/college!ajaxAddCollegeComment.action")
    Observable<HttpResult<Bean_live_ajaxAddCourseComment_action>> college_ajaxAddCollegeComment_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("score") String score, @Query("detail") String detail);

    //企业获取课程表
    @GET("app/college!ajaxGetCollegeList.action")
    Observable<HttpResult<Bean_college_ajaxGetCollegeList_action>> college_ajaxGetCollegeList_action(@Query("loginKey") String loginKey);

    /****
     * 企业   收藏
     * ****/
    @GET("app/college!ajaxCollectCollege.action")
    Observable<HttpResult<Bean_collect_action>> college_ajaxCollectCollege_action(@Query("loginKey") String loginKey, @Query("id") String id);

    /****
     * 企业   师资力量
     * ****/
    @GET("app/college!ajaxGetCollegeTeacherIntro.action")
    Observable<HttpResult<Bean_college_ajaxGetCollegeTeacherIntro_action>> college_ajaxGetCollegeTeacherIntro_action(@Query("collegeId") String collegeId);

    /**
     *直播签到
     *type: 签到类型
     */
    @GET("app/live!ajaxSignIn.action")
    Observable<HttpResult<Bean_live_ajaxSignIn_action>> live_ajaxSignIn_action(@Query("id") String id
            , @Query("type") String type);


    /****************************   直播接口   ****************************/
    //生成或者进入直播房间
    @GET("app/live!ajaxWatchLive.action")
    Observable<HttpResult<Bean_live_ajaxWatchLive_action>> live_ajaxWatchLive_action(@Query("loginKey") String loginKey, @Query("partId") String partId, @Query("collegeId") String collegeId, @Query("tryWatch") String tryWatch);

    //生成或者进入直播房间(新接口有企业参数)
    @GET("app/live!ajaxWatchLive.action")
    Observable<HttpResult<Bean_live_ajaxWatchLive_action>> live_ajaxWatchLive_action(@Query("loginKey") String loginKey, @Query("partId") String partId, @Query("collegeId") String collegeId);

    /**
     * Third overload on the same path. Java chooses between the overloads by argument count: two
     * arguments select this one, three add collegeId, and four add tryWatch as well. For example,
     * live_ajaxWatchLive_action("k", "p") requests
     * app/live!ajaxWatchLive.action?loginKey=k&partId=p. Passing null for collegeId and tryWatch
     * to the four-argument form gives the same URL, because Retrofit omits query parameters whose
     * value is null.
     */
    @GET("app/live!ajaxWatchLive.action")
    Observable<HttpResult<Bean_live_ajaxWatchLive_action>> live_ajaxWatchLive_action(@Query("loginKey") String loginKey, @Query("partId") String partId);

    //获取课程留言
    @GET("app/live!ajaxGetCourseComment.action")
    Observable<HttpResult<Bean_live_ajaxGetCourseComment_action>> live_ajaxGetCourseComment_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);

    //课程留言（评论）
    @GET("app/live!ajaxAddCourseComment.action")
    Observable<HttpResult<Bean_live_ajaxAddCourseComment_action>> live_ajaxAddCourseComment_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("score") String score, @Query("detail") String detail);

    //获取课程交流
    @GET("app/live!ajaxGetCourseQuestion.action")
    Observable<HttpResult<Bean_live_ajaxGetCourseQuestion_action>> live_ajaxGetCourseQuestion_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);


    //添加课程交流
    @GET("app/live!ajaxAddCourseQuestion.action")
    Observable<HttpResult> live_ajaxAddCourseQuestion_action(@Query("loginKey") String loginKey, @Query("partId") String partId, @Query("detail") String detail);


    //添加课程交流的回复
    @GET("app/live!ajaxAddCourseQuestionReply.action")
    Observable<HttpResult> live_ajaxAddCourseQuestionReply_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("replyUserId") String replyUserId, @Query("detail") String detail, @Query("replyId") String replyId);

    /*********************** 我的课程 ******************************/

    //获取我的课程
    @GET("app/myCourse!ajaxGetMyCourse.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetMyCourse_action>> myCourse_ajaxGetMyCourse_action(@Query("loginKey") String loginKey, @Query("name") String name, @Query("type") String type,
                                                                                                @Query("firstIndex") String firstIndex);



    //新接口获取我的课程
    @GET("app/myCourse!ajaxGetBuyCourse.action")
    Observable<HttpResult<Bean_new_myCourse_ajaxGetCourse_action>> myCourse_ajaxGetBuyCourse_action_new(@Query("loginKey") String loginKey);



    //获取我收藏的课程
    @GET("app/myCourse!ajaxGetColectCourse.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetColectCourse_action>> myCourse_ajaxGetColectCourse_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex);

    //新接口获取我收藏的课程
    @GET("app/myCourse!ajaxGetColectCourse.action")
    Observable<HttpResult<Bean_new_myCourse_ajaxGetColectCourse_action>> myCourse_new_ajaxGetColectCourse_action(@Query("loginKey") String loginKey);



    //获取课程购买记录
    @GET("app/myCourse!ajaxGetCourseBuyRecord.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetCourseBuyRecord_action>> myCourse_ajaxGetCourseBuyRecord_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);


    //获取课程详情
    @GET("app/myCourse!ajaxGetMyCourseDetail.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetMyCourseDetail_action>> myCourse_ajaxGetMyCourseDetail_action(@Query("loginKey") String loginKey, @Query("id") String id);


    //获取itemList中的ppt
    @GET("app/myCourse!ajaxGetMyCoursePPT.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetMyCoursePPT_action>> myCourse_ajaxGetMyCoursePPT_action(@Query("loginKey") String loginKey, @Query("id") String id);


    //获取itemList中的课程讲义
    @GET("app/myCourse!ajaxGetMyCourseHandout.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetMyCourseHandout_action>> myCourse_ajaxGetMyCourseHandout_action(@Query("loginKey") String loginKey, @Query("id") String id);

    //检查用户是否加入了课程
    @GET("app/myCourse!ajaxGetCourseJoin.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetCourseJoin_action>> myCourse_ajaxGetCourseJoin_action(@Query("loginKey") String loginKey, @Query("id") String id);


    /****
     * 查询课程的交流
     * ****/
    @GET("app/myCourse!ajaxGetCourseQuestion.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetCourseQuestion_action>> myCourse_ajaxGetCourseQuestion_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);

    /****
     * 查看课程的留言
     * ****/
    @GET("app/myCourse!ajaxGetCourseComment.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetCourseComment_action>> myCourse_ajaxGetCourseComment_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);


    //获取课程详情下的悬赏
    @GET("app/myCourse!ajaxGetCourseAwardFive.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetCourseAwardFive_action>> myCourse_ajaxGetCourseAwardFive_action(@Query("loginKey") String loginKey, @Query("id") String id);


    /****
     * 获取课程悬赏
     * ****/
    @GET("app/myCourse!ajaxGetCourseAward.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetCourseAward_action>> myCourse_ajaxGetCourseAward_action(@Query("tel") String tel, @Query("phoneCode") String phoneCode, @Query("state") String state, @Query("noAndName") String noAndName);


    //获取已购买的课程
    @GET("app/myCourse!ajaxGetBuyCourse.action")
    Observable<HttpResult<Bean_myCourse_ajaxGetBuyCourse_action>> myCourse_ajaxGetBuyCourse_action(@Query("loginKey") String loginKey, @Query("type") String type, @Query("firstIndex") String firstIndex);


    /******************************  用户接口 ***************************************/
    /****
     * 考试得分记录
     * ****/
    @GET("app/user!ajaxGetScoreRecord.action")
    Observable<HttpResult<Bean_user_ajaxGetScoreRecord_action>> user_ajaxGetScoreRecord_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex);


    /*****
     * 获取用户信息
     * ******/
    @GET("app/user!ajaxGetUserInfo.action")
    Observable<HttpResult<Bean_user_ajaxGetUserInfo_action>> user_ajaxGetUserInfo_action(@Query("loginKey") String loginKey);

    //添加证书
    @POST("app/user!ajaxAddCertificate.action")
    Observable<HttpResult> user_ajaxAddCertificate_action(@Body RequestBody requestBody);



    /****
     * 老师授权
     * ****/
    @POST("app/user!ajaxTeacherAuth.action")
    Observable<HttpResult<Bean_user_ajaxTeacherAuth_action>> user_ajaxTeacherAuth_action(@Body RequestBody requestBody);

    //老师认证
    @GET("app/user!ajaxAuthTeacher.action")
    Observable<HttpResult<Bean_user_ajaxAuthTeacher_action>> user_ajaxAuthTeacher_action(@Query("loginKey") String loginKey);

    /****
     * 申请提现
     * ****/
    @GET("app/user!ajaxApplyCash.action")
    Observable<HttpResult<Bean_user_ajaxApplyCash_action>> user_ajaxApplyCash_action(@Query("loginKey") String loginKey,@Query("money") String money
            ,@Query("realName") String realName,@Query("bankName") String bankName
            ,@Query("bankCardNo") String bankCardNo);

    /**
     * 支付宝申请提现
     * **/
    @GET("app/user!ajaxApplyCashByZFB.action")
    Observable<HttpResult<Bean_user_ajaxApplyCashByZFB>> user_ajaxApplyCashByZFB_action(@Query("loginKey") String loginKey,
                                                                                        @Query("payeeAccount") String payeeAccount,@Query("payeeAmount") String payeeAmount
            ,@Query("payeeRealName") String payeeRealName);



    /****
     * 【老师】提现记录 和 支付宝账号
     * ****/
    @GET("app/user!ajaxGetMoneyRecord.action")
    Observable<HttpResult<Bean_user_ajaxGetMoneyRecord_action>> user_ajaxGetMoneyRecord_action(@Query("tel") String tel, @Query("phoneCode") String phoneCode, @Query("state") String state, @Query("noAndName") String noAndName);

    /*****
     * 获取我的奖励
     * ****/
    @GET("app/user!ajaxGetMyAward.action")
    Observable<HttpResult<Bean_user_ajaxGetMyAward_action>> user_ajaxGetMyAward_action(@Query("tel") String tel, @Query("phoneCode") String phoneCode, @Query("state") String state, @Query("noAndName") String noAndName);


    /****
     * 修改密码
     * ****/
    @GET("app/user!ajaxChangePwd.action")
    Observable<HttpResult<Bean_user_ajaxChangePwd_action>> user_ajaxChangePwd_action(@Query("tel") String tel, @Query("phoneCode") String phoneCode, @Query("state") String state, @Query("noAndName") String noAndName);

    /****
     * 提现列表
     * ****/
    @GET("app/user!ajaxGetMyMoneyRecord.action")
    Observable<HttpResult<Bean_user_ajaxGetMyMoneyRecord_action>> user_ajaxGetMyMoneyRecord_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex);
    //新接口
    @GET("app/user!ajaxGetMyMoneyRecordNew.action")
    Observable<HttpResult<Bean_user_ajaxGetMyMoneyRecordNew_action>> user_ajaxGetMyMoneyRecordNew_action(@Query("loginKey") String loginKey, @Query("firstIndex") int firstIndex, @Query("selDate") String selDate);

    /****
     * 提现返回管理员账号信息
     * ****/
    @GET("app/user!ajaxGetUserMoneyRecord.action")
    Observable<HttpResult<Bean_user_ajaxGetUserMoneyRecord_action>> user_ajaxGetUserMoneyRecord_action(@Query("loginKey") String loginKey);

    //新接口
    @GET("app/user!ajaxGetUserMoneyRecordNew.action")
    Observable<HttpResult<Bean_user_ajaxGetUserMoneyRecordNew_action>> user_ajaxGetUserMoneyRecordNew_action(@Query("loginKey") String loginKey);


    /****
     * 填写用户信息
     * ****/
    @GET("app/user!ajaxFillInfo.action")
    Observable<HttpResult<Bean_user_ajaxFillInfo_action>> user_ajaxFillInfo_action(@Query("loginKey") String loginKey, @Query("tel") String tel, @Query("phoneCode") String phoneCode);

    /****
     * 获取我的证书列表
     * ****/
    @GET("app/user!ajaxGetMyCertificate.action")
    Observable<HttpResult<Bean_user_ajaxGetMyCertificate_action>> user_ajaxGetMyCertificate_action(@Query("loginKey") String loginKey);

    /****
     * 按证书编号查询证书
     * ****/
    @GET("app/user!ajaxGetCertificate.action")
    Observable<HttpResult<Bean_user_ajaxGetCertificate_action>> user_ajaxGetCertificate_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex, @Query("certNo") String certNo);

    /****
     * 个人的证书详情列表
     * ****/
    @GET("app/user!ajaxGetCertDetail.action")
    Observable<HttpResult<Bean_user_ajaxGetCertDetail_action>> user_ajaxGetCertDetail_action(@Query("loginKey") String loginKey, @Query("id") String id);

    /****
     * 我提问的教学问题记录(即，查询我在哪里提问过问题)
     * ****/
    @GET("app/user!ajaxGetCourseQuestion.action")
    Observable<HttpResult<Bean_user_ajaxGetCourseQuestion_action>> user_ajaxGetCourseQuestion_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex);

    /********
     * 我的评论
     * ********/
    @GET("app/user!ajaxGetMyComment.action")
    Observable<HttpResult<Bean_user_ajaxGetMyComment_action>> user_ajaxGetMyComment_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex);

    /********
     * 修改用户电话
     * ********/
    @GET("app/user!updateUserTel.action")
    Observable<HttpResult> user_updateUserTel_action(@Query("loginKey") String loginKey, @Query("tel") String tel, @Query("editTel") String editTel, @Query("phoneCode") String phoneCode);

    /***
     * 更改用户信息
     * ***/
    @POST("app/user!ajaxUpdateUser.action")
    Observable<HttpResult> user_ajaxUpdateUser_action(@Body RequestBody requestBody);

    /*******
     * 系统消息
     *******/
    @GET("app/user!ajaxGetSystemMessage.action")
    Observable<HttpResult<Bean_user_ajaxGetSystemMessage_action>> user_ajaxGetSystemMessage_action(@Query("loginKey") String loginKey, @Query("firstIndex") String firstIndex);

    /*********
     *系统消息点击处理
     * id:站内信id
     ***********/
    @GET("app/user!ajaxGetSmDetail.action")
    Observable<HttpResult<Bean_user_ajaxGetSmDetail_action>> user_ajaxGetSmDetail_action(@Query("loginKey") String loginKey, @Query("id") String id);


    //清除所有的系统消息
    @GET("app/user!ajaxajaxDeleteAllSystemMessage.action")
    Observable<HttpResult> user_ajaxajaxDeleteAllSystemMessage_action(@Query("loginKey") String loginKey);


    /***
     * 老师答问详情
     * ***/
    @GET("app/user!ajaxGetQuestionDetail.action")
    Observable<HttpResult<Bean_user_ajaxGetQuestionDetail_action>> user_ajaxGetQuestionDetail_action(@Query("loginKey") String loginKey, @Query("id") String id);





    //****************************查询课程接口*******************************************//
    /*****
     * 查询机构
     * firstIndex: 起始位置
     * queryWord: 关键字
     * typeId: 课程分类id
     * ********/
    @GET("app/index!ajaxQueryCollege.action")
    Observable<HttpResult<Bean_index_ajaxQueryCollege_action>> index_ajaxQueryCollege_action(@Query("firstIndex") String firstIndex,
                                                                                             @Query("queryWord") String queryWord,
                                                                                             @Query("typeId") String typeId,
                                                                                             @Query("selCourseCondition") String selCourseCondition,
                                                                                             @Query("loginKey") String loginKey);


    //--------------支付宝支付---------------------
    //购买课程，微课包
    @GET("zfb/zfbPay!ajaxBuyCourseCollege.action")
    Observable<HttpResult<Bean_zfbPay_ajaxBuyCourseCollege_action>> zfbPay_ajaxBuyCourseCollege_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("realName") String realName, @Query("tel") String tel, @Query("sex") String sex);

    //购买课程
    @GET("zfb/zfbPay!ajaxBuyCourse.action")
    Observable<HttpResult<Bean_zfbPay_ajaxBuyCourse_action>> zfbPay_ajaxBuyCourse_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("realName") String realName, @Query("tel") String tel, @Query("sex") String sex);

    //课程悬赏
    @GET("zfb/zfbPay!ajaxCourseAward.action")
    Observable<HttpResult<Bean_zfbPay_ajaxCourseAward_action>> zfbPay_ajaxCourseAward_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("awardMoney") String awardMoney);

    //问题悬赏
    @GET("zfb/zfbPay!ajaxQuestionAward.action")
    Observable<HttpResult<Bean_zfbPay_ajaxJoinOfflineCourse_action>> aliPayQuestionAward(@Query("loginKey") String loginKey, @Query("id") String id, @Query("awardMoney") String awardMoney);


    //购买vip 支付
    @GET("zfb/zfbPay!ajaxBuyVip.action")
    Observable<HttpResult<Bean_zfbPay_ajaxBuyVip_action>> zfbPay_ajaxBuyVip_action(@Query("loginKey") String loginKey);


    /****
     * 【获取购买成功的结果，无论成功或失败】点购买vip，支付宝支付完成后，需要调
     * ****/
    @GET("zfb/zfbPay!ajaxGetBuyVipResult.action")
    Observable<HttpResult<Bean_zfbPay_ajaxGetBuyVipResult_action>> zfbPay_ajaxGetBuyVipResult_action(@Query("loginKey") String loginKey, @Query("orderNo") String orderNo);


    /******************************* 直播 ****************************************/

    //	直播存入信息
    @POST("app/live!ajaxStartLive.action")
    Observable<HttpResult<Bean_live_ajaxStartLive_action>> live_ajaxStartLive_action(@Body RequestBody requestBody);

    //	开始直播
    @GET("app/live!ajaxCreateLiveRoom.action")
    Observable<HttpResult<Bean_live_ajaxWatchLive_action>> live_ajaxCreateLiveRoom_action(@Query("loginKey") String loginKey, @Query("partId") String partId, @Query("groupId") String groupId);

    //	结束直播
    @GET("app/live!ajaxEndLive.action")
    Observable<HttpResult> live_ajaxEndLive_action(@Query("loginKey") String loginKey, @Query("partId") String partId);

    //播放直播
    @GET("app/live!ajaxPlayLive.action")
    Observable<HttpResult<Bean_live_ajaxPlayLive_action>> live_ajaxPlayLive_action(@Query("loginKey") String loginKey, @Query("partId") String partId);

    //直播获取排行榜
    @GET("app/live!ajaxGetAwardRank.action")
    Observable<HttpResult<Bean_live_ajaxGetAwardRank_action>> live_ajaxGetAwardRank_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("firstIndex") String firstIndex);

    //----------------支付宝 或 微信 企业购买课程----------------
    //1.购买课程(支付宝)
    @GET("zfb/zfbPay!ajaxBuyOrgCollege.action")
    Observable<HttpResult<Bean_zfbPay_ajaxBuyOrgCollege_action>> zfbPay_ajaxBuyOrgCollege_action(@Query("loginKey") String loginKey,
                                                                                              @Query("id") String id,
                                                                                              @Query("collegeCount") int collegeCount,
                                                                                              @Query("orgCollegePayFee") int orgCollegePayFee);

    //1.购买课程(微信)
    @GET("pay/wxPay!ajaxBuyOrgCollege.action")
    Observable<HttpResult<Bean_wxPay_ajaxBuyOrgCollege>> wxPay_ajaxBuyOrgCollege_action(@Query("loginKey") String loginKey,
                                                                                        @Query("id") String id,
                                                                                        @Query("collegeCount") int collegeCount,
                                                                                        @Query("orgCollegePayFee") int orgCollegePayFee);

    //2.获取已购买课程订单(支付宝 和 微信)
    @GET("app/organization!ajaxGetOrgOrderList.action")
    Observable<HttpResult<Bean_organization_ajaxGetOrgOrderList_action>> organization_ajaxGetOrgOrderList_action(@Query("loginKey") String loginKey);

    /****************************   机构接口   ****************************/

    //添加学习记录
    @GET("app/organization!ajaxAddStudyRecord.action")
    Observable<HttpResult<Bean_organization_ajaxAddStudyRecord_action>> organization_ajaxAddStudyRecord_action(@Query("loginKey") String loginKey, @Query("courseId") String courseId, @Query("coursePartId") String coursePartId, @Query("collegeId") String collegeId);

    //更新学习记录
    @GET("app/organization!ajaxUpdateStudyRecord.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxUpdateStudyRecord_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("partPlayDuration") String partPlayDuration, @Query("watchVideoDuration") String watchVideoDuration);

    //给成员分配课程
    @GET("app/organization!ajaxAllocationUser.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxAllocationUser_action(@Query("loginKey") String loginKey, @Query("collegeId") String collegeId, @Query("userTel") String userTel, @Query("userName") String userName);

    //机构认证
    @POST("app/organization!ajaxAuthenticateOrganization.action")
    Observable<HttpResult<Bean_organization_ajaxAuthenticateOrganization_action>> organization_ajaxAuthenticateOrganization_action(@Body RequestBody requestBody);

    //按课程导出并发送邮件
    @POST("app/organization!ajaxExportAndSendEmailByCollege.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxExportAndSendEmailByCollege_action(@Body RequestBody requestBody);

    //按日期导出并发送邮件
    @POST("app/organization!ajaxExportAndSendEmailByDate.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxExportAndSendEmailByDate_action(@Body RequestBody requestBody);

    //按成员导出并发送邮件
    @POST("app/organization!ajaxExportAndSendEmailByUser.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxExportAndSendEmailByUser_action(@Body RequestBody requestBody);

    //获取成员的学习记录
    @GET("app/organization!ajaxGetAllocateUserStudyRecord.action")
    Observable<HttpResult<Bean_organization_ajaxGetAllocateUserStudyRecord_action>> organization_ajaxGetAllocateUserStudyRecord_action(@Query("loginKey") String loginKey, @Query("collegeId") String collegeId, @Query("userId") String userId);

    //获取分配成员信息
    @GET("app/organization!ajaxGetAllocationUserInfo.action")
    Observable<HttpResult<Bean_organization_ajaxGetAllocationUserInfo_action>> organization_ajaxGetAllocationUserInfo_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("collegeId") String collegeId);

    //获取可购买的课程
    @GET("app/organization!ajaxGetCanBuyCollegList.action")
    Observable<HttpResult<Bean_organization_ajaxGetCanBuyCollegList_action>> organization_ajaxGetCanBuyCollegList_action(@Query("loginKey") String loginKey);

    //获取课程已分配的成员
    @GET("app/organization!ajaxGetCollegeAllocateUserList.action")
    Observable<HttpResult<Bean_organization_ajaxGetCollegeAllocateUserList_action>> organization_ajaxGetCollegeAllocateUserList_action(@Query("loginKey") String loginKey, @Query("collegeId") String collegeId);

    //获取发票详情
    @GET("app/organization!ajaxGetInvoiceDetail.action")
    Observable<HttpResult<Bean_organization_ajaxGetInvoiceDetail_action>> organization_ajaxGetInvoiceDetail_action(@Query("loginKey") String loginKey, @Query("id") String id);

    //获取发票抬头
    @GET("app/organization!ajaxGetInvoiceHead.action")
    Observable<HttpResult<Bean_organization_ajaxGetInvoiceHead_action>> organization_ajaxGetInvoiceHead_action(@Query("loginKey") String loginKey);

    //获取已开发票列表
    @GET("app/organization!ajaxGetIssuedInvoiceList.action")
    Observable<HttpResult<Bean_organization_ajaxGetIssuedInvoiceList_action>> organization_ajaxGetIssuedInvoiceList_action(@Query("loginKey") String loginKey);

    //获取机构课程信息列表
    @GET("app/organization!ajaxGetOrgCollegeInfoList.action")
    Observable<HttpResult<Bean_organization_ajaxGetOrgCollegeInfoList_action>> organization_ajaxGetOrgCollegeInfoList_action(@Query("loginKey") String loginKey);

    //获取机构课程
    @GET("app/organization!ajaxGetOrgCollege.action")
    Observable<HttpResult<Bean_organization_ajaxGetOrgCollege_action>> organization_ajaxGetOrgCollege_action(@Query("loginKey") String loginKey);

    //开票时获取机构发票抬头
    @GET("app/organization!ajaxGetOrgInvoiceHeadByInvocing.action")
    Observable<HttpResult<Bean_organization_ajaxGetOrgInvoiceHeadByInvocing_action>> organization_ajaxGetOrgInvoiceHeadByInvocing_action(@Query("loginKey") String loginKey);

    //获取机构成员的课程学习列表
    @GET("app/organization!ajaxGetOrgUserCourseStudyList.action")
    Observable<HttpResult<Bean_organization_ajaxGetOrgUserCourseStudyList_action>> organization_ajaxGetOrgUserCourseStudyList_action(@Query("loginKey") String loginKey, @Query("dateCondition") String dateCondition);

    //获取机构信息
    @GET("app/organization!ajaxGetOrganizationInfo.action")
    Observable<HttpResult<Bean_organization_ajaxGetOrganizationInfo>> organization_ajaxGetOrganizationInfo_action(@Query("loginKey") String loginKey);

    //是否机构管理员
    @GET("app/organization!ajaxIsOrganizationAdmin.action")
    Observable<HttpResult<Bean_organization_ajaxIsOrganizationAdmin>> organization_ajaxIsOrganizationAdmin_action(@Query("loginKey") String loginKey);

    //开发票
    @POST("app/organization!ajaxIssueInvoice.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxIssueInvoice_acion(@Body RequestBody requestBody);

    //发票发送到机构邮箱
    @GET("app/organization!ajaxSendInvoiceToOrgByEmail.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxSendInvoiceToOrgByEmail_action(@Query("loginKey") String loginKey, @Query("id") String id);

    //更新发票抬头
    @POST("app/organization!ajaxUpdateInvoiceHead.action")
    Observable<HttpResult<Bean_common_status_info>> organization_ajaxUpdateInvoiceHead_action(@Body RequestBody requestBody);

    //更新机构信息
    @POST("app/organization!ajaxUpdateOrganizationInfo.action")
    Observable<HttpResult<Bean_organization_ajaxUpdateOrganizationInfo_action>> organization_ajaxUpdateOrganizationInfo_action(@Body RequestBody requestBody);

    //购买课程(线下 微信)
    @GET("pay/wxPay!ajaxJoinOfflineCourse.action")
    Observable<HttpResult<Bean_wxPay_ajaxJoinOfflineCourse_action>> wxPay_ajaxJoinOfflineCourse_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("realName") String realName, @Query("tel") String tel);

    //购买课程(线下，支付宝)
    @GET("zfb/zfbPay!ajaxJoinOfflineCourse.action")
    Observable<HttpResult<Bean_zfbPay_ajaxJoinOfflineCourse_action>> zfbPay_ajaxJoinOfflineCourse_action(@Query("loginKey") String loginKey, @Query("id") String id, @Query("realName") String realName, @Query("tel") String tel);


    //------------------微信支付 start-------------------------------------------------------------
    //微信 支付相关(购买课程、 悬赏、vip)

    //购买课程
    @GET("pay/wxPay!ajaxBuyCourseCollege.action")
    Observable<HttpResult<Bean_wxPay_ajaxBuyCourseCollege_action>> wxPay_ajaxBuyCourseCollege_action(@Query("loginKey") String loginKey,
                                                                                                     @Query("id") String id,
                                                                                                     @Query("realName") String realName,
                                                                                                     @Query("tel") String tel,
                                                                                                     @Query("sex") String sex);

    //购买课程
    @GET("pay/wxPay!ajaxBuyCourse.action")
    Observable<HttpResult<Bean_wxPay_ajaxBuyCourse_action>> wxPay_ajaxBuyCourse_action(@Query("loginKey") String loginKey,
                                                                                       @Query("id") String id,
                                                                                       @Query("realName") String realName,
                                                                                       @Query("tel") String tel,
                                                                                       @Query("sex") String sex);

    //课程悬赏
    @GET("pay/wxPay!ajaxCourseAward.action")
    Observable<HttpResult<Bean_wxPay_ajaxCourseAward_action>> wxPay_ajaxCourseAward_action(@Query("loginKey") String loginKey,
                                                                                           @Query("id") String id,
                                                                                           @Query("awardMoney") String awardMoney);

    //问题悬赏
    @GET("pay/wxPay!ajaxQuestionAward.action")
    Observable<HttpResult<Bean_wxPay_ajaxJoinOfflineCourse_action>> wxPayQuestionAward(@Query("loginKey") String loginKey,
                                                                                       @Query("id") String id,
                                                                                       @Query("awardMoney") String awardMoney);

    /****
     * 【获取购买成功的结果，无论成功或失败】点购买vip，微信支付完成后，需要调
     * ****/
    @GET("pay/wxPay!ajaxGetBuyVipResult.action")
    Observable<HttpResult<Bean_wxPay_ajaxGetBuyVipResult_action>> wxPay_ajaxGetBuyVipResult_action(@Query("loginKey") String loginKey, @Query("orderNo") String orderNo);

    //购买vip 微信支付
    @GET("pay/wxPay!ajaxBuyVip.action")
    Observable<HttpResult<Bean_wxPay_ajaxBuyVip_action>> wxPay_ajaxBuyVip_action(@Query("loginKey") String loginKey);

    //------------------微信支付 end------------------
}
