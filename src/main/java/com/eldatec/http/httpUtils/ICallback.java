package com.eldatec.http.httpUtils;

import java.net.HttpURLConnection;

/**
 * 接口回调
 */
public interface ICallback<T> {
    //请求成功时解析结果
    T parse(HttpURLConnection connection);
    //成功回调函数
    void onSuccess(T result);
    //失败回调函数
    void onFailure();
}
