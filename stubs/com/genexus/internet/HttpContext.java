/* Stand-in for the GeneXus Java runtime: the http context of a procedure, with its web session. */
package com.genexus.internet;

import com.genexus.webpanels.WebSession;

public class HttpContext
{
   public WebSession getWebSession( )
   {
      return webSession;
   }

   /* No translations here: the message is its id. */
   public String getMessage( String id ,
                             String language )
   {
      return id;
   }

   private final WebSession webSession = new WebSession();
}
