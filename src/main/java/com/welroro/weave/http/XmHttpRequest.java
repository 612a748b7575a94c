/*
 * The request view the hooks read; with its single method, a lambda implements it.
 */
package com.welroro.weave.http;

public interface XmHttpRequest {

    String getRequestURI();
}
