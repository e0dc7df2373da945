/*
 * Lets Retrofit turn an HTTP response body into an org.json JSONObject by reading the whole body
 * as one string and parsing it.
 */
package com.almetia.interview.user.http;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody value) throws IOException {
        JSONObject json = null;
        try {
            json = new JSONObject(value.string());
            // The cast is unchecked, so T must be JSONObject or a supertype; otherwise the error
            // surfaces where the caller uses the value.
            return (T) json;
        } catch (JSONException e) {
            // Unparseable body is reported as a conversion failure
            throw new IOException(e);
        }
    }

}
