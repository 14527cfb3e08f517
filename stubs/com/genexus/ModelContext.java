/* Stand-in for the GeneXus Java runtime: the model context. It holds one http context, so the
   procedures created with the same context share one web session. */
package com.genexus;

import com.genexus.internet.HttpContext;

public class ModelContext
{
   public ModelContext( Class packageClass )
   {
   }

   public HttpContext getHttpContext( )
   {
      return httpContext;
   }

   private final HttpContext httpContext = new HttpContext();
}
