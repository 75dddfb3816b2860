package com.dalvator.lyt.aty.myquestiondetail;

import com.dalvator.lyt.http.BaseSub;

/**
 * Loads one question's detail by id; the parsed result or the failure is delivered through sub.
 */
public interface IMyQuestionDetailModel {
    /**
     * 获取提问详情
     *
     * @param id
     * @param sub
     */
    void user_ajaxGetQuestionDetail_action(String id,BaseSub sub);
}
