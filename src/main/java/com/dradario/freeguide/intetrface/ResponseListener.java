/*
 * Implementers get the whole response as one String through onFinish.
 */
package com.dradario.freeguide.intetrface;

/**
 * http请求的回调接口
 */
public interface ResponseListener {

    void onFinish(String response);
}
