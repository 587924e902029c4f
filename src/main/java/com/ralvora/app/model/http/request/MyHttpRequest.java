/*
 * An empty abstract base type for request models; it declares no members.
 */
package com.ralvora.app.model.http.request;

public abstract class MyHttpRequest {
}
