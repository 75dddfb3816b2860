/*
 * View contract for the home screen; it adds a callback that receives the update-check result.
 */
package com.dalvator.lyt.aty.main;

import com.dalvator.lyt.base.IBaseView;
import com.dalvator.lyt.bean.Bean_index_ajaxAndroidEdition_action;

/**
 * des:首页view层
 */
 interface IMainView extends IBaseView{
    void getUpdateSuc(Bean_index_ajaxAndroidEdition_action data);
}
