package com.socdm.d.adgeneration.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json helpers.
 */
public class JsonUtils {

   /** The JSON object in the string, or null when it holds none. */
   public static JSONObject fromJson(String s) {
      try {
         return new JSONObject(s);
      } catch (JSONException e) {
         return null;
      }
   }

   /** The string escaped for a JSON string literal, without the quotes. */
   public static String toJsonStr(String s) {
      // quote adds surrounding double quotes; dropping the first and last character leaves the
      // escaped body. say "hi" becomes say \"hi\".
      String quoted = JSONObject.quote(s);
      return quoted.substring(1, quoted.length() - 1);
   }
}
