/*
 * Supplies parse for String results and leaves onSuccess and onFailure to subclasses.
 */
package com.eldatec.http.httpUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * 接口回调默认实现类
 * 可以自己增加实现类，处理返回的数据格式
 * 目前只有string类型
 */
public abstract class StringCallback<T> implements ICallback<String> {

    //默认实现StringCallback的回调接口
    public String parse(HttpURLConnection connection){
        try {
            // The body is decoded as UTF-8 and readLine drops line breaks, so "a\nb" becomes "ab".
            BufferedReader bReader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(),"utf-8"));
            String line;
            String result="";
            while ((line = bReader.readLine()) != null) {
                result+=line;
            }
            bReader.close();
            connection.disconnect();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
