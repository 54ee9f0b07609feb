/*
 * Holds the url, body content and method for one request. CreateHttp and HttpUtils read these
 * through the package-private fields or getParameter.
 */
package com.eldatec.http.httpUtils;

/**
 * Http请求类，配置url，请求参数，请求方式等
 */
public class Request {
	public enum RequestMethod{
		POST,
		GET,
		PUT,
		DELETE
	}
	//URL和请求参数信息
	public static class RequestParameter{
		public String url;
		public String content;
		public RequestParameter(String url, String content){
			this.url = url;
			this.content = content;
		}
	}
	RequestParameter parameter;
	RequestMethod method;
	/**
	 * Leaves both fields null, so callers must set them before connecting; the one-argument
	 * constructor below defaults the method to GET.
	 */
	public Request(){}
	
	public Request(RequestParameter parameter){
		this(parameter,RequestMethod.GET);
	}

	public Request(RequestParameter parameter,RequestMethod method){
		this.parameter = parameter;
		this.method = method;
	}
	
	public void setMethod(RequestMethod method){
		this.method = method;
	}
	
	public void setParameter(RequestParameter parameter){
		this.parameter = parameter;
	}
	
	public RequestParameter getParameter(){
		return parameter;
	}

}
