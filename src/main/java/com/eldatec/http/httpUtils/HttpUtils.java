/*
 * Opens HttpURLConnection objects for a Request's url, and main runs a demo of the fluent chain.
 * Neither method reads the response; the caller's parse does that through getInputStream.
 */
package com.eldatec.http.httpUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 封装Http底层请求操作
 **/
public class HttpUtils {
    //Get请求基础HTTP 操作
	public static HttpURLConnection Get(Request request) throws IOException{
		// Only the url is read, so GET content may be null, as in the first demo call. Nothing is
		// sent until the response stream is read.
		String urlLocation  = request.getParameter().url;
		URL url = new URL(urlLocation);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("GET");
        return connection;
	}
    //Post请求基础HTTP 操作
	public static HttpURLConnection Post(Request request) throws IOException{
		URL url = new URL(request.getParameter().url);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("POST");
	    conn.setDoOutput(true);
	    // Getting the output stream opens the connection. Content must be non-null, and getBytes()
	    // encodes it with the platform default charset.
	    OutputStream os = conn.getOutputStream();
	    os.write(request.getParameter().content.getBytes());
	   return conn;
	}

    /**
     * Runs a GET and then a POST; each prints the body on success and does nothing on failure.
     */
    public static void main(String[] args) throws IOException {
        new CreateHttp<String>().setiCallback(new StringCallback<String>(){
            public void onSuccess(String result) {
                System.out.println("The result is :"+result);
            }

            public void onFailure() {

            }
        }).setRequestMethod(Request.RequestMethod.GET).setRequestParameter("http://api.sample-host.example/",null).connnect();

        new CreateHttp<String>().setiCallback(new StringCallback<String>(){
            public void onSuccess(String result) {
                System.out.println("The result is :"+result);
            }

            public void onFailure() {

            }
        }).setRequestMethod(Request.RequestMethod.POST).setRequestParameter("http://api.sample-host.example/v1/public/core/?service=user.login","account=demo_user&password=PASSWORD_PLACEHOLDER").connnect();
    }
}
