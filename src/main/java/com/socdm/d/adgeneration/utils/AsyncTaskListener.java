/*
 * Receives an HttpGetTask's outcome: the body on success, the exception on failure.
 */
package com.socdm.d.adgeneration.utils;

public interface AsyncTaskListener {

   void onSuccess(Object result);

   void onError(Exception e);
}
