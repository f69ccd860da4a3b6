/*
 * A Volley request that reads its response body as JSON into an instance of responseType using
 * Jackson. getHeaders lays the caller's headers over JSON Accept and Content-Type defaults, and
 * getBody sends the raw body given to the constructor. parseNetworkResponse decodes the bytes with
 * the charset named in the response headers. A successful parse reaches the listener through
 * deliverResponse, and a decoding or mapping failure becomes a ParseError for the error listener.
 */
package com.fenverex.apps.dongmai.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class JacksonRequest<T> extends Request<T> {

    private byte[] body;
    private final Response.Listener<T> listener;
    private HashMap<String, String> headers;
    private ObjectMapper objectMapper;
    private Class<T> responseType;

    public JacksonRequest(int method, 
			  String url, 
			  HashMap<String, String> headers, 
			  byte[] body, 
			  Class<T> responseType, 
			  Response.Listener<T> listener, 
			  Response.ErrorListener errorListener) {
	super(method, url, errorListener);
	this.responseType = responseType;
	this.listener = listener;
	this.objectMapper = new ObjectMapper();
	this.headers = headers;
	this.body = body;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
	Response<T> result = null;
	try {
	    // When the response headers name no charset, UTF-8 is used.
	    String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
	    result = Response.success(objectMapper.readValue(jsonString, responseType), 
			       HttpHeaderParser.parseCacheHeaders(response));
	} catch (UnsupportedEncodingException e) {
	    result = Response.error(new ParseError(e));
	} catch (JsonMappingException e) {
	    result = Response.error(new ParseError(e));
	} catch (JsonParseException e) {
	    result = Response.error(new ParseError(e));
	} catch (IOException e) {
	    result = Response.error(new ParseError(e));
	}

	return result;
    }

    
    /**
     * Volley calls this on the main thread with the parsed object, so listener must not be null.
     */
    @Override
    protected void deliverResponse(T response) {
	listener.onResponse(response);
    }     

    // No form parameters; the map passed to the constructor is sent as headers
    @Override 
    protected Map<String, String> getParams() throws AuthFailureError {
	return super.getParams();
    }

    // Uses the given body, or the default one when none was given
    @Override
    public byte[] getBody() throws AuthFailureError {
	return body == null ? super.getBody(): body;
    }	

    // JSON accept and content type headers, plus the headers passed to the constructor
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
	// The defaults go in first, so a caller header with the same name, such as Content-Type,
	// replaces them.
	Map<String, String> headers = new HashMap<String, String>();
	headers.put("Accept", "application/json");
	headers.put("Content-Type", "application/json; charset=UTF-8");
	if (this.headers != null) {
	    headers.putAll(this.headers);
	}
	return headers;
	}
}
