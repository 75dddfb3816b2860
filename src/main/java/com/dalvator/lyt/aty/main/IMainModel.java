/*
 * Model contract for the home screen: one update-check request answered through a subscriber.
 */
package com.dalvator.lyt.aty.main;

import com.dalvator.lyt.http.BaseSub;

/**
 * des:首页Model层
 */
 interface IMainModel {
    void index_ajaxAndroidEdition_action(BaseSub subscriber);
}
