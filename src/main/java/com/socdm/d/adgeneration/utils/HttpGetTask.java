/*
 * Fetches one URL on AsyncTask's background thread and delivers the result on the main thread.
 */
package com.socdm.d.adgeneration.utils;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** GETs a URL in the background and hands the body, or the failure, to its listener. */
public class HttpGetTask extends AsyncTask<String, Void, Object> {

   private AsyncTaskListener listener;

   public HttpGetTask(AsyncTaskListener listener) {
      super();
      this.listener = listener;
   }

   protected Object doInBackground(String... urls) {
      // Only the first URL is read, decoded as UTF-8 whatever the server declares.
      try (InputStream in = new URL(urls[0]).openStream()) {
         return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException e) {
         // Returned, not thrown, so onPostExecute can tell a failure by its type.
         return e;
      }
   }

   protected void onPostExecute(Object result) {
      // BeaconUtils passes no listener, so its requests are fire-and-forget.
      if(this.listener == null) {
         return;
      }
      if(result instanceof Exception) {
         this.listener.onError((Exception) result);
      } else {
         this.listener.onSuccess(result);
      }
   }
}
