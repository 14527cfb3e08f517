/* Stand-in for the GeneXus Java runtime: the values of one web session, in memory. */
package com.genexus.webpanels;

import java.util.HashMap;
import java.util.Map;

public class WebSession
{
   public String getValue( String key )
   {
      return values.getOrDefault(key, "");
   }

   public void setValue( String key ,
                         String value )
   {
      values.put(key, value);
   }

   private final Map<String, String> values = new HashMap<>();
}
