/*
 * Builds and runs one HTTP request. Fluent setters fill a shared Request and store a callback.
 * connnect then picks a HttpUtils call by method and passes the open connection to the callback's
 * parse. A null parse result goes to onFailure, and anything else goes to onSuccess.
 */
package com.eldatec.http.httpUtils;

import java.io.IOException;

public class CreateHttp<T>{
    private Request request;
    private ICallback iCallback;

    public CreateHttp(){
        this.request= new Request();
    }
   //设置url和参数
    public CreateHttp setRequestParameter(String url,String content){
        this.request.setParameter( new Request.RequestParameter(url,content));
        return this;
    }
    //设置请求方式
    public CreateHttp setRequestMethod(Request.RequestMethod method){
        this.request.setMethod(method);
        return this;
    }
    /**
     * Call setRequestMethod and setiCallback first, because switching on a null method or calling
     * parse on a null callback throws NullPointerException.
     */
    public CreateHttp connnect() throws IOException {
        switch (request.method){
            case POST:
                T result_Post= (T) iCallback.parse(HttpUtils.Post(request));
                if (result_Post == null) iCallback.onFailure(); else iCallback.onSuccess(result_Post);
                break;
            case GET:
                T result=(T) iCallback.parse(HttpUtils.Get(request));
                if (result == null) iCallback.onFailure(); else iCallback.onSuccess(result);
                break;
            default:
                //PUT、DELETE等其他方式按Get请求处理
                T result_default=(T) iCallback.parse(HttpUtils.Get(request));
                if (result_default == null) iCallback.onFailure(); else iCallback.onSuccess(result_default);
                break;
        }

        return this;
    }
    //设置回调结果
    public CreateHttp setiCallback(ICallback iCallback){
        this.iCallback=iCallback;
        return this;
    }


}
